/*
 * Stand-in for the Google Mobile Ads next-gen SDK's initialization-complete listener, R8-renamed
 * (outside code).
 */
package l6;

public interface a_2 {
    void onInitializationComplete(Object status);
}
