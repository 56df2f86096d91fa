/*
 * Periodic task that reads a progress percentage through facClass.dereferenceImp, advances the
 * splash page's progress, and on the UI thread updates the counter text and animates the bar from
 * the old width to the new one. It reposts itself through the page's handler every
 * progressDuration milliseconds while progress is below 100. When the pre-advance value is already
 * 100 or more, the UI step removes the animator's listeners and finishes the page instead of
 * animating.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.StringUtils;
import bravaTia.deductionArgument.collectionDefa.facClass;

class ProgressUpdater implements Runnable {
    final SplashPage owner;

    ProgressUpdater(SplashPage splashOverlay) {
        this.owner = splashOverlay;
    }

    @Override
    public void run() {
        // Used only when parsing fails; blank text skips the whole update block.
        int progressValue = 1;
        String progressText = facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x14), owner.activity);
        if (StringUtils.isBlank(progressText)) {
            // Falls back to a decoded constant when the lookup gives blank text.
            progressText = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x14);
        }
        if (!StringUtils.isBlank(progressText)) {
            try {
                progressValue = Integer.parseInt(progressText);
            } catch (Exception e) {
                AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x14), e.getMessage());
            }
            // Saved before advancing so the bar can animate from the previous width.
            owner.lastProgress = owner.progress;
            owner.advanceProgress(progressValue);
            // The UI step is skipped when the value read equals the resulting progress, or when
            // the bar image or its layout entry at index 3 is missing.
            if (!(progressValue == owner.progress || owner.progressImage == null || owner.layoutItems[3] == null)) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.counterView != null) {
                            owner.counterView.setText(owner.progress + Decoder.decodeWithSeed((byte) 0x16, new byte[]{}, new byte[]{}));
                        }
                        // Compares the pre-advance value; otherwise, with a bar width of 400, a
                        // move from 30 to 45 animates the width from 120 to 180 pixels.
                        if (owner.lastProgress >= 100) {
                            if (owner.progressAnimator != null) {
                                owner.progressAnimator.removeAllUpdateListeners();
                                owner.finish();
                                return;
                            }
                            return;
                        }
                        // Scale the old and new percentages to the bar width
                        owner.animateProgress((int) ((((double) owner.layoutItems[3].width) / 100.0d) * ((double) owner.lastProgress)), (int) ((((double) owner.layoutItems[3].width) / 100.0d) * ((double) owner.progress)));
                    }
                });
            }
        }
        // Stopping the repost at 100 ends the loop; a null handler also stops it.
        if (owner.progress < 100 && owner.handler != null) {
            owner.handler.postDelayed(owner.progressUpdater, (long) owner.progressDuration);
        }
    }
}
