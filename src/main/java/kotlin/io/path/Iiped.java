/*
 * Declares an empty final type; it holds no state and offers no methods.
 */
package kotlin.io.path;

public final class Iiped {
}
