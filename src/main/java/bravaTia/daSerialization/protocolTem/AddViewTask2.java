/*
 * Runnable that removes a view from a container when run, but only if the view is still attached
 * there.
 */
package bravaTia.daSerialization.protocolTem;

import android.view.View;
import android.view.ViewGroup;

class AddViewTask2 implements Runnable
{
    final ViewGroup mSplashContainer;
    final View mAdView;

    AddViewTask2(ViewGroup splashContainer, View splashView)
    {
        mSplashContainer=splashContainer;
        mAdView=splashView;
    }

    @Override
    public void run() {
        // The parent check skips views that were already removed or moved elsewhere, so a late run
        // does nothing.
        if (mSplashContainer != null && mAdView != null && mAdView.getParent() == mSplashContainer) {
            mSplashContainer.removeView(mAdView);
        }
    }
}
