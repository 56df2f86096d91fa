/*
 * Immutable pair of rotation degrees and a flip flag; the no-argument constructor means no
 * rotation and no flip.
 */
package bravaTia.deductionArgument.collectionDefa.support.widgets.image;

class OrientationResult {
    public final int rotation;
    public final boolean flip;

    protected OrientationResult() {
        this.rotation = 0;
        this.flip = false;
    }

    protected OrientationResult(int rotation, boolean flip) {
        this.rotation = rotation;
        this.flip = flip;
    }
}
