/*
 * Stand-in for an obfuscated class of the Google Mobile Ads next-gen SDK (outside code): an open trace; b() sees every failure, a() records one.
 */
package ads_mobile_sdk;

import java.io.Closeable;

public class rg3 implements Closeable {
    public final fw0 name;

    public rg3(fw0 name) {
        this.name = name;
    }

    public void a(Throwable error) {
    }

    public void b(Throwable error) {
    }

    @Override
    public void close() {
    }
}
