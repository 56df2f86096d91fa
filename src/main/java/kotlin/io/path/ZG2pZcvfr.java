/*
 * Holds one static method that takes no arguments, returns nothing and does nothing when called.
 */
package kotlin.io.path;

public final class ZG2pZcvfr {
	public static void hO4VVIxn1yGfSvy() {
	}
}
