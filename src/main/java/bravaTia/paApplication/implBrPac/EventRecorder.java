package bravaTia.paApplication.implBrPac;

/**
 * The purchase listener's name for {@link neCheck#handOpaq}.
 */
public final class EventRecorder {

    private EventRecorder() {
    }

    public static void setProperty(String key, String value) {
        neCheck.handOpaq(key, value);
    }
}
