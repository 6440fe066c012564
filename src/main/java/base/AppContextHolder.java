package base;

import android.content.Context;

import app.base.StartupApplication;

/**
 * Application base that holds the application context statically. NoteApplication extends it;
 * the context is set in attachBaseContext, so preferences and static initialisers that read it
 * work from NoteApplication.attachBaseContext/onCreate on.
 */
public class AppContextHolder extends StartupApplication {

    public static AppContextHolder instance;
    public static Context context;
    public static Context appContext;
    /** When the last user tip was shown, in epoch milliseconds; 0 until one is shown. */
    public static final java.util.concurrent.atomic.AtomicLong lastTipTime = new java.util.concurrent.atomic.AtomicLong();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        context = this;
        appContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context app = getApplicationContext();
        if (app != null) {
            context = app;
            appContext = app;
        }
    }
}
