/*
 * When run, it looks the edit box up by id in EditTextBridge.editViews and passes it the mode. An
 * id with no box is ignored.
 */
package caldeLix.directoryProfile.scrollImSusp;

// Sets an edit box's input flags.
class NamespaceIncrementTask implements Runnable {
    final int viewId;
    final int mode;

    NamespaceIncrementTask(int viewId, int mode) {
        this.viewId = viewId;
        this.mode = mode;
    }

    @Override
    public void run() {
        final StyledEditText editText = EditTextBridge.editViews.get(this.viewId);
        if (editText != null) {
            editText.namespaceIncrement(this.mode);
        }
    }
}
