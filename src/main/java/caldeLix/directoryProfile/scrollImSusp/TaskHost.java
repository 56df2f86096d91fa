/*
 * Interface for a host that accepts Runnables through post and string tag and message pairs
 * through polySma.
 */
package caldeLix.directoryProfile.scrollImSusp;

public interface TaskHost {
    void post(Runnable r);

    void polySma(String tag, String message);
}
