/*
 * Runnable that looks up a StyledEditText by id in EditTextBridge.editViews and sets its hint.
 */
package caldeLix.directoryProfile.scrollImSusp;

class SetHintTask implements Runnable {

    final int id;
    final String hint;

    SetHintTask(int id, String hint) {
        this.id = id;
        this.hint = hint;
    }

    @Override
    public void run() {
        StyledEditText textEdit = EditTextBridge.editViews.get(id);
        // An id with no registered view is skipped without error.
        if (textEdit != null) {
            textEdit.setHint(hint);
        }
    }
}
