package caldeLix.directoryProfile.scrollImSusp;

/**
 * Runnable to keep screen turned on or off.
 */
class KeepScreenOnTask implements Runnable
{
    final MainActivity owner;
    final boolean keepOn;

    KeepScreenOnTask(MainActivity parent,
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
