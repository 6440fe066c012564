/*
 * Stand-in for a Google Mobile Ads next-gen SDK failure (outside code): a bad server response.
 */
package ads.internal;

public final class TerminalResponseException extends RuntimeException {
    public TerminalResponseException(String message) {
        super(message);
    }
}
