/*
 * Single-method interface that returns a name derived from a Context.
 */
package app.libraries;

import android.content.Context;

public interface NameProvider {

    String getName(Context context);
}
