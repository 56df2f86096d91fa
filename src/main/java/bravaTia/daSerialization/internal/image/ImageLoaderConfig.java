package bravaTia.daSerialization.internal.image;

import android.graphics.Bitmap;

/**
 * Settings of the {@link ImageLoader}; sizes of 0 keep the image's own size.
 */
public class ImageLoaderConfig {
	public int connectTimeout = 10000;
	public String diskCacheDir;
	public long diskCacheSize = 50L * 1024 * 1024;
	public boolean diskCacheEnabled = true;
	/** In kilobytes. */
	public int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
	public boolean memoryCacheEnabled = true;
	public boolean placeholderEnabled;
	public Bitmap placeholder;
	public int decodeWidth;
	public int decodeHeight;
	public LoadListener listener;
}
