/*
 * Holds one target view and changes its layout width or height. setTarget must be called before
 * setHeight, which, unlike setWidth, has no null check.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.View;
import android.view.ViewGroup;

public class ViewSizer {
    private View target;

    public void setWidth(int width) {
        if (target == null) {
            return;
        }
        
        // setWidth does nothing until a target is set, and it requests a layout so the new width
        // is applied.
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.width = width;
        target.requestLayout();
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // No layout is requested here, so the new height takes effect at the next layout pass.
        params.height = height;
    }

    public void setTarget(View target) {
        this.target = target;
    }
}
