/*
 * Fetches raw image bytes for a path, trying the disk cache first and then the network or the file
 * system, chosen by the path's prefix. Cache entries are keyed by CipherUtils.digest of the path.
 * When disk caching is enabled, each successful network or file read is decoded to a bitmap at the
 * configured size and stored back under that key. Network failures and missing files are reported
 * to the config's listener and give null.
 */
package bravaTia.daSerialization.internal.image;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Objects;

import app.codec.Decoder;

import bravaTia.daSerialization.concurrent.DiskCache;
import bravaTia.daSerialization.common.image.util.BitmapLoader;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.CipherUtils;
import bravaTia.daSerialization.log.FileUtils;
import bravaTia.daSerialization.log.StringUtils;

public class DefaultImageFetcher implements ImageFetcher {

	private ImageLoaderConfig config;
	private DiskCache diskCache;

	public DefaultImageFetcher(ImageLoaderConfig config, Context context) {
		this.config = config;
		// Directory and size are handed over at construction, so later assignments to those config
		// fields do not reach this cache.
		diskCache = new DiskCache(config.diskCacheDir, config.diskCacheSize, context);
	}
	

	private void log(String message) {
		Objects.requireNonNull(config);
		AppLogger.logDebug(message);
	}

	private void notifyError(String imagePath, Exception e) {
		LoadListener listener = config.listener;

		if(listener != null) {
			listener.onError(imagePath, e.getMessage());
		}
	}

	private byte[] fetchFromNetwork(String url) {
		HttpURLConnection conn = null;
		byte[] data = null;

		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(config.connectTimeout);
			// The read timeout is twice the connect timeout; for example, 5000 ms to connect
			// allows 10000 ms to read.
			conn.setReadTimeout(config.connectTimeout * 2);
			conn.setRequestMethod(Decoder.decode((byte) 51, new byte[]{}, new byte[]{

			}));
			conn.setDoInput(true);
			conn.connect();
			data = FileUtils.readBytes(conn.getInputStream());

			// The cache is written before logging, so an exception while decoding or storing goes
			// to the catch below, and the bytes already read are still returned.
			storeToDiskCache(url, data);
			log(url + Decoder.decode(new byte[]{}, (byte) 51, new byte[]{ }));
		}
		catch(Exception e) {
			notifyError(url, e);
		}
		finally {

			if(conn != null) {
				conn.disconnect();
			}
		}

		// Null when opening the connection or reading failed before data was assigned.
		return data;
	}

	private byte[] fetchFromFile(String path) {
		byte[] data = null;
		FileInputStream in = null;


		try {

			in = new FileInputStream (path);
			data = FileUtils.readBytes(in);
			storeToDiskCache(path, data);
			log(path + Decoder.decode((byte) 51, new byte[]{}, new byte[]{

			}));

			return data;
		}

		catch(FileNotFoundException e) {
			notifyError(path, e);
		}

		finally {
			// Runs on the return above as well; in is still null if opening the file failed.
			FileUtils.closeAll(in);
		}


		return data;
	}

	private void storeToDiskCache(String path, byte[] data) {
		if(true == config.diskCacheEnabled) {

			// The decoded, scaled bitmap is stored rather than the raw bytes, under the same
			// digest key that fetchBytes looks up.
			Bitmap bitmap = BitmapLoader.decodeByteArrayScaled(data, 0, data.length,
					config.decodeWidth, config.decodeHeight);
			diskCache.putBitmap(CipherUtils.digest(path), bitmap);
		}
	}

	@Override
	public byte[] fetchBytes(String path) {
		// A blank path returns null before any cache lookup or fetch.
		if(true == StringUtils.isBlank(path)) {
			return null;
		}

		byte[] data = null;

		if(true == config.diskCacheEnabled) {
			data = diskCache.getBytes(CipherUtils.digest(path));
			if(data != null) {
				log(path + Decoder.decode(new byte[]{}, new byte[]{

				}, (byte) 51));
			}
		}

		if(data == null) {

			// Paths whose trimmed, lower-cased form starts with the decoded prefix go to the
			// network; every other path is read as a local file.
			if(true == path.trim().toLowerCase(Locale.getDefault()).startsWith(Decoder.decode((byte) 51, new byte[]{}, new byte[]{

			}))) {
				data = fetchFromNetwork(path);
			}

			else {
				data = fetchFromFile(path);
			}
		}

		return data;
	}

	@Override
	public Bitmap fetchBitmap(String path) {

		// Reads only the disk cache; a miss is not followed by a network or file fetch.
		Bitmap bitmap =
				diskCache.getBitmap(CipherUtils.digest(path));

		return bitmap;
	}
}
