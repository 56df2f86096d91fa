/*
 * Codes passed to a response parser's onError; CANCELLED replaces the failure code when the task
 * was cancelled.
 */
package bravaTia.deductionArgument.collectionDefa.fetch.request;

public class StatusCodes {
    
    public static final int ERROR_UNKNOWN = 0;
    
    public static final int ERROR_IO = 1;
    
    public static final int ERROR_RESULT = 2;
    
    public static final int ERROR_PARSE = 3;
    
    public static final int CANCELLED = 4;
}
