package bravaTia.deductionArgument.collectionDefa.assets;

import android.content.Context;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import bravaTia.daSerialization.log.AppLogger;

// Reads text files shipped in the app's assets.
public final class AssetReader {
    private static final String TAG = AssetReader.class.getSimpleName();

    private AssetReader() {
    }

    // The asset's file name for a logical name: URL-safe Base64, so any name is a valid file name.
    public static String encode(String name) {
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    // The whole asset as UTF-8 text, or "" when it can't be read.
    public static String readString(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return "";
        }
    }
}
