/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package okio;

public final class qyzIF6LFSbcn7di3XV_2 {
}
