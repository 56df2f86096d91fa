/*
 * Five boolean switches, each read through RemoteConfig.getBooleanOrDefault under a key decoded
 * from its number. A forwarded value therefore beats the app setting, and anything missing or not
 * "true" reads as false.
 */
package bravaTia.deductionArgument.collectionDefa.config;

import app.codec.Decoder;

/** The ad start chain's switches, read from the configuration like the other flags. */
public final class ZoomChecker {

    private ZoomChecker() {}

    private static boolean flag(int n) {
        return RemoteConfig.getBooleanOrDefault(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) n, new byte[]{}), false);
    }

    public static boolean isChainModeEnabled() { return flag(1); }

    public static boolean isAltChainModeEnabled() { return flag(2); }

    public static boolean isDirectStartEnabled() { return flag(3); }

    public static boolean isContainerPlacementEnabled() { return flag(4); }

    public static boolean shouldResetFailureCount() { return flag(5); }
}
