/*
 * Reads the first item of the primary clip as text and passes it to directoryRadi.execute wrapped
 * in a ClipboardResult. The text passed on is never null.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import app.codec.Decoder;

class ClipboardReader implements Runnable {

    final Activity activity;

    ClipboardReader(final Activity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        // pastedData starts empty, so when there is no primary clip the result is an empty string.
        String pastedData = "", s;

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Decoder.decodeWithSeed((byte) 77, new byte[]{}, new byte[]{}));

        if(clipboard.hasPrimaryClip()) {

            ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
            CharSequence text = item.getText();
            // An item without text, such as a URI or intent clip, gives null here, and the check
            // below turns that into an empty string.
            pastedData = text != null ? text.toString() : null;
        }

        s = pastedData;

        if (s == null) {

            s = "";
        }

        directoryRadi.execute(new ClipboardResult(this, s));
    }
};
