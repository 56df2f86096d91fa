/*
 * Converts dp to pixels by screen density and reads an activity's default display size in pixels.
 */
package bravaTia.daSerialization.log;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(final Context context, final float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 is 26.25, plus 0.5 gives 26.75, which truncates to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(final Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(final Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(final Activity activity) {
        final DisplayMetrics dm = new DisplayMetrics();
        // Each call fills a fresh DisplayMetrics, so width and height each query the display
        // again.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
