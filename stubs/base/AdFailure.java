/*
 * Stand-in for a Google Mobile Ads SDK mediation class the app code names (the classic AdError) (outside code).
 */
package base;

public class AdFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdFailure(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
