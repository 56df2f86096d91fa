package bravaTia.paApplication.implBrPac;

/**
 * The purchase callbacks' name for the {@link neCheck} event calls.
 */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void putParam(String key, String value) {
        neCheck.handOpaq(key, value);
    }

    public static void reportRecord(String productId, String category, String source, double amount, String currency) {
        neCheck.andOperatorDat(productId, category, source, amount, currency);
    }
}
