/*
 * Image load callbacks: start and finish on a target view, or failure with the image path.
 */
package bravaTia.daSerialization.internal.image;

import android.view.View;

public interface LoadListener {
	void onLoadStarted(View target);

	void onLoaded(View target);

	void onError(String path, String message);
}
