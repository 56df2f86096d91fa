package bravaTia.daSerialization.resources;

/**
 * Nine int values in static fields that are not final. They are not compile-time constants, so
 * they cannot be switch case labels, and readers always see the current value.
 */
public final class StringIds {
    private StringIds() {}

    public static int stringId01 = 2131558486;
    public static int stringId02 = 2131558482;
    public static int stringId03 = 2131558485;
    public static int stringId04 = 2131558478;
    public static int stringId05 = 2131558470;
    public static int stringId06 = 2131558479;
    public static int stringId07 = 2131558473;
    public static int stringId08 = 2131558483;
    public static int stringId09 = 2131558484;
}
