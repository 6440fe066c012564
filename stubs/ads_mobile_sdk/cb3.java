/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * engine's storage (b) and its tracker (d).
 */
package ads_mobile_sdk;

public class cb3 {
    public mm0 b = new mm0();
    public th3 d = new th3();
}
