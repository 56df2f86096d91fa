/*
 * On each layout pass it reads the window's visible frame. The keyboard counts as open when it
 * covers more than a quarter of the screen height.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

// Keeps the popup just above the keyboard, and closes it when the keyboard goes away.
class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CustomEditText editText;

    KeyboardVisibilityListener(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onGlobalLayout() {
        final Rect visible = new Rect();
        this.editText.getWindowVisibleDisplayFrame(visible);
        // For example, with a screen height of 2000 and a visible bottom of 1200, 800 pixels are
        // hidden, which is more than 500, so the popup is anchored at 1200.
        if (this.editText.screenHeight - visible.bottom > this.editText.screenHeight / 4) {
            this.editText.ready = true;
            this.editText.setAnchorY(visible.bottom);
        } else if (this.editText.ready) {
            this.editText.ready = false;
            this.editText.host.dismiss();
        }
    }
}
