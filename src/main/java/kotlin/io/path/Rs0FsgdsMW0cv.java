/*
 * Final class with no fields or methods; it exists only as a type.
 */
package kotlin.io.path;

public final class Rs0FsgdsMW0cv {
}
