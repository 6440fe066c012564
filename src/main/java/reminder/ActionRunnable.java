/*
 * Runnable with two jobs chosen by mode; target, notifyId and extra mean different things in each.
 * Mode 0 reads them as a NotificationManager, a note id and a NotificationCompat.Builder, and
 * posts the built notification. Any other mode reads them as a ControllerHolder, a folder id and a
 * folder path, and hands the path and id to the log writer.
 */
package reminder;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import crash.ControllerHolder;
import crash.CrashHandler;
import crash.LogController;

import logs.LogWriter;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final long notifyId;
    public final Object extra;

    public ActionRunnable(Object target, long notifyId, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.notifyId = notifyId;
        this.extra = extra;
    }

    @Override //java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                NotificationManager notificationManagerCompat = (NotificationManager) target;
                NotificationCompat.Builder builder = (NotificationCompat.Builder) extra;

                // Long.hashCode folds the 64-bit id to an int, so id 42 posts as 42 and each note
                // reuses a single notification slot.
                int id = Long.valueOf(notifyId).hashCode();
                Notification build = builder.build();
                notificationManagerCompat.notify(id, build);
                break;
            default:
                ControllerHolder holder = (ControllerHolder) this.target;
                String folderPath = (String) this.extra;
                long folderId = this.notifyId;
                LogController controller = holder.controller;
                CrashHandler crashHandler = controller.crashHandler;
                // With no crash handler, or one not currently handling, the write goes ahead;
                // during crash handling it is skipped.
                if (crashHandler == null || !crashHandler.handling.get()) {
                    LogWriter cacheManager = ((LogWriter) controller.logStore.writer);
                    cacheManager.write(folderPath, folderId);
                }
                break;
        }
    }
}
