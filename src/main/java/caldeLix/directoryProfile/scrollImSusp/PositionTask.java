/*
 * Captures an index and an x/y position so that running the task later passes them unchanged to
 * owner.target.updatePosition.
 */
package caldeLix.directoryProfile.scrollImSusp;

class PositionTask implements Runnable {
    final slotGe owner;
    final int index;
    final float posX;
    final float posY;

    PositionTask(slotGe owner, int index, float posX, float posY) {
        this.owner = owner;
        this.index = index;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public void run() {
        this.owner.target.updatePosition(this.index, this.posX, this.posY);
    }
}
