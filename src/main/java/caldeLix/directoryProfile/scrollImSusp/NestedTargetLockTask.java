package caldeLix.directoryProfile.scrollImSusp;

class NestedTargetLockTask implements Runnable {
    final PropertyCollection this$0;
    private int lockMode;
    private int lockTarget;
    public NestedTargetLockTask(PropertyCollection propertyCollection, int i, int i2) {
        this.this$0 = propertyCollection;
        this.lockTarget = i;
        this.lockMode = i2;
    }
    @Override
    public void run() {
        PropertyCollection.lockNestedTarget(this.lockTarget, this.lockMode);
    }
}
