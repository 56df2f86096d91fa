package caldeLix.directoryProfile.scrollImSusp;

class SetVisibilityTask implements Runnable {
    final boolean val$visible;
    final int val$viewId;
    SetVisibilityTask(int i, boolean z) {
        this.val$viewId = i;
        this.val$visible = z;
    }
    @Override
    public void run() {
        StyledEditText EditText = (StyledEditText) EditTextBridge.editViews.get(this.val$viewId);
        if (EditText != null) {
            int i = this.val$visible ? 0 : 8;
            EditText.setVisibility(i);
        }
    }
}
