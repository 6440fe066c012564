/*
 * Stand-in for the Google Mobile Ads next-gen SDK's base error type (outside code).
 */
package errors;

public abstract class BaseError {
    /** flags: the Kotlin default-argument mask of the original constructor; unused here. */
    public BaseError(int flags) {
    }
}
