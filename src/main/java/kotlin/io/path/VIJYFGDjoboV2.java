/*
 * Empty final class that cannot be subclassed and declares nothing.
 */
package kotlin.io.path;

public final class VIJYFGDjoboV2 {
}
