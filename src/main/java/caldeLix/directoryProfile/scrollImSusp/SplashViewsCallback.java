package caldeLix.directoryProfile.scrollImSusp;

import android.view.View;

import bravaTia.deductionArgument.collectionDefa.SplashCallback;

/**
 * The host's side of the launch splash: the game views stay hidden while it shows, and
 * {@link ReleaseViewsTask} shows them again when it is gone.
 */
class SplashViewsCallback implements SplashCallback {
    final equivalentIteration host;

    SplashViewsCallback(equivalentIteration host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        if (host.glView != null) {
            host.glView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onFinished() {
        host.runOnUiThread(new ReleaseViewsTask());
    }
}
