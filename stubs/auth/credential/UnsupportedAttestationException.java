/*
 * Stand-in for a Play services FIDO class the app code names (outside code): an unknown value.
 */
package auth.credential;

public class UnsupportedAttestationException extends Exception {
    public UnsupportedAttestationException(String message) {
        super(message);
    }
}
