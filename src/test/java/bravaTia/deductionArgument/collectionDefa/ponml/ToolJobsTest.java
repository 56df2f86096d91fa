/*
 * Exercises several helpers under Robolectric, each test starting from a freshly set up activity
 * passed to directoryRadi.setActivity and facClass.init. The helpers are MemoryRecorder and its
 * two background threads, the file-pick result through directoryRadi.onActivityResult into
 * streamSaveOp.pendingFilePath plus a media scan, mechanismSmart's device id kept in SafePrefs,
 * and image scaling in ImageCompressor and streamSaveOp. MediaScans stands in for the media store
 * provider to record the scan call.
 */
package bravaTia.deductionArgument.collectionDefa.ponml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.mousePse.streamSaveOp;
import bravaTia.deductionArgument.collectionDefa.operatorBinding.mechanismSmart;
import bravaTia.deductionArgument.collectionDefa.support.widgets.image.ImageCompressor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolJobsTest {

    /** The media store's scan call, recorded. */
    public static class MediaScans extends ContentProvider {
        /**
         * Static so the test can read what the provider instance recorded; copy-on-write because
         * the scan may arrive on another thread while the test polls.
         */
        static final List<String> scanned = new CopyOnWriteArrayList<>();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(method + ":" + arg);
            // The remaining overrides are minimal stubs; only call is used by the test.
            return new Bundle();
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        directoryRadi.setActivity(activity);
        facClass.init(activity);
    }

    /**
     * Searches every live thread in the JVM for recorder threads by their type.
     */
    private static List<Thread> recorderThreads() {
        final List<Thread> found = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Threads that have already finished are skipped, so only running recorders are
            // counted.
            if ((t instanceof FileWriterThread || t instanceof SampleThread) && t.isAlive()) {
                found.add(t);
            }
        }
        return found;
    }

    @Test
    public void recorderThreadsRunFromActivityCreateUntilStop() throws Exception {
        MemoryRecorder.running = true; // as in a fresh process: stop() is never undone
        MemoryRecorder.onActivityCreated(activity, null);
        final List<Thread> threads = recorderThreads();
        // Creating the activity starts exactly two threads of these types.
        assertEquals(2, threads.size());

        MemoryRecorder.stop();
        // Each thread gets up to 3 seconds to end after stop before the test asserts it is dead.
        for (Thread t : threads) {
            t.join(3000);
            assertFalse(t.isAlive());
        }
    }

    @Test
    public void pickedFileIsScannedAndKeptAsThePendingPath() throws Exception {
        MediaScans.scanned.clear();
        // Registered under MediaStore.AUTHORITY so the scan request lands in MediaScans.
        Robolectric.setupContentProvider(MediaScans.class, MediaStore.AUTHORITY);
        final File picked = new File(activity.getFilesDir(), "picked.png");
        assertTrue(picked.createNewFile());

        // A cancelled result with no intent leaves pendingFilePath as the empty string.
        directoryRadi.onActivityResult(streamSaveOp.REQUEST_PICK_FILE, Activity.RESULT_CANCELED, null);
        assertEquals("", streamSaveOp.pendingFilePath);

        // the picker hands the path back under the same hidden key the result is read with
        directoryRadi.onActivityResult(streamSaveOp.REQUEST_PICK_FILE, Activity.RESULT_OK,
                new Intent().putExtra("", picked.getPath()));
        assertEquals(picked.getPath(), streamSaveOp.pendingFilePath);
        // The scan happens off the test thread, so this polls up to 50 times 50 ms, about 2.5
        // seconds.
        for (int i = 0; i < 50 && MediaScans.scanned.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The scan receives the canonical path, not the path as given in the intent.
        assertEquals("scan_file:" + picked.getCanonicalPath(), MediaScans.scanned.get(0));
    }

    @Test
    public void deviceIdIsMadeOnceAndReadBackFromThePreferences() {
        // The value written to SafePrefs on the first call is returned again on the second, so the
        // id is made once and then read back.
        final String id = mechanismSmart.resolveDeviceId(activity);
        assertFalse(id.isEmpty());
        assertEquals(id, SafePrefs.getInstance("").getString("", null));
        assertEquals(id, mechanismSmart.resolveDeviceId(activity));
    }

    @Test
    public void imagesAreScaledDownOnResolveAndSave() throws Exception {
        final File source = new File(activity.getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // A 400x300 JPEG, a 4:3 source for the scaling checks.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final File dir = new File(activity.getCacheDir(), "compressed");
        // Bounding the image to 100x100 keeps the 4:3 ratio: 400/100 = 4, and 300/4 = 75, so the
        // result is 100x75.
        final String resolved = new ImageCompressor(dir, 100, 100).resolve(source.getPath());
        // The scaled copy is written into the given directory.
        assertEquals(dir, new File(resolved).getParentFile());
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resolved, bounds);
        assertEquals(100, bounds.outWidth);
        assertEquals(75, bounds.outHeight);

        final BitmapFactory.Options tight = new BitmapFactory.Options();
        tight.outWidth = 4000;
        tight.outHeight = 3000;
        // For a 4000x3000 source with the arguments 300 and 90000, the sample size comes out as
        // 16.
        assertEquals(16, ImageCompressor.calculateInSampleSize(tight, 300, 90000));

        assertEquals(100, streamSaveOp.decodeScaledBitmap(source.getPath(), 100, 100).getWidth());
        // Compresses the source file in place at quality 80; bounds still has inJustDecodeBounds
        // set, so the next decode reads only the new size.
        streamSaveOp.compressImageFile(source.getPath(), 80);
        BitmapFactory.decodeFile(source.getPath(), bounds);
        assertTrue(bounds.outWidth < 400);
    }
}
