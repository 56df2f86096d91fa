/*
 * Declares an empty final type with no state and no behaviour.
 */
package kotlin.io.path;

public final class QDNalt0u3_2 {
}
