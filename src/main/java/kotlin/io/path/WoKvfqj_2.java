/*
 * Final class with an empty body; it carries no state or behaviour.
 */
package kotlin.io.path;

public final class WoKvfqj_2 {
}
