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

        if (MainActivity.instance.bannerView != null)
        {
            AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}));
            MainActivity.instance.bannerView.setVisibility(View.VISIBLE);
        }
        if (MainActivity.instance.glView != null)
        {
            MainActivity.instance.glView.setVisibility(View.VISIBLE);
            AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeed((byte) 99, new byte[]{}, new byte[]{}));

            RenderState.resume();
        }
        if (MainActivity.instance.mUnityPlayer != null)
        {
            AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 99));
            MainActivity.instance.mUnityPlayer.unload();
        }
    }
}
