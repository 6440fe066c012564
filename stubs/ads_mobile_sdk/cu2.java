/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): the
 * request configuration state; a is its property delegate, b_3 its property list.
 */
package ads_mobile_sdk;

public final class cu2 {
    public static final Object[] b_3 = {"requestConfiguration"};
    public final Delegate a = new Delegate();

    public static final class Delegate {
        public volatile Object value;

        public void setValue(Object thisRef, Object property, Object value) {
            this.value = value;
        }
    }
}
