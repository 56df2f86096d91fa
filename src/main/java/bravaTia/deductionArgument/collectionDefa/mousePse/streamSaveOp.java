/*
 * Turns the results of image-pick, file-pick and crop activities into filesystem paths and passes
 * them on, and also offers bitmap downsampling and JPEG recompression helpers. onActivityResult
 * dispatches on the request code. An image pick goes through getPathFromIntent and getDataColumn
 * to reach handlePath. A file pick stores its path in the shared pendingFilePath, starts a media
 * scan and calls the native refactoringTaSche. A crop result reuses pendingCropPath. Queries use
 * the Activity from directoryRadi.getActivity(), so it must be available when they run.
 */
package bravaTia.deductionArgument.collectionDefa.mousePse;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;

public class streamSaveOp {

    private static final String TAG = "streamSaveOp";

    /**
     * Computed once when the class initialises, so it keeps the storageSuffix value from that
     * moment.
     */
    public static final String DOCS_AUTHORITY = directoryRadi.storageSuffix
            + StringDecoder.decodeWithTail(
                    new byte[]{},
                    new byte[]{}, (byte) 36);

    /**
     * onActivityResult switches on these codes, so an activity must be started with the same code
     * to reach its branch, and the codes must stay distinct.
     */
    public static final int REQUEST_PICK_IMAGE = 20110;
    public static final int REQUEST_PICK_FILE = 3011;
    public static final int REQUEST_CROP = 10110;

    private static int defaultWidth = 100;
    private static int defaultHeight = 100;

    public static String pendingFilePath = "";
    public static String pendingCropPath = "";
    public static Uri cachedUri;

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public static void onResumeHook() {
    }

    public static void onLayoutSize(final int width, final int height) {
    }

    public static void onMeasure(final int width, final int height) {

    }

    public static void handlePath(String path, boolean byCrop) {

    }

    /**
     * Logs the Uri path and resolves the Uri with an unfiltered query; an intent without a Uri
     * throws at getPath before any query runs.
     */
    private static String getPathFromData(Intent data) {
        Uri uri = data.getData();
        AppLogger.logWarning(TAG, StringDecoder.decodeWithTail(
                new byte[]{},
                new byte[]{}, (byte) 36)
                + uri.getPath());
        return getDataColumn(uri, null);
    }

    public static void handleUri(final Uri uri) {
    }

