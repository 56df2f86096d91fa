/*
 * Static file helpers. readFileText reads a whole file into a String using a charset name produced
 * by StringDecoder and returns null on any failure. ensureDirectory creates a directory path along
 * with any missing parents.
 */
package caldeLix.directoryProfile.scrollImSusp;

import java.io.File;
import java.io.FileInputStream;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

public class FileUtil {

	private static String LOG_TAG = StringDecoder.decodeWithSeedMiddle(new byte[]{},
			(byte) -114, new byte[]{});

	public static String readFileText(String filePath) {
		File file = new File(filePath);
		// A missing file returns null without logging, the same result a failed read gives.
		if (!file.exists()) {
			return null;
		}

		try {
			FileInputStream is = new FileInputStream(file);
			// The buffer is sized from available(), and a single read() call fills it.
			byte[] bytes = new byte[is.available()];
			is.read(bytes);
			is.close();

			return new String(bytes, StringDecoder.decodeWithSeedMiddle(
					new byte[]{}, (byte) -114, new byte[]{}));
		} catch (Exception e) {
			// Any exception, including an unsupported charset name from new String, is logged
			// under LOG_TAG and leads to the null return below.
			AppLogger.logWarning(LOG_TAG, e.getMessage());
		}

		return null;
	}
	
	public static void ensureDirectory(String filePath)
	{
		File file = new File(filePath);
		// mkdirs creates every missing parent as well, so a nested path can be made in one call.
		if (!file.exists())
		{
			file.mkdirs();
		}
	}
}
