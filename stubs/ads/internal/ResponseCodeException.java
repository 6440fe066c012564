/*
 * Stand-in for a Google Mobile Ads next-gen SDK failure (outside code): a bad server response.
 */
package ads.internal;

public final class ResponseCodeException extends RuntimeException {
    public ResponseCodeException(String message) {
        super(message);
    }
}
