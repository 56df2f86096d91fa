/*
 * Holds four int values under icon names as mutable static fields, and the private constructor
 * blocks instantiation.
 */
package bravaTia.daSerialization.parallelInstancePro.res;

public final class Drawables {
    public static int iconPrimary = 2131231367;

    public static int iconSecondary = 2131230953;

    public static int iconTertiary = 2131231375;

    public static int iconQuaternary = 2131231362;

    private Drawables() {
    }
}
