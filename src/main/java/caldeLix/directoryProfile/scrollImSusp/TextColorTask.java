/*
 * Runnable that looks up a TextView by id in EditTextBridge.editViews and sets its text color from
 * four captured channel values.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Color;
import android.widget.TextView;

class TextColorTask implements Runnable {
    final int viewId;
    final int alpha;
    final int red;
    final int green;
    final int blue;
    
    TextColorTask(int viewId, int alpha, int red, int green, int blue) {
        this.viewId = viewId;
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
    
    @Override
    public void run() {
        TextView editText = EditTextBridge.editViews.get(this.viewId);
        // An id with no view does nothing. Color.argb packs the 0–255 channels, so alpha 255, red
        // 255, green 0 and blue 0 give opaque red, 0xFFFF0000.
        if (editText != null)
            editText.setTextColor(Color.argb(this.alpha, this.red, this.green, this.blue));
    }
}
