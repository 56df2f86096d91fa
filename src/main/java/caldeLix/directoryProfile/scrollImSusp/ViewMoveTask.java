/*
 * Runnable that calls moveCursor on the owner's sink with the captured index and x, y position
 * when run, so the move can be posted to another thread.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ViewMoveTask implements Runnable {
    final slotGe owner;
    final int index;
    final float x, y;
    
    ViewMoveTask(slotGe owner, int index,float x,float y) {
        this.owner = owner;
        this.index = index;
        this.x = x;
        this.y = y;
    }
    
    @Override
    public void run() {
        this.owner.sink.moveCursor(this.index, this.x, this.y);
    }
}
