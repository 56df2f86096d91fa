/*
 * Runnable that calls moveCursor on the owner's sink with the captured index and x, y coordinates
 * when run, so the call can be posted to another thread.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ViewScrollTask implements Runnable {
    final slotGe owner;
    final int index;
    final float x, y;
    
    ViewScrollTask(slotGe outer, int index, float x, float y) {
        this.owner = outer;
        this.index = index;
        this.x = x;
        this.y = y;
    }
    
    @Override
    public void run() {
        owner.sink.moveCursor(this.index, this.x, this.y);
    }
}
