// Stand-in for UMP's FormError (as the code names it, ump.ConsentError): an error code and message.
package ump;

public final class ConsentError {

    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
