/*
 * Contract for a progress display whose view may vanish; updateProgress reports whether an update
 * landed.
 */
package bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx;

import android.view.View;

public interface ProgressView {

    boolean isCleared() ;

    int viewHashCode();

    boolean updateProgress(int progress);

    void setVisibility(int visibility);

    View getView();
}
