/*
 * Runnable that attaches one view to one container, for posting to the UI thread.
 */
package bravaTia.daSerialization.protocolTem;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask implements Runnable
{
    final ViewGroup mSplashContainer;

    final View mAdView;
    AddViewTask(ViewGroup splashContainer, View splashView)
    {
        mSplashContainer=splashContainer;
        mAdView=splashView;
    }
    @Override
    public void run() {
        // Skips the add when either reference is null or the view already has a parent, which
        // addView would reject.
        if (mSplashContainer != null && mAdView != null && mAdView.getParent() == null) {
            mSplashContainer.addView(mAdView);
        }
    }
}
