/*
 * Pushes progress values into a ProgressBar held weakly by the base class, which calls
 * applyProgress only on the main thread while the view is alive.
 */
package bravaTia.deductionArgument.collectionDefa.m4hadtq.ypactbx.l1cpdfx;

import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarTarget extends ViewProgressTarget {

    public ProgressBarTarget(ProgressBar progressBar) {
        super(progressBar);
    }

    @Override
    public void applyProgress(int progress, View progress1) {

        ProgressBar progressBar  = (ProgressBar) progress1;

        progressBar.setProgress(progress);
        progressBar.invalidate();
    }

}
