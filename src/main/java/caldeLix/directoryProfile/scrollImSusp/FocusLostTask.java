package caldeLix.directoryProfile.scrollImSusp;

// Tells the engine that editing of an edit box ended, with its text and the action that ended it.
class FocusLostTask implements Runnable {
    final EditFocusListener listener;
    final String text;

    FocusLostTask(EditFocusListener listener, String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        EditTextBridge.notifyTarget(this.listener.owner.fieldId, this.text, this.listener.editView.pendingState);
    }
}
