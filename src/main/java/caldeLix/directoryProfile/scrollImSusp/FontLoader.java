/*
 * Returns one Typeface per path and creates it only on the first request, then keeps it in a
 * static map. A path that starts with a slash is read as a file, and any other path as an asset.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;

// Loads a font file (absolute path) or an asset font, once.
class FontLoader {
    private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

    static Typeface loadTypeface(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            typeface = path.startsWith("/") ? Typeface.createFromFile(new File(path))
                    : Typeface.createFromAsset(context.getAssets(), path);
            cache.put(path, typeface);
        }
        return typeface;
    }
}
