/*
 * Runnable that does nothing when run.
 */
package bravaTia.daSerialization.protocolTem;

class NoOpTask implements Runnable {
    @Override
    public void run() {
    }
}
