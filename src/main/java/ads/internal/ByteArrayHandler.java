/*
 * Passes a byte array to the k43 engine's a method with Mode(1), as a step in a future chain. Type
 * 0 sends false as the third argument, any other type sends true, and the result is always null.
 */
package ads.internal;

import ads_mobile_sdk.k43;

import common.Mode;
import functional.Mapper;

public final class ByteArrayHandler implements Mapper {
    public final int type;
    public final k43 owner;

    public ByteArrayHandler(k43 engine, int i) {
        this.type = i;
        this.owner = engine;
    }

    @Override
    public final Object apply(Object p) {
        int i = this.type;
        byte[] bytes = (byte[]) p;
        switch (i) {
            case 0:
                k43 engine = this.owner;
                engine.getClass();
                engine.a(new Mode(1), bytes, false);
                return null;
            default:
                k43 engine2 = this.owner;
                engine2.getClass();
                engine2.a(new Mode(1), bytes, true);
                return null;
        }
    }
}
