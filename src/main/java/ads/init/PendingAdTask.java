/*
 * Records a context and task type that SdkInitCallback replays as an AdTask.
 */
package ads.init;

import android.content.Context;

public final class PendingAdTask {

    public final int type;
    public final Context context;

    public PendingAdTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }
}
