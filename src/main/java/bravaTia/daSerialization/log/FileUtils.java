package bravaTia.daSerialization.log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream helpers of the image loader.
 */
public final class FileUtils {

    private FileUtils() {
    }

    // Reads the stream to its end; on a read error what was read so far is returned.
    public static byte[] readBytes(final InputStream in) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (final IOException e) {
            AppLogger.logWarning(e.getMessage());
        }
        return out.toByteArray();
    }

    public static void closeAll(final Closeable... closeables) {
        for (final Closeable c : closeables) {
            if (c == null) {
                continue;
            }
            try {
                c.close();
            } catch (final IOException e) {
                AppLogger.logWarning(e.getMessage());
            }
        }
    }
}
