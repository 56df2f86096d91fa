/*
 * Final class with no fields or methods; it defines a type and nothing else.
 */
package kotlin;

public final class Nwdr_2 {
}
