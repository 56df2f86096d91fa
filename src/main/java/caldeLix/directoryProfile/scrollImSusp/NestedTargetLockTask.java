/*
 * Runnable that passes its stored target and mode to the static collProperty.lockNestedTarget. The
 * constructor takes target before mode, which matches the call order.
 */
package caldeLix.directoryProfile.scrollImSusp;

class NestedTargetLockTask implements Runnable {
    final collProperty owner;
    private int lockMode;
    private int lockTarget;
    public NestedTargetLockTask(collProperty propertyCollection, int i, int i2) {
        this.owner = propertyCollection;
        this.lockTarget = i;
        this.lockMode = i2;
    }
    @Override
    public void run() {
        collProperty.lockNestedTarget(this.lockTarget, this.lockMode);
    }
}
