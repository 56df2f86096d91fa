/*
 * Final class with an empty body, offering no state or behavior.
 */
package okio;

public final class kOd_2 {
}
