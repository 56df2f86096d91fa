/*
 * FrameLayout that, once setPostOnLayout(true) is called, posts a LayoutRefreshTask 41 ms after
 * every layout pass. EditTextBridge adds its text fields to it.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DeferredLayoutFrame extends FrameLayout {
    private boolean postOnLayout = false;

    public DeferredLayoutFrame(Context context) {
        super(context);
    }

    public DeferredLayoutFrame(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        if (this.postOnLayout) {
            // new Handler() binds to the looper of the calling thread, which is the UI thread
            // during onLayout.
            new Handler().postDelayed(new LayoutRefreshTask(this), 41);
        }
    }

    public void setPostOnLayout(boolean z) {
        this.postOnLayout = z;
    }
}
