/*
 * Sets the hint colour of the field registered under viewId, packing the four 0–255 components
 * with Color.argb. It runs on the UI thread and does nothing when the id is not registered.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Color;

class SetHintColorTask implements Runnable {
    final int red;
    final int green;
    final int blue;
    final int alpha;
    final int viewId;
    SetHintColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
    @Override
    public void run() {
        StyledEditText editText = EditTextBridge.editViews.get(this.viewId);
        if (editText != null) {
            editText.setHintTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
        }
    }
}