    @TargetApi(19)
    private static String getPathFromIntent(Intent data) {
        final Activity activity = directoryRadi.getActivity();
        final Uri uri = data.getData();
        AppLogger.logWarning(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                (byte) 36, new byte[]{}) + uri.toString());
        // Stays null when no branch matches, so callers can get null here rather than the empty
        // string that getDataColumn returns on failure.
        String path = null;
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 36, new byte[]{}).equals(uri.getAuthority())) {
                // Element 1 of the split document id is the row id; an id without the separator
                // throws ArrayIndexOutOfBoundsException, which the outer catch in onActivityResult
                // logs.
                final String id = docId.split(StringDecoder.decodeWithSeed((byte) 36, new byte[]{}, new byte[]{}))[1];
                final String selection = StringDecoder.decodeWithSeed((byte) 36, new byte[]{}, new byte[]{}) + id;
                path = getDataColumn(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if (StringDecoder.decodeWithSeedMiddle(new byte[]{},
                    (byte) 36, new byte[]{}).equals(uri.getAuthority())) {
                // The document id must parse as a long, otherwise Long.valueOf throws
                // NumberFormatException before any query runs.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decodeWithSeedMiddle(
                        new byte[]{}, (byte) 36,
                        new byte[]{})),
                        Long.valueOf(docId));

                path = getDataColumn(contentUri, null);
            }
        } else if (StringDecoder.decodeWithTail(new byte[]{},
                new byte[]{}, (byte) 36).equalsIgnoreCase(uri.getScheme())) {

            path = getDataColumn(uri, null);
        } else if (StringDecoder.decodeWithSeedMiddle(new byte[]{},
                (byte) 36, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            path = uri.getPath();
        }

        return path;
    }

    /**
     * Creates directory plus a decoded suffix only when it is absent and scans only that new file;
     * an existing file is neither touched nor rescanned.
     */
    public static void createAndScanFile(Context context, String directory) {
        File f = new File(directory + StringDecoder.decodeWithTail(
                new byte[]{},
                new byte[]{}, (byte) 36));
        if (!f.exists()) {
            try {
                f.createNewFile();

                // no need to scan if f already exists.
                new MediaFileScanner(context, f);
            } catch (Exception e) {
                AppLogger.logWarning(TAG, e.getMessage());
            }
        }
    }

    /**
     * Returns one column from the first row, or "" when the cursor is null or empty, the column is
     * missing, or any exception occurs.
     */
    private static String getDataColumn(Uri uri, String selection) {
        Context context = directoryRadi.getActivity();
        String path = "";
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeWithSeedMiddle(
                            new byte[]{}, (byte) 36,
                            new byte[]{})));
                }
                cursor.close();
            }

        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }

        return path;
    }

    /**
     * Downsamples the image, re-encodes it as JPEG at quality 0–100 and overwrites the same file.
     */
    public static void compressImageFile(String path, int quality) {

        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true了
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass returns null and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(path, newOpts);
        newOpts.inJustDecodeBounds = false;

        int width = newOpts.outWidth;
        int height = newOpts.outHeight;

        float hh = 10f;//这里设置高度为10f
        float ww = 10f;//这里设置宽度为10f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;
        // Example: a 400x300 image takes the width branch, so be = (int)(400 / 10) = 40, and
        // 300x400 gives the same through the height branch; a square image matches neither and
        // keeps be = 1.
        if (width > height && width > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (width < height && height > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Adding one means every image is reduced: be = 40 gives 41, and be = 1 gives 2.
        newOpts.inSampleSize = be + 1;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
        // A failed decode leaves bitmap null, so the compress call below throws to the caller.
        bitmap = BitmapFactory.decodeFile(path, newOpts);

        //压缩好比例大小后再进行质量压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        try {
            // Opening the stream truncates the original file before the in-memory JPEG is written;
            // a failed write is only logged.
            FileOutputStream fos = new FileOutputStream(new File(path));
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    /**
     * The larger of the two ratios is truncated to an int, so one side can still exceed the bound:
     * a 900x600 image with a 200x200 bound gives 4.5, sample size 4, about 225x150. Any exception
     * returns null.
     */
    public static Bitmap decodeScaledBitmap(String path, int width, int height) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            BitmapFactory.decodeFile(path, opts);

            float widthSampleSize = 0;
            float heightSampleSize = 0;
            // An image that already fits leaves both ratios at 0, so inSampleSize 0 is treated as
            // 1 and the image decodes at full size.
            if (opts.outWidth > width || opts.outHeight > height) {
                int outWidth = opts.outWidth;
                int outHeight = opts.outHeight;
                widthSampleSize = (float) outWidth / width;
                heightSampleSize = (float) outHeight / height;

                AppLogger.logWarning(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 36, new byte[]{}) + outWidth);
                AppLogger.logWarning(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 36, new byte[]{}) + outHeight);
                AppLogger.logWarning(TAG, StringDecoder.decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) 36) + width);
                AppLogger.logWarning(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                        (byte) 36, new byte[]{}) + height);
            }

            opts.inJustDecodeBounds = false;
            float sampleSize = Math.max(widthSampleSize, heightSampleSize);
            AppLogger.logWarning(TAG, StringDecoder.decodeWithSeed((byte) 36, new byte[]{}, new byte[]{}) + widthSampleSize);
            AppLogger.logWarning(TAG, StringDecoder.decodeWithSeed((byte) 36, new byte[]{}, new byte[]{}) + heightSampleSize);
            opts.inSampleSize = (int) sampleSize;
            AppLogger.logWarning(TAG, StringDecoder.decodeWithSeed((byte) 36, new byte[]{}, new byte[]{}) + sampleSize);
            // The reference is read at once, so the caller gets the bitmap itself, or null if the
            // decode failed.
            return new WeakReference<Bitmap>(BitmapFactory.decodeFile(path, opts)).get();

        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return null;
        }
    }

    /**
     * Any Exception inside, such as a null data intent, is logged rather than thrown; unknown
     * request codes and results other than RESULT_OK do nothing.
     */
    public static void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        final Activity activity = directoryRadi.getActivity();
        try {
            AppLogger.logDebug(TAG, StringDecoder.decodeWithSeed((byte) 36, new byte[]{}, new byte[]{}) + resultCode);
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    AppLogger.logDebug(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                            (byte) 36, new byte[]{}));
                    if (resultCode == Activity.RESULT_OK) {
                        String pathUri = getPathFromIntent(data);
                        AppLogger.logWarning(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{},
                                (byte) 36, new byte[]{}) + pathUri);
                        handlePath(pathUri, false);
                    }
                    break;
                case REQUEST_PICK_FILE:
                    if (resultCode == Activity.RESULT_OK) {
                        pendingFilePath = data.getStringExtra(StringDecoder
                                .decodeWithSeedMiddle(new byte[]{},
                                        (byte) 36, new byte[]{}));
                        AppLogger.logWarning(TAG, pendingFilePath);
                        // new File(null) throws NullPointerException, so a missing extra skips the
                        // scan but still reaches the native call as "".
                        try {
                            File f = new File(pendingFilePath);
                            new MediaFileScanner(activity, f);
                        } catch (Exception e) {
                            AppLogger.logWarning(TAG, e.getMessage());
                        }
                        if (pendingFilePath == null) {
                            pendingFilePath = "";
                        }

                        refactoringTaSche(pendingFilePath);

                    }


                    break;
                case REQUEST_CROP:
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            AppLogger.logWarning(TAG, StringDecoder
                                    .decodeWithTail(new byte[]{}
                                            , new byte[]{}, (byte) 36) + pendingCropPath);
                            // Ignores data and passes whatever pendingCropPath holds at this
                            // point, with byCrop true.
                            handlePath(pendingCropPath, true);
                        } catch (Exception ex) {
                            AppLogger.logWarning(TAG, ex.getMessage());
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }


    /**
     * The native library must be loaded before the file-pick branch runs; otherwise the call
     * throws UnsatisfiedLinkError, an Error that the Exception catches above do not intercept.
     */
    public static native void refactoringTaSche(String str);
}
