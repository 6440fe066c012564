// Stand-in for Play Billing's log context (zzkg): the client details a log record is sent with.
package com.google.android.gms.internal.play_billing;

public final class zzkg {
    public final String packageName;

    public zzkg(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "LogContext{" + packageName + "}";
    }
}
