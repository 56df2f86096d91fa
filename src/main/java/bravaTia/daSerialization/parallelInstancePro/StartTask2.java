package bravaTia.daSerialization.parallelInstancePro;

import bravaTia.daSerialization.protocolTem.clipboardDereference;

class StartTask2 implements Runnable {
    final ServiceController owner;

    StartTask2(ServiceController type) {
        owner = type;
    }

    @Override
    public void run() {
        clipboardDereference.startModules();
        parseSupHeap.pauseBilling();
    }
}
