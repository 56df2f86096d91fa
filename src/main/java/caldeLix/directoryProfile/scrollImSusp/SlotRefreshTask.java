/*
 * Defers a call to refresh() on the slot's manager until run.
 */
package caldeLix.directoryProfile.scrollImSusp;

class SlotRefreshTask implements Runnable {
	final SlotHolder slot;
	SlotRefreshTask( SlotHolder param1) {
		slot = param1;
	}
	public void run() {
		slot.manager.refresh();
	}
}
