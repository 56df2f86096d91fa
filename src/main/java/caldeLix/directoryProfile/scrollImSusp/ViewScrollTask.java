package caldeLix.directoryProfile.scrollImSusp;

class ViewScrollTask implements Runnable {
    final InputHost owner;
    final int index;
    final float x, y;
    
    ViewScrollTask(InputHost outer, int index, float x, float y) {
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
