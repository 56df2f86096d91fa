/*
 * Four int values in static fields that are not final, so code may reassign them while the app
 * runs.
 */
package bravaTia.daSerialization.resources;

public final class Drawables {
    private Drawables() {}

    public static int drawableIcon01 = 2131231369;
    public static int drawableIcon02 = 2131230810;
    public static int drawableIcon03 = 2131231371;
    public static int drawableIcon04 = 2131231368;
}
