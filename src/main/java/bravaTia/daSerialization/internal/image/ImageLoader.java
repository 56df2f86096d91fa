/*
 * Singleton front end that loads images into views. Each load first checks an in-memory cache: a
 * hit is applied at once. On a miss, the placeholder bitmap is shown and an ImageLoadTask is
 * started that fetches through the ImageFetcher. Settings live in a static config shared with the
 * fetcher and the tasks. The load variants overwrite config fields, start the load, then restore
 * the fields; this works because each task copies its settings in its constructor.
 */
package bravaTia.daSerialization.internal.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.codec.Decoder;

import bravaTia.daSerialization.common.image.util.BitmapLoader;
import bravaTia.daSerialization.common.image.util.BitmapTransforms;
import bravaTia.daSerialization.common.image.util.MemoryCache;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.CipherUtils;

public class ImageLoader {

	public static ImageLoaderConfig config;
	private static ImageLoader instance;
	private static Context appContext;
	private MemoryCache memoryCache;
	private ImageFetcher fetcher;

	/**
	 * Tasks are added by loadIntoView, removed by ImageLoadTask.onPostExecute once it applies or
	 * drops a result, and cleared by cancelAll.
	 */
	Set<ImageLoadTask> pendingTasks;

	private ImageLoader(ImageLoaderConfig config, Context context) {
		this.config = config;
		this.fetcher = new DefaultImageFetcher(config, context);
		this.memoryCache = new MemoryCache(this.config.memoryCacheSize);
		this.pendingTasks = new HashSet<ImageLoadTask>();
	}

	final void log(String msg) {
		Objects.requireNonNull(config);
		AppLogger.logDebug(msg);
	}

	final void removePlaceholder(View target, String uniqueTag, boolean placeholderShown) {
		if(true == placeholderShown) {
			try {
				ViewGroup parent = (ViewGroup) target.getParent();
				View placeholder = parent.findViewWithTag(uniqueTag);
				parent.removeView(placeholder);
			}
			catch(ClassCastException e) { }
			finally {
				// Placed in finally so the target becomes visible again even when the parent is
				// not a ViewGroup.
				target.setVisibility(View.VISIBLE);
			}
		}
	}

	private void notifyLoadStarted(View target) {
		LoadListener listener = config.listener;

		if(listener != null) {
			listener.onLoadStarted(target);
		}
	}

	final void applyBitmap(View target, Bitmap bitmap) {

		if(target instanceof ImageView) {
			((ImageView) target).setImageBitmap(bitmap);
		}
		else {
			target.setBackgroundDrawable(new BitmapDrawable(bitmap));
		}
	}

	/**
	 * The context given on the first call builds the instance; contexts passed on later calls are
	 * ignored.
	 */
	public static synchronized ImageLoader getInstance(Context context) {

		if(instance == null) {
			instance = new ImageLoader(new ImageLoaderConfig(), context);
			appContext = context;
		}

		return instance;
	}

	// Puts a progress bar in the target's place until the image is loaded
	private void showPlaceholder(View target, String uniqueTag) {
		View placeholder = new ProgressBar(target.getContext());

		try {
			ViewGroup parent = (ViewGroup) target.getParent();

			// A placeholder already carrying this tag means one is shown; returning here also
			// skips loadIntoView below.
			if(parent.findViewWithTag(uniqueTag) != null) {
				return;
			}

			// Inserting at the target's own index puts the progress bar where the target sits; for
			// example, a target at child 2 gets the placeholder at 2 and moves to 3.
			for(int i = 0; i < parent.getChildCount(); ++i) {
				if(target.equals(parent.getChildAt(i))) {
					parent.addView(placeholder, i);
					break;
				}
			}

			placeholder.setTag(uniqueTag);
			// GONE rather than INVISIBLE, so the target gives up its layout space to the
			// placeholder.
			target.setVisibility(View.GONE);
		}
		catch(ClassCastException e) { }

		// Also reached when the parent is not a ViewGroup, in which case the load goes ahead with
		// no placeholder.
		loadIntoView(target, uniqueTag);
	}

	final void notifyLoaded(View target) {
		LoadListener listener = config.listener;

		if(listener != null) {
			listener.onLoaded(target);
		}
	}

	private void loadIntoView(View target, String path) {
		notifyLoadStarted(target);
		// Memory cache keys are digests of the path, matching putInMemoryCache and
		// getFromMemoryCache.
		Bitmap cached = memoryCache.getBitmap(CipherUtils.digest(path));

		if(cached != null) {
		    applyBitmap(target, cached);
			notifyLoaded(target);
		    log(Decoder.decode(new byte[]{}, new byte[]{

			}, (byte) 114) + path);
		    removePlaceholder(target, path, config.placeholderEnabled);
		}
		else {
			// The task is built after this line, so it captures the decode and placeholder
			// settings in effect right now.
			applyBitmap(target, config.placeholder);
			ImageLoadTask task =
					new ImageLoadTask(this, target, path);
			pendingTasks.add(task);
			task.execute();
		}
	}



