/*
 * Loads one image for one view in the background. doInBackground fetches and decodes the image
 * through the loader at the size this task holds. onPostExecute caches the bitmap in memory when
 * enabled and notifies the listener. It applies the bitmap to the view only if the view's tag
 * still names this image.
 */
package bravaTia.daSerialization.internal.image;

import android.graphics.Bitmap;
import android.view.View;

import app.codec.Decoder;

import bravaTia.daSerialization.concurrent.LoadTask;
import bravaTia.daSerialization.common.image.util.BitmapTransforms;

class ImageLoadTask extends LoadTask<Void, Void, Bitmap> {
	
	final ImageLoader loader;
	private String imageKey;
	private View target;
	// the settings of the load that started this task; a load may restore them before it ends
	private final int decodeWidth;
	private final int decodeHeight;
	private final boolean placeholderEnabled;

	public ImageLoadTask(ImageLoader loader, View target, String imageKey) {
		super();
		this.loader = loader;
		this.target = target;
		this.imageKey = imageKey;
		this.decodeWidth = loader.config.decodeWidth;
		this.decodeHeight = loader.config.decodeHeight;
		this.placeholderEnabled = loader.config.placeholderEnabled;
		// The tag set here lets onPostExecute see whether a later load has claimed the same view.
		target.setTag(imageKey);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return loader.fetchDecodedBitmap(imageKey,
				decodeWidth,
				decodeHeight);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		
		if(result == null) {
			// A null result returns before removal, so the task stays in pendingTasks and the
			// placeholder stays shown.
			return;
		}			
		
		if(true == loader.config.memoryCacheEnabled) {
			loader.putInMemoryCache(imageKey, result);
		}
		loader.notifyLoaded(target);
		loader.log(Decoder.decode(new byte[]{}, new byte[]{

		}, (byte) 116) + imageKey);
		
		// The view may have been reused for another image meanwhile
		if(false == imageKey.equals(target.getTag())) {
			loader.pendingTasks.remove(this);
			return;
		}
		
		// The result is scaled again to the held size before it is applied and the placeholder is
		// removed.
		Bitmap scaled =
				BitmapTransforms.scaleBitmap(result, decodeWidth, decodeHeight);
		loader.applyBitmap(target, scaled);
		loader.removePlaceholder(target, imageKey, placeholderEnabled);
		loader.pendingTasks.remove(this);
	}
}
