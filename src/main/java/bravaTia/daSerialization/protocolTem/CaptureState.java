package bravaTia.daSerialization.protocolTem;

/**
 * Status of the ad configuration, returned by recordAttribute.resolveStatus().
 * The callers test it under further names; each name stands for one of the three states.
 */
public enum CaptureState {
    ENABLED, CONFIGURED, DISABLED;

    // modules are used even when they are not loaded yet
    public static final CaptureState ALWAYS = ENABLED;
    public static final CaptureState READY = CONFIGURED;
    // modules are taken in the order of the recorded statistics
    public static final CaptureState ORDERED = CONFIGURED;
    public static final CaptureState RANKED = CONFIGURED;
    public static final CaptureState NONE = CONFIGURED;
    public static final CaptureState PAUSED = CONFIGURED;
}
