/*
 * Stand-in for the Google Mobile Ads next-gen SDK's ResponseInfo (outside code): the response
 * details of an ad request; this build makes none.
 */
package ads;

public final class ResponseInfo {
    public final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }
}
