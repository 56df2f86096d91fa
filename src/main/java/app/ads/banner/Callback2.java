/*
 * Declares a single no-argument, no-result action that callers implement and trigger through
 * execute.
 */
package app.ads.banner;

public interface Callback2 {
    void execute();
}
