/*
 * Holds one mutable static int, and the private constructor blocks instantiation.
 */
package bravaTia.daSerialization.parallelInstancePro.res;

public final class Strings {
    public static int labelHeader = 2131820637;

    private Strings() {
    }
}
