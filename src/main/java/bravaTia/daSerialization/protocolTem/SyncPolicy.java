/*
 * Static time and state checks. canProceed needs recordAttribute to be not suspended, expired and
 * past its deadline. isCooldownElapsed turns true once 30 seconds have passed since the last
 * tryLockNow.
 */
package bravaTia.daSerialization.protocolTem;

/**
 * Gates of clipboardDereference.syncWithServer (the check on return to the app).
 */
public class SyncPolicy {
    static final long COOLDOWN_MS = 30000L;
    /**
     * Starts at 0, so the cooldown counts as elapsed before any lock is taken.
     */
    private static long lockedAtMillis;

    public static boolean canProceed() {
        return !recordAttribute.isSuspended && recordAttribute.isExpired() && recordAttribute.isDeadlineReached();
    }

    public static boolean isCooldownElapsed() {
        return System.currentTimeMillis() - lockedAtMillis >= COOLDOWN_MS;
    }

    public static boolean isRestricted() {
        // Restricted means no modules are registered.
        return recordAttribute.modules.isEmpty();
    }

    public static void tryLockNow() {
        lockedAtMillis = System.currentTimeMillis();
    }
}
