// Stand-in for Firebase datatransport's CCT backend (kind 1), made for an app context. Nothing is
// sent (no network).
package processing;

import android.content.Context;

public final class ContextProcessor implements Processor {
    public final Context context;
    public final int kind;

    public ContextProcessor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
