/*
 * Defers calling update with a fixed index on slot.target until run.
 */
package caldeLix.directoryProfile.scrollImSusp;

class IndexedRunnable implements Runnable {
	final slotGe slot;
	final int index;
	IndexedRunnable(slotGe slot, int index) { this.slot = slot; this.index = index; }

	@Override
	public void run() { slot.target.update(index); }
}
