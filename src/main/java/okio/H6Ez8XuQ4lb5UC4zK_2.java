/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package okio;

public final class H6Ez8XuQ4lb5UC4zK_2 {
}
