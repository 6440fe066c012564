/*
 * Stand-in for a Play services FIDO class the app code names (outside code): an unknown value.
 */
package auth.credential;

public class UnsupportedCodeException extends Exception {
    public UnsupportedCodeException(String message) {
        super(message);
    }
}
