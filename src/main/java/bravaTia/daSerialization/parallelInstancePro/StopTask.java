package bravaTia.daSerialization.parallelInstancePro;

class StopTask implements Runnable {
    final ServiceController owner;

    StopTask(ServiceController type) {
        owner = type;
    }

    @Override
    public void run() {
        owner.pauseServices();
    }
}
