/*
 * When run, makes the shared equivalentIteration instance's banner and GL views visible, resumes
 * rendering and unloads the player held in mUnityPlayer, logging each step. Each step is skipped
 * when its field is null.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.View;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import support.render.state.RenderState;

/**
 * Runnable that shows the activity's views and unloads the Unity player.
 */
class ReleaseViewsTask implements Runnable
{
    ReleaseViewsTask()
    {
    }

    @Override
    public void run()
    {
        AppLogger.logWarning(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeed((byte) 99, new byte[]{}, new byte[]{}));

        if (equivalentIteration.instance.bannerView != null)
        {
            AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}));
            equivalentIteration.instance.bannerView.setVisibility(View.VISIBLE);
        }
        if (equivalentIteration.instance.glView != null)
        {
            equivalentIteration.instance.glView.setVisibility(View.VISIBLE);
            AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeed((byte) 99, new byte[]{}, new byte[]{}));

            // Rendering resumes only when a GL view exists, and only after that view is made
            // visible.
            RenderState.resume();
        }
        if (equivalentIteration.instance.mUnityPlayer != null)
        {
            AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 99));
            // The player is unloaded last, after the activity's own views are visible again.
            equivalentIteration.instance.mUnityPlayer.unload();
        }
    }
}
