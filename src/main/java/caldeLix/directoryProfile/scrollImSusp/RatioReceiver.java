/*
 * Broadcast receiver that keeps, in the public ratio field, the clamped quotient of two int extras
 * from the latest intent; it starts at 0 and keeps its old value when the intent is null.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.codec.Decoder;

class RatioReceiver extends BroadcastReceiver {
    public float ratio = 0;

    // Stores the quotient of two int extras, clamped to [0, 1].
    public void updateRatio(Intent intent) {
        if (intent != null) {
            int numerator = intent.getIntExtra(Decoder.decodeKeyFirst((byte) -5, new byte[]{}, new byte[]{}), 0);
            int denominator = intent.getIntExtra(Decoder.decodeKeyMiddle(new byte[]{}, (byte) -5, new byte[]{}), 1);
            // Multiplying by 1.0F forces float division; extras 3 and 4 give 0.75, 5 and 4 give
            // 1.25 clamped to 1, and missing extras default to 0 over 1, giving 0.
            this.ratio = Math.min(Math.max(numerator * 1.0F / denominator, 0), 1);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.updateRatio(intent);
    }
}
