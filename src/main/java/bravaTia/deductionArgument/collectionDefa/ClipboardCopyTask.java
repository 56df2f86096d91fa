/*
 * When run, puts the given text on the system clipboard as a plain-text clip with no label.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.content.ClipboardManager;

import app.codec.Decoder;

class ClipboardCopyTask implements Runnable {

    final Activity activity;

    final String data;

    ClipboardCopyTask(final Activity activity, final String data) {

        this.activity = activity;

        this.data = data;
    }

    @Override
    public void run() {

        // The cast to ClipboardManager depends on the decoded service name returning that service
        // type.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Decoder.decodeWithSeed((byte) 77, new byte[]{}, new byte[]{}));
        android.content.ClipData clip = android.content.ClipData.newPlainText(null, data);
        // This replaces whatever clip was on the clipboard before.
        clipboard.setPrimaryClip(clip);
    }

}
