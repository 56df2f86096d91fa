/*
 * Runnable that calls startWorker on a retry task's owner, passing that task's context.
 */
package bravaTia.deductionArgument.collectionDefa.flashDele;

class CallbackRunner implements Runnable {
    final ReportRetryTask target;

    CallbackRunner(ReportRetryTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.owner.startWorker(target.context);
    }
}
