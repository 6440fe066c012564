/*
 * Connection callback that only turns the bound binder into a string when connected and does
 * nothing when disconnected.
 */
package app.service.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

public final class LoggingServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        String info = Objects.toString(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {}
}
