// Stand-in for the crash reporter's resource lookup: the id of a named resource in the app's
// package, 0 when absent.
package resources;

import android.content.Context;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
