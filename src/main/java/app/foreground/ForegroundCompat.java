/*
 * Puts a service in the foreground with a notification id, notification and foreground service
 * type. It catches the two exceptions that call can raise, so a refused start does not reach the
 * caller. TaskRunnable calls it only on API 31 and up.
 */
package app.foreground;

import androidx.work.Logger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundCompat {
    public static void startForegroundCompat(
            Service service,
            int id,
            Notification notification,
            int fgsType) {
        // Neither catch rethrows, so the caller cannot tell whether the start succeeded.
        try {
            service.startForeground(id, notification, fgsType);
        } catch (ForegroundServiceStartNotAllowedException exception) {
            // Starting a foreground service is not allowed in the current state
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            logger.getClass();
        } catch (SecurityException exception) {
            // Missing permission for the requested foreground service type
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            logger.getClass();
        }
    }
}
