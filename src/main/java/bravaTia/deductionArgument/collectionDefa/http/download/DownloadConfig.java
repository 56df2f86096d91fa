/*
 * Holds download settings copied once from a builder: a context, a target directory, a storage
 * flag and the executor that runs queued tasks. A static helper picks a download folder,
 * preferring a named subfolder of the app's external downloads folder when a storage-state check
 * and a permission check both pass.
 */
package bravaTia.deductionArgument.collectionDefa.http.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Executor;

import codec.StringDecoder;

public class DownloadConfig {

    private final Context context;
    private final File directory;
    private final boolean externalStorage;

    private final Executor executor;

    private static final String EMPTY = "";

    /**
     * Package-private, so code in other packages must build instances through the builder.
     */
    DownloadConfig(DownloadConfigBuilder builder) {
        this.context = builder.context;
        this.executor = builder.executor;
        this.externalStorage = builder.executorSet;
        this.directory = builder.cacheDir;
    }

    private static boolean hasStoragePermission(Context context) {
        int permission = context.checkCallingOrSelfPermission(StringDecoder.decodeWithSeed((byte) -111, new byte[]{}, new byte[0]));
        // True only when the calling process or this app holds the permission named by the decoded
        // string.
        return (permission == PackageManager.PERMISSION_GRANTED);
    }

    static String getEmpty() {
        return EMPTY;
    }

    // Falls back to the cache directory when external storage is unusable.
    public static File getDownloadDir(Context cx, String dirName) {
        File directory = null;
        // Both checks must pass, otherwise directory stays null and the fallback below applies.
        if (StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -111).
                equals(Environment.getExternalStorageState()) && hasStoragePermission(cx)) {
            directory = new File(cx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), dirName);
        }

        if (directory == null || (!directory.exists() && !directory.mkdirs())) {
            directory = cx.getCacheDir();
        }
        return directory;
    }

    public File getDirectory() {
        return directory;
    }

    public boolean isExternalStorage() {
        return externalStorage;
    }


    public Context getContext() {
        return context;
    }


    public Executor getExecutor() {
        return executor;
    }

}
