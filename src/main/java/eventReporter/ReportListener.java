/*
 * Callback for a tag, a boxed level that may be null, and an event text.
 */
package eventReporter;

public interface ReportListener {
    void onReport(String tag, Integer level, String event);
}
