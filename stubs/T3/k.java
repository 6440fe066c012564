// Stand-in for the Google Mobile Ads SDK's ad web view query loader (named T3.k in the app): what
// the merged NoteQueryTask mode 1 reads to build the ad page URL for its web view. No network.
package T3;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzavu;

import java.util.TreeMap;
import java.util.concurrent.Future;

public final class k {
    /** The query parts of the ad request. */
    public static final class Query {
        public Object e_2 = "";
        public Object c = "";
        public Object g = "";
        public Object d = new TreeMap<String, String>();
    }

    public final Context r;
    public final Query s = new Query();
    public WebView t;
    public Future q;
    public zzavu v;

    public k(Context context, Future signals) {
        this.r = context;
        this.q = signals;
    }

    /** The base of the ad page address, before its encoded query. */
    public String zzr() {
        return "about:blank";
    }
}
