package caldeLix.directoryProfile.scrollImSusp;

class ModelHolder {
    final SensorMonitor binary;
    public Vector3 first;
    public Vector3 second;
    public Rotation third;
    
    ModelHolder(SensorMonitor parent) {
        this.binary = parent;
        this.first = new Vector3(parent);
        this.second = new Vector3(parent);
        this.third = new Rotation(parent);
    }
}
