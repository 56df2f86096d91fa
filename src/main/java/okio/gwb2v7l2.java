/*
 * Empty final class; it declares no fields, constructors or methods of its own.
 */
package okio;

public final class gwb2v7l2 {
}
