package bravaTia.paApplication.implBrPac;

/**
 * Reports the product a purchase came from through {@link neCheck}.
 */
public class UsageTracker {

    UsageTracker() {
    }

    public static UsageTracker getInstance() {
        return InstanceHolder.instance;
    }

    public void onSourceTagged(String source) {
        neCheck.mulGua(source);
    }
}
