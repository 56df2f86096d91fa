/*
 * Forwards a click on whatever view it is attached to into the stored Button, so the Button's own
 * click handling runs as if it had been tapped directly.
 */
package app.ads.banner;

import android.view.View;
import android.widget.Button;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class ButtonClickListener implements View.OnClickListener {
    final NativeAdTemplateView host;
    final Button button;

    ButtonClickListener(NativeAdTemplateView host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // A debug entry built from two Decoder results is logged first; it does not change which
        // button receives the click.
        AppLogger.logDebug(Decoder.decode(new byte[]{},
                new byte[]{}, (byte) 91),
                Decoder.decodeWithKey((byte) 91,
                new byte[]{},
                new byte[]{}));
        // performClick runs the Button's click listener and its click side effects synchronously
        // on the calling thread.
        button.performClick();
    }
}
