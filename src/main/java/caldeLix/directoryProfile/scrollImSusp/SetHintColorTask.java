package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Color;

class SetHintColorTask implements Runnable {
    final int val$red;
    final int val$green;
    final int val$blue;
    final int val$alpha;
    final int val$viewId;
    SetHintColorTask(int i, int i2, int i3, int i4, int i5) {
        this.val$viewId = i;
        this.val$alpha = i2;
        this.val$red = i3;
        this.val$green = i4;
        this.val$blue = i5;
    }
    @Override
    public void run() {
        StyledEditText EditText = (StyledEditText) EditTextBridge.editViews.get(this.val$viewId);
        if (EditText != null) {
            EditText.setHintTextColor(Color.argb(this.val$alpha, this.val$red, this.val$green, this.val$blue));
        }
    }
}
