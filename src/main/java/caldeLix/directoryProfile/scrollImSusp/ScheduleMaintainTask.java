/*
 * Runnable that captures a code, flags, a key and a data array. When run, it passes them, preceded
 * by the menu's type, to the menu's schedulerMaintain.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ScheduleMaintainTask implements Runnable {
    final robFiMenu menu;
    final int code;
    final int flags;
    final String key;
    final byte[] data;
    
    ScheduleMaintainTask(robFiMenu context, int code, int flags, String key, byte[] data) {
        this.menu = context;
        this.code = code;
        this.flags = flags;
        this.key = key;
        this.data = data;
    }
    
    @Override
    public void run() {
        // menu.type is read when the task runs, not when it is built, so a change made in between
        // is picked up.
        this.menu.schedulerMaintain(this.menu.type, this.code, this.flags, this.key, this.data);
    }
}
