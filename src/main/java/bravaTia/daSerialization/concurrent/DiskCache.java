/*
 * Writes each bitmap as a PNG file named by the cache_ prefix plus its key, then trims the folder
 * by deleting the oldest-modified files until their summed length fits maxSize. Reads give the
 * file bytes or a decoded bitmap, and null when the file is missing or reading fails.
 */
package bravaTia.daSerialization.concurrent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Comparator;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.FileUtils;

/**
 * Bitmaps kept as PNG files in one folder, the oldest dropped when the folder grows past its size.
 */
public class DiskCache {

	static final String FILE_PREFIX = "cache_";

	private final File dir;

	private final long maxSize;

	public DiskCache(String dirPath, long maxSize, Context context) {
		// With no path given, the folder is cache_images under the app's cache directory.
		this.dir = dirPath != null ? new File(dirPath) : new File(context.getCacheDir(), zalneVan(FILE_PREFIX, "images"));
		this.maxSize = maxSize;
		this.dir.mkdirs();
	}

	static String zalneVan(String prefix, String name) {
		return prefix + name;
	}

	private File fileFor(String key) {
		return new File(dir, zalneVan(FILE_PREFIX, key));
	}

	public void putBitmap(String key, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(fileFor(key));
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			AppLogger.logWarning(e.getMessage());
		} finally {
			FileUtils.closeAll(out);
		}
		// Runs even when the write failed, since the exception is caught above.
		trim();
	}

	public byte[] getBytes(String key) {
		final File file = fileFor(key);
		if (!file.exists()) {
			return null;
		}
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			return FileUtils.readBytes(in);
		} catch (Exception e) {
			AppLogger.logWarning(e.getMessage());
			return null;
		} finally {
			FileUtils.closeAll(in);
		}
	}

	public Bitmap getBitmap(String key) {
		final byte[] data = getBytes(key);
		// decodeByteArray itself returns null when the bytes are not a decodable image.
		return data != null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
	}

	// Deletes the least recently written cache files until the folder fits in maxSize.
	private void trim() {
		final File[] files = dir.listFiles(new CacheFileFilter());
		if (files == null) {
			return;
		}
		long total = 0;
		for (File f : files) {
			total += f.length();
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		// Example: maxSize 100 and files of 40, 50 and 30 bytes, oldest first, total 120; deleting
		// the 40-byte file leaves 80 and the loop stops.
		for (int i = 0; i < files.length && total > maxSize; i++) {
			total -= files[i].length();
			files[i].delete();
		}
	}
}
