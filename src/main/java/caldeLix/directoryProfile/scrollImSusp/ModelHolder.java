/*
 * Holds the parent compilerCombBinary and three Vector3 values, each created fresh from that
 * parent at construction.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ModelHolder {
    final compilerCombBinary binary;
    public Vector3 first;
    public Vector3 second;
    public Vector3 third;
    
    ModelHolder(compilerCombBinary parent) {
        this.binary = parent;
        this.first = new Vector3(parent);
        this.second = new Vector3(parent);
        this.third = new Vector3(parent);
    }
}
