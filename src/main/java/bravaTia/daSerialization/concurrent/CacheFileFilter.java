/*
 * Accepts only directory entries whose names begin with the prefix built by DiskCache.zalneVan
 * from DiskCache.FILE_PREFIX and a decoded value.
 */
package bravaTia.daSerialization.concurrent;

import java.io.File;
import java.io.FilenameFilter;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class CacheFileFilter implements FilenameFilter {

	@Override
	public boolean accept(File dir, String filename) {
		// Logs a debug line on every call, once per file scanned.
		AppLogger.logDebug(Decoder.decodeWithSeed(
				(byte) 245, new byte[]{}, new byte[]{}), Decoder.decodeWithSeed(
				(byte) 245, new byte[]{}, new byte[]{}));
		// The match is case-sensitive and ignores dir.
		return filename.startsWith(DiskCache.zalneVan(
				DiskCache.FILE_PREFIX, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 245, new byte[]{})));
	}

}
