package app.base;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the app: keeps the running application for code that has no context of
 * its own. Set as soon as the base context is attached, so it is there before onCreate.
 */
public class StartupApplication extends Application {

    public static StartupApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
