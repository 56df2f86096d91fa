/*
 * Captures five values at construction and, when run, passes them unchanged to
 * inheritanceMemo.conOverheadMod, so the call can be queued and executed later by whichever thread
 * runs the task.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ModuleUpdateTask implements Runnable {
    final String name;
    final int index;
    final int count;
    final float scale;
    final boolean enabled;

    ModuleUpdateTask(String name, int index, int count, float scale, boolean enabled) {
        this.name = name;
        this.index = index;
        this.count = count;
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        inheritanceMemo.conOverheadMod(name, index, count, scale, enabled);
    }
}
