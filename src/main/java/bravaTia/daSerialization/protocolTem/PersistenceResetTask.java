/*
 * Clears loopFl.pendingFlag before calling loopFl.asPersistence, so that call already sees the
 * flag as false.
 */
package bravaTia.daSerialization.protocolTem;

class PersistenceResetTask implements Runnable {
   @Override
   public void run() {
      loopFl.pendingFlag = false;
      loopFl.asPersistence();
   }
}
