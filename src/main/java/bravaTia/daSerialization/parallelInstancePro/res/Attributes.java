/*
 * Holds no members; the private constructor blocks instantiation.
 */
package bravaTia.daSerialization.parallelInstancePro.res;

public final class Attributes {
    private Attributes() {
    }
}
