/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class that R8 placed in androidx.fragment.app
 * (outside code): a scope (a) with a map of subscribers (b_3).
 */
package androidx.fragment.app;

public class g_2 {
    public final Object a;
    public final Object b_3;

    public g_2(Object scope, Object map) {
        this.a = scope;
        this.b_3 = map;
    }
}
