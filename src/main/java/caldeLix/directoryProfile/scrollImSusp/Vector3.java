/*
 * Holds mutable x, y and z floats, all starting at zero, tied to an owner object.
 */
package caldeLix.directoryProfile.scrollImSusp;

/**
 * 3D float vector
 */
class Vector3
{
    public float x;
    final compilerCombBinary owner;
    public float y;
    public float z;

    Vector3(compilerCombBinary parent) {
        owner = parent;
        x = 0;
        y = 0;
        z = 0;
    }
}
