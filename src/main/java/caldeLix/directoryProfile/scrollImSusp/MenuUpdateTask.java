/*
 * Runnable that calls schedulerMaintain on the outer DownloadTask's menu with that menu's type,
 * the task's call id, 0, the stored name and null.
 */
package caldeLix.directoryProfile.scrollImSusp;

class MenuUpdateTask implements Runnable {
    final DownloadTask outer;
    final String name;

    MenuUpdateTask( DownloadTask outer, String name) {
        this.outer = outer;
        this.name = name;
    }

    @Override
    public void run() {
        robFiMenu menu = this.outer.menu;
        menu.schedulerMaintain(menu.type, this.outer.callId, 0, this.name, null);
    }
}
