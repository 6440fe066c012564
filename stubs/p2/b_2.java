/*
 * Stand-in for an obfuscated Google Mobile Ads SDK class (outside code): a lazy provider; kind 4
 * gives the SDK component graph.
 */
package p2;

import ads_mobile_sdk.ru0;

public final class b_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public Object invoke() {
        return ru0.a();
    }
}
