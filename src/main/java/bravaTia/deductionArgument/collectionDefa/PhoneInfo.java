package bravaTia.deductionArgument.collectionDefa;

/**
 * Second name of DeviceLogHelper, used by operatorBinding.mechanismSmart.
 */
public class PhoneInfo extends DeviceLogHelper {
}
