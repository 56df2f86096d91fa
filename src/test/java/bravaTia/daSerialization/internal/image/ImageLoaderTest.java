/*
 * Fills the loader's disk cache with small bitmaps keyed by each url's CipherUtils digest, so
 * loads are served from disk with no network. The first part expects one bitmap instance in the
 * view, in the memory cache and from the blocking load. The second part turns the memory cache off
 * and expects the target hidden until the image arrives, then shown with no extra child in its
 * parent and nothing kept in memory.
 */
package bravaTia.daSerialization.internal.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bravaTia.daSerialization.concurrent.DiskCache;
import bravaTia.daSerialization.log.CipherUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void loadServesADiskCachedImageOffTheMainThreadAndKeepsItInMemory() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final String url = "splash/background.png";
        // the loader's default disk cache, filled as a first fetch of the url fills it
        new DiskCache(null, 1 << 20, app).putBitmap(CipherUtils.digest(url),
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        // The loader must read the same default disk cache that DiskCache(null, ...) wrote to
        // above, or nothing is found.
        final ImageLoader loader = ImageLoader.getInstance(app);
        final ImageView view = new ImageView(app);

        loader.load(view, url);
        // The load completes on another thread and posts back to the main looper, so each pass
        // sleeps 20 ms and then idles; 200 passes give about 4 s.
        for (int i = 0; i < 200 && loader.getFromMemoryCache(url) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        final Bitmap cached = loader.getFromMemoryCache(url);
        assertNotNull(cached);
        // assertSame needs the very same bitmap object, not an equal copy, in the view, the memory
        // cache and loadBitmapBlocking.
        assertSame(cached, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertSame(cached, loader.loadBitmapBlocking(url));

        // a load with its own placeholder setting, memory cache off: the image replaces the placeholder
        final String other = "splash/icon.png";
        new DiskCache(null, 1 << 20, app).putBitmap(CipherUtils.digest(other),
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));
        loader.setMemoryCacheEnabled(false);
        final FrameLayout parent = new FrameLayout(app);
        final ImageView target = new ImageView(app);
        parent.addView(target);
        loader.loadWithPlaceholderEnabled(target, other, true);
        // Right after the call, before any looper idle, the target is GONE.
        assertEquals(View.GONE, target.getVisibility());
        for (int i = 0; i < 200 && target.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, target.getVisibility());
        // Only the target remains in the parent, so no placeholder view is left behind.
        assertEquals(1, parent.getChildCount());
        assertNotNull(target.getDrawable());
        // With the memory cache disabled, a finished load leaves nothing in memory for this url.
        assertNull(loader.getFromMemoryCache(other));
    }
}
