/*
 * Supplies a shared Extras, built with 5, that ExtrasCopy copies by default.
 */
package app.extras;

import C.Extras;

public final class DefaultExtras extends Extras {
    public static final DefaultExtras INSTANCE = new DefaultExtras(5);

    public DefaultExtras(int i) {
        super(i);
    }
}
