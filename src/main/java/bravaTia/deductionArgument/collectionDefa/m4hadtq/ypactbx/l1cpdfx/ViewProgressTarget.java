/*
 * Holds a view through a weak reference so this target does not keep it alive, and each method
 * checks whether it has been cleared. Subclasses supply applyProgress, which updateProgress calls
 * only on the main thread.
 */
package bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx;

import android.os.Looper;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class ViewProgressTarget implements ProgressView {

    protected Reference<View> view;

    public ViewProgressTarget(View progressView){
        this.view = new WeakReference<>(progressView);
    }


    @Override
    public boolean isCleared() {
        return view.get() == null;
    }

    @Override
    public int viewHashCode() {
        View v = view.get();
        // Falls back to this object's identity hash once the view is collected, so the value can
        // change over the target's lifetime.
        return v == null ? super.hashCode() : v.hashCode();
    }

    @Override
    public boolean updateProgress(final int progress) {

        // Off the main thread the update is dropped, not posted, and false is returned.
        if(Looper.myLooper() == Looper.getMainLooper()) {

            View v = view.get();

            if(v == null) {
                return  false; // ignore this update
            }

            this.applyProgress(progress, v);

            return true;
        } else {

            return false;
        }
    }

    public abstract void applyProgress(int progress, View progressBar);

    @Override
    public void setVisibility(int visibility) {
        View v = view.get();
        if (v != null) {
            v.setVisibility(visibility);
        }

    }

    @Override
    public View getView() {
        return view.get();
    }

}
