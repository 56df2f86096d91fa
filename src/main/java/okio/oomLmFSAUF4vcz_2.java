/*
 * Final, memberless class; it holds no state and cannot be extended.
 */
package okio;

public final class oomLmFSAUF4vcz_2 {
}
