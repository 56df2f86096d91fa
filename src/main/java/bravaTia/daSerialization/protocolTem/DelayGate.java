package bravaTia.daSerialization.protocolTem;

/**
 * Banner timing gate: a timer runs from startTimer(); the gate is ready once it has run out.
 */
public class DelayGate {
    static final long DELAY_MS = 30000L;
    public static boolean enabled;
    public static boolean paused;
    static boolean flushPending;
    private static long readyAtMillis;

    public static void startTimer() {
        readyAtMillis = System.currentTimeMillis() + DELAY_MS;
    }

    public static boolean isReady() {
        return remainingMillis() <= 0L;
    }

    public static long remainingMillis() {
        return Math.max(0L, readyAtMillis - System.currentTimeMillis());
    }
}
