/*
 * Runnable whose run only calls clipboardDereference.suspendModules, keeping the LaunchActivity it
 * was constructed with.
 */
package bravaTia.daSerialization.parallelInstancePro;

import bravaTia.daSerialization.protocolTem.clipboardDereference;

class ResumeTask implements Runnable {
    final LaunchActivity activity;

    ResumeTask( final LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        clipboardDereference.suspendModules();
    }
}
