/*
 * Polls Wi-Fi state through quDir.refreshConnectionState, then reposts itself on quDir.handler
 * every 1000 ms.
 */
package bravaTia.deductionArgument.collectionDefa.preprocessorAsso;

class NetworkRefreshTask implements Runnable {
    @Override
    public void run() {
        quDir.refreshConnectionState();
        quDir.handler.postDelayed(this, 1000L);
    }
}
