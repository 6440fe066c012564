/*
 * Immutable holder that carries one AttributionSource in a public final field.
 */
package app.widget2;

import android.content.AttributionSource;

public final class AttributionHolder {
    public final AttributionSource source;

    public AttributionHolder(AttributionSource source) {
        this.source = source;
    }
}
