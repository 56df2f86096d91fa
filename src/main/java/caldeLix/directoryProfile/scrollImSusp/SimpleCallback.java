/*
 * Callback interface with a single no-argument onDone method.
 */
package caldeLix.directoryProfile.scrollImSusp;

public interface SimpleCallback {
    void onDone();
}
