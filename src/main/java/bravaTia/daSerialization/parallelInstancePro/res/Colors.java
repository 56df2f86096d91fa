/*
 * Groups twelve named int values under color names for lookup from other code. The fields are
 * static but not final, so any caller can reassign them at run time.
 */
package bravaTia.daSerialization.parallelInstancePro.res;

public final class Colors {
    public static int colorBackground = 2131100125;
    public static int colorDivider = 2131100026;
    public static int colorText = 2131099776;
    public static int colorAccent = 2131099871;
    public static int colorSurface = 2131100126;
    public static int colorBorder = 2131099774;
    public static int colorHighlight = 2131099737;
    public static int colorShadow = 2131099775;
    public static int colorOverlay = 2131099739;
    public static int colorHint = 2131099777;
    public static int colorLink = 2131100072;
    public static int colorMuted = 2131099778;

    /**
     * The private constructor prevents instances, so only the static fields are used.
     */
    private Colors() {
    }
}
