/*
 * Runnable whose only work is calling macGuardText.refresh.
 */
package bravaTia.daSerialization.protocolTem;

class InitTask implements Runnable {
    @Override
    public void run() {
        macGuardText.refresh();
    }
}
