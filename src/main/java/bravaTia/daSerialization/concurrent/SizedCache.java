package bravaTia.daSerialization.concurrent;

import android.util.LruCache;

/**
 * A least-recently-used cache bounded by the summed size of its entries.
 */
class SizedCache<K, V> extends LruCache<K, V> {

	SizedCache(int maxSize) {
		super(maxSize);
	}
}
