/*
 * Stand-in for a Play services FIDO class the app code names (outside code): an unknown value.
 */
package auth.credential;

public class UnsupportedTypeException extends Exception {
    public UnsupportedTypeException(String message) {
        super(message);
    }
}
