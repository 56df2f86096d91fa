package bravaTia.daSerialization.resources;

/**
 * Eighteen int values in static fields that are not final, in a class that cannot be instantiated.
 * Values are not in field order; for example, viewId12 (2131362191) is smaller than viewId11
 * (2131362397).
 */
public final class ViewIds {
    private ViewIds() {}

    public static int viewId01 = 2131362405;
    public static int viewId02 = 2131362403;
    public static int viewId03 = 2131362429;
    public static int viewId04 = 2131362399;
    public static int viewId05 = 2131362414;
    public static int viewId06 = 2131362402;
    public static int viewId07 = 2131362408;
    public static int viewId08 = 2131362407;
    public static int viewId09 = 2131362475;
    public static int viewId10 = 2131362406;
    public static int viewId11 = 2131362397;
    public static int viewId12 = 2131362191;
    public static int viewId13 = 2131362398;
    public static int viewId14 = 2131362192;
    public static int viewId15 = 2131362400;
    public static int viewId16 = 2131362404;
    public static int viewId17 = 2131362401;
    public static int viewId18 = 2131362582;
}
