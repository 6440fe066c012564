/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a
 * provider that makes its value once and then hands out the same one. Built over a plain value
 * or over a factory (a class with a create() method, see ob1).
 */
package ads_mobile_sdk;

public final class nj0 {
    private final Object source;
    private Object instance;
    private boolean made;

    public nj0(Object source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (!made) {
            instance = source instanceof ob1 ? ((ob1) source).get() : source;
            made = true;
        }
        return instance;
    }
}
