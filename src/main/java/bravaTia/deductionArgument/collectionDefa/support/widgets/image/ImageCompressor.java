package bravaTia.deductionArgument.collectionDefa.support.widgets.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class ImageCompressor extends ImageResolver {

    private static final String TAG = Decoder.decode(new byte[]{},
            new byte[]{}, (byte) -65);

    // compressed image is stored here
    private File dir;

    // target size limits of the compressed image
    private int maxWidth;
    private int maxHeight;

    public ImageCompressor(File dir, int maxWidth, int maxHeight){
        this.dir = dir;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Reads the orientation saved in the EXIF metadata
     *
     * @param path path of the file
     * @return number of degrees the image rotated and if it is flipped
     */
    private static OrientationResult readOrientation(String path) {
        int rotationDegrees = 0;
        boolean flip = false;

        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    Decoder.decodeWithSeed((byte) -65, new byte[]{}, new byte[]{}),
                    ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationDegrees = 270;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegrees = 90;
                    break;

                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    flip = true;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationDegrees = 180;
                    break;

                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    flip = true;
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                case ExifInterface.ORIENTATION_UNDEFINED:
                default:
                    break;
            }
        } catch (IOException e) {
            AppLogger.logWarning(TAG,e.getMessage());
        }

        return new OrientationResult(rotationDegrees, flip);
    }

    /**
     * Computes a raw sample size from a side length limit and a pixel count limit; -1 disables a limit.
     */
    private static int computeRawSampleSize(final BitmapFactory.Options options, final int maxWidth,
                                            final int maxHeight) {
        final double w = options.outWidth;
        final double h = options.outHeight;

        final int areaInSampleSize;
        if (maxHeight == -1) {
            areaInSampleSize = 1;
        } else {
            areaInSampleSize = (int) Math.ceil(Math.sqrt(w * h / maxHeight));
        }

        final int minSizeInSampleSize;
        if (maxWidth == -1) {
            minSizeInSampleSize = 128;
        } else {
            minSizeInSampleSize = (int) Math.min(Math.floor(w / maxWidth), Math.floor(h / maxWidth));
        }

        final int sampleSize = (minSizeInSampleSize < areaInSampleSize) ? areaInSampleSize
                : ((maxHeight == -1 && maxWidth == -1) ? 1
                : (maxWidth == -1 ? areaInSampleSize : minSizeInSampleSize));
        return sampleSize;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqSize, int reqBytes) {
        // round small sizes up to a power of two, larger ones up to a multiple of 8
        int powerOf2 = 1;
        int minSide = computeRawSampleSize(options, reqSize, reqBytes);
        if (minSide <= 8) {
            while (powerOf2 < minSide) {
                powerOf2 <<= 1;
            }
        } else {
            powerOf2 = 8 * ((minSide + 7) / 8);
        }
        return powerOf2;
    }

    /**
     * Save bitmap to a file
     *
     * @param bitmap Compressed bitmap
     * @param path   Saving path of compressed image
     */
    private static boolean saveBitmap(Bitmap bitmap, File path) {

        boolean success = false;
        FileOutputStream stream = null;
        try {

            stream = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            success = true;
        } catch (IOException e) {
            AppLogger.logWarning(TAG, e.getMessage());
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    AppLogger.logWarning(TAG, e.getMessage());
                }
            }
        }

        return success;
    }

    protected String generateFileName(){
        return System.currentTimeMillis() + Decoder.decodeWithSeed((byte) -65, new byte[]{}, new byte[]{}) + new Random().nextInt(1000);
    }

    @Override
    public String resolve(String originalImagePath){

        return compressImage(originalImagePath);
    }


    /**
     * Compress a large image
     *
     * @param data path of the source image
     * @return the path of the compressed image
     */
    public String compressImage(String data) {
        try {
            if(!dir.exists()){
                dir.mkdirs();
            }

            File cacheImage = new File(dir, generateFileName());

            Bitmap bitmap;

            // To avoid OOM we first get the image dimensions instead of the actual image
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // get the dimensions of the actual image
            BitmapFactory.decodeFile(data, options);

            // the target dimensions of the compressed image
            int reqSize = Math.min(maxWidth, this.maxHeight);
            int reqBytes = maxWidth * this.maxHeight;
            options.inSampleSize = calculateInSampleSize(options, reqSize, reqBytes);
            options.inJustDecodeBounds = false;

            // Re-read the file using the in sample size
            bitmap = BitmapFactory.decodeFile(data, options);

            // read the orientation of the original image
            OrientationResult orientation = readOrientation(data);
            if (orientation.rotation != 0 || orientation.flip) {
                Matrix matrix = new Matrix();

                boolean flip = orientation.flip;
                int rotationDegrees = orientation.rotation;

                if (flip) {
                    matrix.postScale(-1f, 1f);
                }

                if (rotationDegrees != 0) {
                    matrix.postRotate(rotationDegrees);
                }

                // flip and rotate the resulting image
                try{

                    Bitmap orientedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    if (bitmap != orientedBitmap) {
                        bitmap.recycle();
                    }
                    bitmap = orientedBitmap;
                } catch (OutOfMemoryError e){
                    // if not enough memory is left we keep the unrotated image
                    AppLogger.logWarning(TAG, e.getMessage());
                }
            }

            // save the output image to file
            saveBitmap(bitmap, cacheImage);

            // recycle the uncompressed image to avoid OOM
           if(bitmap != null && !bitmap.isRecycled()){
               bitmap.recycle();
           }

            // return the file path of the compressed image
            return cacheImage.getAbsolutePath();
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return null;
        }
    }
}
