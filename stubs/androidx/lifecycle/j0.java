/*
 * Stand-in for an obfuscated class that R8 placed in androidx.lifecycle (outside code): a
 * Google Mobile Ads SDK action (a Kotlin () -> Unit lambda) built from a captured value and a kind.
 */
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class j0 implements Function0<Unit> {
    public final Object value;
    public final int kind;

    public j0(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
