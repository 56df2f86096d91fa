/*
 * Final class with no members, usable only as a type name.
 */
package kotlin.io.path;

public final class GN9znwJnIRlHxy_2 {
}
