package bravaTia.daSerialization.parallelInstancePro;

class InitTask implements Runnable {
    final InitScheduler owner;

    InitTask(InitScheduler type) {
        owner = type;
    }

    @Override
    public void run() {
        parseSupHeap.arrForw();
    }
}
