/*
 * Empty final class declaring no members; subclassing it is not allowed.
 */
package okio;

public final class nD3rSQL1dkUWvFTZ_2 {
}
