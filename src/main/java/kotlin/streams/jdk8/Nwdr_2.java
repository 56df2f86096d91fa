/*
 * Empty final class in this package; it declares no fields or methods.
 */
package kotlin.streams.jdk8;

public final class Nwdr_2 {
}
