/*
 * Shows or hides the field registered under viewId. Hiding uses GONE, so the field takes no layout
 * space, and unknown ids are ignored.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.View;

class SetVisibilityTask implements Runnable {
    final boolean visible;
    final int viewId;
    SetVisibilityTask(int viewId, boolean visible) {
        this.viewId = viewId;
        this.visible = visible;
    }
    @Override
    public void run() {
        StyledEditText editText = EditTextBridge.editViews.get(this.viewId);
        if (editText != null) {
            editText.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        }
    }
}
