package bravaTia.daSerialization.protocolTem;

/**
 * Base of macGuardText.
 */
public class ProtocolTagHolder {
}
