package caldeLix.directoryProfile.scrollImSusp;

// One sound effect waiting for SoundPool to load it, then playing.
class SoundEntry {
    final String resourceId;
    final int priority;
    final int loops;
    final float volume;
    final float rate;
    int streamId = 0;

    SoundEntry(String resourceId, int priority, int loops, float volume, float rate) {
        this.resourceId = resourceId;
        this.priority = priority;
        this.loops = loops;
        this.volume = volume;
        this.rate = rate;
    }
}
