/*
 * Adds getBitmap and putBitmap, which forward to the superclass's get and put by string key;
 * sizeOfK goes to the superclass constructor unchanged.
 */
package bravaTia.daSerialization.common.image.util;

import android.graphics.Bitmap;

import bravaTia.daSerialization.concurrent.MemoryBitmapCache;

/**
 * The image loader's name for {@link MemoryBitmapCache}.
 */
public class MemoryCache extends MemoryBitmapCache {

	public MemoryCache(int sizeOfK) {
		super(sizeOfK);
	}

	public Bitmap getBitmap(String key) {
		return get(key);
	}

	public void putBitmap(String key, Bitmap bitmap) {
		put(key, bitmap);
	}
}
