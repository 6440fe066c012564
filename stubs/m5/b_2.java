// Stand-in for Crashlytics' analytics event logger (obfuscated m5.b_2; Firebase is not served):
// n(params) logs one app-exception event.
package m5;

import android.os.Bundle;

public interface b_2 {
    void n(Bundle params);
}
