/*
 * Holds a mutable x,y float pair tied to a PointTracker; it can start at zero, at given
 * coordinates, or as a field-by-field copy of another point.
 */
package caldeLix.directoryProfile.scrollImSusp;

/**
 * 2D Float.
 */
class FloatPoint
{
    public float x;
    final PointTracker owner;
    public float y;

    FloatPoint(PointTracker parent, float xPos, float yPos) {
        owner = parent;
        x = xPos;
        y = yPos;
    }

    void set(float xPos, float yPos) {
        x = xPos;
        y = yPos;
    }

    FloatPoint(PointTracker parent) {
        owner = parent;
        y = 0;
        x = 0;
    }

    FloatPoint(PointTracker parent, FloatPoint fp2f) {
        owner = parent;
        x = fp2f.x;
        y = fp2f.y;
    }
}
