/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a server
 * response; q$1() is its status.
 */
package ads_mobile_sdk;

public class fm0 {
    public enum Status {
        UNSPECIFIED, OK, NO_CONTENT, REJECTED, INVALID, UNAUTHORIZED, FORBIDDEN, NOT_FOUND, TOO_MANY, SERVER_ERROR,
        UNAVAILABLE, TIMEOUT, TERMINATED
    }

    public Status status = Status.UNSPECIFIED;

    public Status q$1() {
        return status;
    }
}
