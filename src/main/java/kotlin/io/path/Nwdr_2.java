/*
 * Empty final class; no fields, constructors or methods are declared.
 */
package kotlin.io.path;

public final class Nwdr_2 {
}
