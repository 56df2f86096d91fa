/*
 * Declares an empty final type with no state and no methods.
 */
package kotlinx.serialization.json.internal;

public final class W2E1KiS1dwwL8wLfKir0_2 {
}
