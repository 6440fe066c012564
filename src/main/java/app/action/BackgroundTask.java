/*
 * Runs one of several background jobs, chosen by the kind given at construction: refreshing the
 * toggle through its content provider, redrawing every home-screen widget family, initializing
 * AppRegistry, copying stored app locales to the platform on API 33 and later, and launching a
 * confirm request. Some kinds chain to others: kind 1 posts a kind 0 task, and kind 6 runs a kind
 * 7 task, which lands in the default case. Each instance holds only its context and kind, so it
 * can be posted to any thread and run more than once.
 */
package app.action;

import core.LocaleUtil;

import locale.LocaleListCompat;
import locale.LocaleListWrapper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;

import com.lorlavik.note.toggle.ToggleProvider;
import com.lorlavik.note.widget.AppUpdateReceiver;
import com.lorlavik.note.widget.NoteWidget;
import com.lorlavik.note.widget.smallwidget.NoteSmallWidget;
import com.lorlavik.note.widget.widget2x2.SmallWidgetStickers;
import com.lorlavik.note.widget.widget2x2.WidgetStickers;
import com.lorlavik.note.widget.widgettoolbar.WidgetToolBar;

import app.ui.ActivityDelegate;
import app.ui.AppDelegate;
import app.ui.LanguageTagUtil;
import app.ui.LocaleManagerCompat;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.WidgetUpdater;

import registry.AppRegistry;

import scheduling.GcmTaskScheduler;

import launcher.ActivityLauncher;

import request.ConfirmRequest;

public final class BackgroundTask implements Runnable {
    /**
     * Used for content resolver calls, widget managers, system services and the package manager,
     * so it must stay valid while the task is queued.
     */
    public final Context context;
    /**
     * Kinds 0 to 6 have their own cases. Any other value, including the 7 created by kind 6, falls
     * to the default case and launches the confirm request.
     */
    public final int kind;

    public BackgroundTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                try {
                    // ContentResolver.call throws IllegalArgumentException when no provider serves
                    // the authority. The exception is printed and the task returns rather than
                    // failing the worker thread.
                    context.getContentResolver().call(Uri.parse("content://" + ToggleProvider.AUTHORITY), "METHOD_UPDATE_TOGGLE", (String) null, (Bundle) null);
                    return;
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int receiverDefault = AppUpdateReceiver.DEFAULT_VALUE;
                // The provider refresh is posted as a separate kind 0 task instead of running
                // inline. refreshAll gets the application context so it does not hold this
                // context.
                GcmTaskScheduler.postOnHandlerThread(new BackgroundTask(context, 0));
                NoteWidget.refreshAll(context.getApplicationContext());
                return;
            case 2:
                int widgetDefault = NoteWidget.DEFAULT_VALUE;
                AppWidgetManager manager = AppWidgetManager.getInstance(context);
                // All four widget families sit inside this branch, so a null first manager skips
                // every widget refresh, not just the note widgets.
                if (manager != null) {
                    int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, NoteWidget.class));
                    // The collection views with this view id are told to refetch their data before
                    // each note widget instance is redrawn.
                    manager.notifyAppWidgetViewDataChanged(appWidgetIds, 2131297147);
                    for (int widgetId : appWidgetIds) {
                        NoteWidget.updateWidget(context, manager, widgetId);
                    }
                    // Each family below fetches and null-checks its own manager, so one family is
                    // skipped without affecting the others.
                    AppWidgetManager smallManager = AppWidgetManager.getInstance(context);
                    if (smallManager != null) {
                        int[] smallWidgetIds = smallManager.getAppWidgetIds(new ComponentName(context, NoteSmallWidget.class));
                        smallManager.notifyAppWidgetViewDataChanged(smallWidgetIds, 2131296976);
                        for (int widgetId : smallWidgetIds) {
                            NoteSmallWidget.updateWidget(context, smallManager, widgetId);
                        }
                    }
                    AppWidgetManager stickerManager = AppWidgetManager.getInstance(context);
                    if (stickerManager != null) {
                        for (int widgetId : stickerManager.getAppWidgetIds(new ComponentName(context, WidgetStickers.class))) {
                            // Sticker widgets are redrawn one id at a time through WidgetUpdater
                            // with a fixed resource id. The small sticker family then updates all
                            // of its instances in one call.
                            WidgetUpdater.updateWidget(context, stickerManager, widgetId, 2131493054);
                        }
                        SmallWidgetStickers.updateAllWidgets(context);
                    }
                    AppWidgetManager toolBarManager = AppWidgetManager.getInstance(context);
                    if (toolBarManager != null) {
                        // Toolbar widgets receive every id in one call instead of a per-id loop.
                        WidgetToolBar.updateToolBarWidgets(context, toolBarManager, toolBarManager.getAppWidgetIds(new ComponentName(context, WidgetToolBar.class)));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Kinds 3 and 4 do the same thing.
                AppRegistry.initialize(context);
                return;
            case 4:
                AppRegistry.initialize(context);
                return;
            case 5:
                int sdkInt = Build.VERSION.SDK_INT;
                // The migration runs only on API 33 and later, and only while the
                // AppLocalesMetadataHolderService component is not in state 1
                // (PackageManager.COMPONENT_ENABLED_STATE_ENABLED). On a first run the component
                // is in its default state, so the block runs. It then enables the component, so
                // later runs skip it.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat localeListCompat;
                        if (sdkInt >= 33) {
                            // The locale service of the first live delegate's context decides
                            Object localeManager = null;
                            Iterator iterator = AppDelegate.delegates.iterator();
                            while (iterator.hasNext()) {
                                // Cleared weak references and delegates without a context are
                                // skipped. Each live delegate must be an ActivityDelegate for this
                                // cast to succeed.
                                AppDelegate delegate = (AppDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((ActivityDelegate) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                localeManager = delegateContext.getSystemService("locale");
                                break;
                            }
                            if (localeManager != null) {
                                LocaleList localeList = LocaleManagerCompat.getApplicationLocales(localeManager);
                                localeListCompat = new LocaleListCompat(new LocaleListWrapper(localeList));
                            } else {
                                // If no delegate supplied a locale service, the list is treated as
                                // empty, which leads to the stored locales being written below.
                                localeListCompat = LocaleListCompat.EMPTY;
                            }
                        } else {
                            localeListCompat = AppDelegate.requestedLocales;
                            if (localeListCompat == null) {
                                localeListCompat = LocaleListCompat.EMPTY;
                            }
                        }
                        // Stored locales are pushed to the platform only when the platform holds
                        // no app locales, so a choice already made there is kept.
                        if (localeListCompat.impl.isEmpty()) {
                            String storedLocales = LocaleUtil.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerCompat.setApplicationLocales(systemService, LanguageTagUtil.forLanguageTags(storedLocales));
                            }
                        }
                        // The arguments are enabled state 1 with flag 1 (DONT_KILL_APP). Enabling
                        // the component records that the migration is done.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every path, including older API levels and runs that skipped the
                // migration.
                AppDelegate.localesSynced = true;
                return;
            case 6:
                // Every run of kind 6 builds a new executor with at most one thread, a zero
                // keep-alive and an unbounded queue. The kind 7 task runs on that thread, and the
                // thread ends once the task is done.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new BackgroundTask(context, 7));
                return;
            default:
                // The request uses ConfirmRequest(1), the default callback and false.
                ActivityLauncher.launch(context, new ConfirmRequest(1), ActivityLauncher.DEFAULT_CALLBACK, false);
                return;
        }
    }
}
