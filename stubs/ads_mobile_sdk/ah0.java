/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (a provider in the SDK component graph) (outside code).
 */
package ads_mobile_sdk;

public class ah0 extends ob1 {
    public ah0(Object value) {
        super(value);
    }
}
