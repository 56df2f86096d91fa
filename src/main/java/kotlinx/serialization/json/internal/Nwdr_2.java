/*
 * Final class with no members, defining a type and nothing else.
 */
package kotlinx.serialization.json.internal;

public final class Nwdr_2 {
}
