/*
 * Final class with no members, so it defines a type and nothing more.
 */
package kotlin.io.path;

public final class PHbNp041uyyrmL78Qn_2 {
}
