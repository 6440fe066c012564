/*
 * Stand-in for a Play services FIDO class the app code names (outside code): a value with an integer code.
 */
package auth.credential;

public interface CodedEnum {
    int getCode();
}
