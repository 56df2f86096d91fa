/*
 * Source of images for a location, as a decoded bitmap or raw bytes.
 */
package bravaTia.daSerialization.internal.image;

import android.graphics.Bitmap;

public interface ImageFetcher {

	Bitmap fetchBitmap(String location);

	byte[] fetchBytes(String location);
}
