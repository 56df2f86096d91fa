/*
 * Runnable that first starts the modules through clipboardDereference.startModules and then pauses
 * billing through parseSupHeap.
 */
package bravaTia.daSerialization.parallelInstancePro;

import bravaTia.daSerialization.protocolTem.clipboardDereference;

class StartTask2 implements Runnable {
    final LaunchActivity owner;

    StartTask2(LaunchActivity type) {
        owner = type;
    }

    @Override
    public void run() {
        clipboardDereference.startModules();
        parseSupHeap.pauseBilling();
    }
}
