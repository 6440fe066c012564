/*
 * Stand-in for a Google Mobile Ads next-gen SDK failure (outside code): the script engine could not
 * start, with a reason code.
 */
package errors;

public class EngineException extends RuntimeException {
    public final int reason;

    public EngineException(int reason) {
        super("Engine failure " + reason);
        this.reason = reason;
    }
}
