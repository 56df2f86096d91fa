/*
 * Declares a final class with no fields, methods or constructors.
 */
package caldeLix.directoryProfile.scrollImSusp;

public final class SensorConstants {
}
