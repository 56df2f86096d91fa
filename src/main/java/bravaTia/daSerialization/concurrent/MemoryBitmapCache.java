/*
 * Holds bitmaps in memory keyed by string, with a size in kilobytes, through a BitmapLruCache that
 * is given this object.
 */
package bravaTia.daSerialization.concurrent;

import android.graphics.Bitmap;

public class MemoryBitmapCache {

	private SizedCache<String, Bitmap> cache;

	public MemoryBitmapCache() {
		// 使用最大可用内存值的1/８作为缓存的大小．
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

		// maxMemory is in KB, so a 64 MB heap gives 65536 and a cache of 8192 KB.
		initCache(maxMemory / 8);
	}

	public MemoryBitmapCache(int sizeOfK) {
		initCache(sizeOfK);
	}

	private void initCache(int sizeOfK) {
		this.cache = new BitmapLruCache(this, sizeOfK);
	}

	public Bitmap get(final String key) {
		return this.cache.get(key);
	}

	public void put(final String key, final Bitmap value) {
		// The first bitmap stored for a key is kept, and a later put with the same key is dropped
		// instead of replacing it.
		Bitmap bitmap = get(key);
		if (bitmap == null) {
			this.cache.put(key, value);
		}
	}
}
