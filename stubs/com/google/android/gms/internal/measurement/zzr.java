// Stand-in for the measurement SDK's log sink: a log line at a level with its arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzr {
    void zza(int level, String message, List args, boolean service, boolean client);
}
