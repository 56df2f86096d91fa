/*
 * Two-method contract: isReady reports readiness and dispatch performs the action.
 */
package caldeLix.directoryProfile.scrollImSusp;

public interface StateListener {

    boolean isReady();

    void dispatch();
}
