/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): a task run off the main thread.
 */
package ads_mobile_sdk;

public abstract class v52 {
    public final nc.o0_2 a;

    public v52(nc.o0_2 callback) {
        this.a = callback;
    }

    public abstract Object doInBackground(Object[] params);
}
