/*
 * Inserts the image at the stored path into the device's image media store, titled with
 * AppHelper.getDefaultTitle(). It then broadcasts an intent whose URI is a decoded prefix followed
 * by the path, and shows a toast. If any step up to the insert fails, it logs a warning, shows a
 * toast and returns before the broadcast.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ImageSaveTask implements Runnable {

    final Activity activity;

    ImageSaveTask(final Activity activity, final String savedImageURL) {

        this.activity = activity;

        this.imagePath = savedImageURL;
    }

    final String imagePath;

    @Override
    public void run() {

        // Any exception from the title lookup or from insertImage, such as a file that cannot be
        // found at imagePath, ends the task in the catch block.
        try {

            String name = AppHelper.getDefaultTitle();
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), imagePath, name, null);
        } catch(Exception e) {

            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 77, new byte[]{}), e.getMessage());
            directoryRadi.showToast(Decoder.decodeWithSeed((byte) 77, new byte[]{}, new byte[]{}));
            return;
        }

        // The same decoded string is used both as the intent action and as the URI prefix placed
        // before the image path.
        activity.sendBroadcast(new Intent(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 77), Uri.parse(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 77) + imagePath)));
        directoryRadi.showToast(Decoder.decodeWithSeed((byte) 77, new byte[]{}, new byte[]{}));
    }
};
