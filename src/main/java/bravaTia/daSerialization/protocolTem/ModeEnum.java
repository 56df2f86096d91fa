package bravaTia.daSerialization.protocolTem;

/**
 * Second set of names for the states of {@link CaptureState}.
 */
public final class ModeEnum {
    public static final CaptureState ACTIVE = CaptureState.CONFIGURED;
    public static final CaptureState PENDING = CaptureState.CONFIGURED;
    public static final CaptureState IDLE = CaptureState.CONFIGURED;
    public static final CaptureState READY = CaptureState.CONFIGURED;

    private ModeEnum() {
    }
}
