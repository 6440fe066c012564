/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a task
 * answering an ad request, built from its captured values.
 */
package ads_mobile_sdk;

public class jb_2 {
    public final Object[] parts;

    public jb_2(Object... parts) {
        this.parts = parts;
    }
}
