// Stand-in for Firebase datatransport's SQLiteEventStore next-call-time update (obfuscated b8.e):
// run in the store's transaction, it stores when the transport context may be tried again,
// adding the context when it has no row yet. No network.
package b8;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Function;

public final class e implements Function<SQLiteDatabase, Object> {
    public final long nextRequestMs;
    public final u7.i_2 transportContext;

    public e(long nextRequestMs, u7.i_2 transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextRequestMs);
        Long contextId = h.c(db, transportContext);
        if (contextId != null) {
            db.update("transport_contexts", values, "_id = ?", new String[]{contextId.toString()});
        } else {
            values.put("backend_name", transportContext.a);
            values.put("priority", transportContext.c.ordinal());
            if (transportContext.b != null) {
                values.put("extras", Base64.encodeToString(transportContext.b, Base64.DEFAULT));
            }
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
