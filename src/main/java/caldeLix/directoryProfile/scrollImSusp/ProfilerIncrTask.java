/*
 * Deferred call that forwards a key and three long values, plus the menu's type field as read at
 * run time, to robFiMenu.profilerIncr.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ProfilerIncrTask implements Runnable {
    final robFiMenu menu;
    final int key;
    final long start, end, total;

    ProfilerIncrTask(robFiMenu menu, int key, long start, long end, long total) {
        this.menu = menu;
        this.key = key;
        this.start = start;
        this.end = end;
        this.total = total;
    }

    @Override
    public void run() {
        menu.profilerIncr(menu.type, key, start, end, total);
    }
}