	public void setDiskCacheDir(String diskCacheDir) {
		config.diskCacheDir = diskCacheDir;
	}

	/**
	 * Called from ImageLoadTask.doInBackground with the size that task captured, not the current
	 * config size.
	 */
	public Bitmap fetchDecodedBitmap(String path, int width, int height) {
		byte[] data = fetcher.fetchBytes(path);
		return (data != null) ? BitmapLoader.decodeByteArrayScaled(data, 0, data.length, width, height) : null;
	}

	public void setDiskCacheEnabled(boolean isEnabled) {
		config.diskCacheEnabled = isEnabled;
	}

	public void setPlaceholder(Bitmap placeholder) {
		config.placeholder = placeholder;
	}

	public void setImageBitmap(ImageView image, Bitmap bitmap) {
		image.setImageBitmap(bitmap);
	}

	public void putInMemoryCache(String path, Bitmap bitmap) {
		memoryCache.putBitmap(CipherUtils.digest(path), bitmap);
	}

	public void setMemoryCacheSize(int size) {
		config.memoryCacheSize = size;
	}

	public void setMemoryCacheEnabled(boolean isEnabled) {
		config.memoryCacheEnabled = isEnabled;
	}

	public Bitmap getFromMemoryCache(String path) {
		return memoryCache.getBitmap(CipherUtils.digest(path));
	}

	public void cancelAll() {
		for(ImageLoadTask task : pendingTasks) {
			// cancel(true) is requested for each task; the set is then cleared, so later
			// completions have nothing to remove.
			task.cancel(true);
		}

		pendingTasks.clear();
	}

	/**
	 * Goes straight to the fetcher and skips the memory cache.
	 */
	public Bitmap fetchBitmap(String path) {

		Bitmap bitmap =
				fetcher.fetchBitmap(path);

		return bitmap;
	}

	public void setDecodeSize(int width, int height) {
		config.decodeWidth = width;
		config.decodeHeight = height;
	}

	/**
	 * Synchronous counterpart of load. It checks the memory cache, then the fetcher, and decodes
	 * at the current config size. The bitmap is stored in memory only when memory caching is
	 * enabled.
	 */
	public Bitmap loadBitmapBlocking(String path) {
		Bitmap bitmap = getFromMemoryCache(path);
		
		if(bitmap == null) {
			byte[] data = fetcher.fetchBytes(path);
			bitmap = (data != null) ? BitmapLoader.decodeByteArrayScaled(data, 0, data.length, config.decodeWidth,
					config.decodeHeight) : null;

			if(bitmap != null && true == config.memoryCacheEnabled) {
				putInMemoryCache(path, bitmap);
				log(Decoder.decode((byte) 114, new byte[]{}, new byte[]{

				}) + path);
			}
		}

		return bitmap;
	}

	public void setFetcher(ImageFetcher fetcher) {
		this.fetcher = fetcher;
	}

	public void setConfig(ImageLoaderConfig config) {
		ImageLoader.config = config;
	}

	public void setImageBitmapWithTransform(ImageView image, Bitmap bitmap, int transform) {
		image.setImageBitmap(BitmapTransforms.applyTransform(transform, bitmap));
	}

	public void load(View target, String path) {

		if(true == config.placeholderEnabled) {
			showPlaceholder(target, path);
		}

		else {
			loadIntoView(target, path);
		}

	}

	public void loadWithPlaceholderEnabled(View target, String path, boolean state) {
		boolean wasEnabled = config.placeholderEnabled;
		config.placeholderEnabled = state;

		if(true == state) {
			showPlaceholder(target, path);
		}
		else {
			loadIntoView(target, path);
		}

		// Restoring right away is safe because the placeholder is shown synchronously and the task
		// has already copied placeholderEnabled.
		config.placeholderEnabled = wasEnabled;
	}

	/**
	 * For example, loadResized(v, p, 100, 80) with config at 200x200 builds the task with 100x80,
	 * then puts 200x200 back.
	 */
	public void loadResized(View target, String path, int width, int height) {
		int previousWidth = config.decodeWidth;
		int previousHeight = config.decodeHeight;
		config.decodeWidth = width;
		config.decodeHeight = height;

		load(target, path);

		config.decodeWidth = previousWidth;
		config.decodeHeight = previousHeight;
	}

	public void loadWithPlaceholderBitmap(View target, String path, Bitmap bitmap) {
		Bitmap previousPlaceholder = config.placeholder;
		config.placeholder = bitmap;

		load(target, path);

		// load applies the placeholder synchronously, so restoring the previous bitmap does not
		// change what this view shows.
		config.placeholder = previousPlaceholder;
	}
}
