package caldeLix.directoryProfile.scrollImSusp;

// Tells the engine that editing of an edit box began.
class FocusGainedTask implements Runnable {
    final EditFocusListener listener;

    FocusGainedTask(EditFocusListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        EditTextBridge.removeEditText(this.listener.owner.fieldId);
    }
}
