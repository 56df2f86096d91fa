/*
 * Holds no members; the private constructor stops anything from creating an instance.
 */
package caldeLix.directoryProfile.scrollImSusp;

public final class Constants {
    private Constants() {
    }
}
