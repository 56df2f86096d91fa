/*
 * reportError accepts a throwable and does nothing with it.
 */
package bravaTia.deductionArgument.collectionDefa.lifecycle;

public class ErrorReporter {
    public static final String DEFAULT_TAG = "";

    static public void reportError(Throwable e) {
    }
}
