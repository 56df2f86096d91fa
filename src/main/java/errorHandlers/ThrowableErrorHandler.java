/*
 * Turns a Throwable into a String by handing it to ThrowableFormatter.format.
 */
package errorHandlers;

public class ThrowableErrorHandler implements ErrorCallback {
    @Override
    public String describe(Throwable throwable) {
        return throwables.ThrowableFormatter.format(throwable);
    }
}
