/*
 * Weighs each bitmap as getByteCount()/1024, so the limit sizeOfK counts whole kilobytes and a
 * bitmap under 1 KB weighs nothing.
 */
package bravaTia.daSerialization.concurrent;

import android.graphics.Bitmap;

/**
 * Bitmap cache of {@link MemoryBitmapCache}, sized in kilobytes.
 */
class BitmapLruCache extends SizedCache<String, Bitmap> {

	final MemoryBitmapCache owner;

	BitmapLruCache(MemoryBitmapCache owner, int sizeOfK) {
		super(sizeOfK);
		this.owner = owner;
	}

	@Override
	protected int sizeOf(String key, Bitmap value) {
		return value.getByteCount() / 1024;
	}
}
