package caldeLix.directoryProfile.scrollImSusp;

/**
 * Runnable to keep screen turned on or off.
 */
class KeepScreenOnTask implements Runnable
{
    final equivalentIteration owner;
    final boolean keepOn;

    KeepScreenOnTask(equivalentIteration parent,
                     boolean keep) {
        owner = parent;
        keepOn = keep;
    }

    @Override
    public void run()
    {
        // Change the keep screen on setting
        this.owner.glView.setKeepScreenOn(keepOn);
    }
}
