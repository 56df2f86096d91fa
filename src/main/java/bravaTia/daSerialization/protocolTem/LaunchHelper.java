package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

/**
 * Starts the module chain for an activity (recordAttribute.launch).
 */
public class LaunchHelper {
    private static final LaunchHelper instance = new LaunchHelper();

    public static LaunchHelper getInstance() {
        return instance;
    }

    public void start(Activity activity) {
        recordAttribute.startIfAllowed(activity);
    }
}
