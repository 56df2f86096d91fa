/*
 * Empty final class declaring no fields or methods; subclassing it is not allowed.
 */
package okio;

public final class Nwdr_2 {
}
