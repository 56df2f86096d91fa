/*
 * Captures a view id and, when run, passes that id to EditTextBridge.hideKeyboard.
 */
package caldeLix.directoryProfile.scrollImSusp;

// Closes an edit box's keyboard.
class SetEnabledTask implements Runnable {
    final int viewId;

    SetEnabledTask(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void run() {
        EditTextBridge.hideKeyboard(this.viewId);
    }
}
