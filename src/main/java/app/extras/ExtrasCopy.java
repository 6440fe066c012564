/*
 * Builds an Extras whose map starts with every entry of another Extras; both constructors reach
 * super(5) before the copy.
 */
package app.extras;

import C.Extras;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class ExtrasCopy extends Extras {
    public ExtrasCopy(int i) {
        // The int argument is ignored; the entries come from the shared default instance.
        this(DefaultExtras.INSTANCE);
    }

    public ExtrasCopy(Extras initialExtras) {
        super(5);
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        LinkedHashMap linkedMap = (LinkedHashMap) this.map;
        linkedMap.putAll((LinkedHashMap) initialExtras.map);
    }
}
