/*
 * Final, memberless class that cannot be extended and holds no state.
 */
package okio;

public final class hO4VVIxn1yGfSvy_2 {
}
