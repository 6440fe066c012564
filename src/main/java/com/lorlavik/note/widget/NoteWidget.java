/*
 * Works as the home-screen widget provider. It builds each widget's RemoteViews: a header tinted
 * with the theme color, and buttons that open HomeActivity with an extra naming the tapped button.
 * The note list is fed either by a background WidgetListUpdateTask or by ListRemoteViewService.
 * onUpdate builds nothing itself and posts a WidgetUpdateTask for the ids to
 * WidgetViews.mainHandler, while refreshWidgets runs a WidgetRefreshTask on ThreadExecutor.
 */
package com.lorlavik.note.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.widget.RemoteViews;

import theme.ColorPalette;
import config.ConfigCheck;
import app.graphics.BitmapUtils;
import executor.ThreadExecutor;
import app.widget.WidgetListUpdateTask;
import app.widget.WidgetRefreshTask;
import app.widget.WidgetUpdateTask;
import app.widget.WidgetViews;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import np.NPFog;

public class NoteWidget extends AppWidgetProvider {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Does nothing for a null context. The task gets the application context, so it keeps no
     * activity alive, and uses mode 1, where AppUpdateReceiver uses mode 0.
     */
    public static void refreshWidgets(Context context) {
        if (context == null) return;
        Context appContext = context.getApplicationContext();
        ThreadExecutor.execute(new WidgetRefreshTask(appContext, 1));
    }

    /**
     * Each PendingIntent's request code is appWidgetId plus a fixed offset. For widget 7 that
     * gives 8 for the home header, 12 for the list icon, 9 camera, 10 add and 11 the list
     * template, so the five stay distinct within one widget.
     */
    public static void updateWidgetViews(Context context, AppWidgetManager widgetManager,
                               int appWidgetId) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.note_widget);

        int tintColor = ColorPalette.getThemeColor(context);

        // The left, right and middle header pieces all take the theme color. mutate keeps each
        // tint from reaching other drawables that share the resource.
        Drawable leftDrawable = context.getResources().getDrawable(
                R.drawable.title_background_left, null);
        if (leftDrawable != null) {
            leftDrawable = leftDrawable.mutate();
            leftDrawable.setTint(tintColor);
        }
        Bitmap lv = BitmapUtils.toBitmap(leftDrawable);
        remoteViews.setImageViewBitmap(R.id.title_background_left, lv);

        int rIdHeader = NPFog.d(2135021474);
        Drawable rightDrawable = context.getResources().getDrawable(rIdHeader, null);
        if (rightDrawable != null) {
            rightDrawable = rightDrawable.mutate();
            rightDrawable.setTint(tintColor);
        }
        Bitmap rv = BitmapUtils.toBitmap(rightDrawable);
        remoteViews.setImageViewBitmap(R.id.title_background_right, rv);

        // RemoteViews carries only parcelable values, so the color is applied by naming the view's
        // setBackgroundColor method.
        remoteViews.setInt(R.id.title_background_middle, "setBackgroundColor", tintColor);

        int flags = 872415232; // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        String extraKey = "EXTRA_KEY_JUMP_FROM_WHERE";

        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(flags);
        String extHome = "INTENT_EXTRA_WIDGET_HOME_CLICK";
        intent.putExtra(extraKey, extHome);

        // toUri(1), which is URI_INTENT_SCHEME, encodes the component, flags and extra into the
        // intent's data. PendingIntent matching ignores extras but compares data, so intents that
        // differ only by extra stay distinct.
        String uri = intent.toUri(1);
        Uri data = Uri.parse(uri);
        intent.setData(data);

        int pendingFlags = 201326592; // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId + 1, intent, pendingFlags);
        remoteViews.setOnClickPendingIntent(R.id.widget_home, pendingIntent);

        // This intent is the same as the header's, with the same extra, so only request-code
        // offset 5 keeps the two PendingIntents apart.
        Intent intent_ = new Intent(context, HomeActivity.class);
        intent_.addFlags(flags);
        String extWidgetClick = "INTENT_EXTRA_WIDGET_HOME_CLICK";
        intent_.putExtra(extraKey, extWidgetClick);
        String uri_ = intent_.toUri(1);
        intent_.setData(Uri.parse(uri_));
        pendingFlags = 201326592;
        PendingIntent pendingIntent_ = PendingIntent.getActivity(context, appWidgetId + 5, intent_, pendingFlags);
        VectorDrawableCompat drawableCompat_ = VectorDrawableCompat.create(context.getResources(), R.drawable.widget_list,
                null);
        Bitmap bitmap = BitmapUtils.toBitmap(drawableCompat_);
        remoteViews.setImageViewBitmap(R.id.widget_list, bitmap);
        remoteViews.setOnClickPendingIntent(R.id.widget_list, pendingIntent_);

        Intent intent0 = new Intent(context, HomeActivity.class);
        intent0.addFlags(flags);
        String ext_Clicked = "INTENT_EXTRA_WIDGET_CAMERA_CLICK";
        intent0.putExtra(extraKey, ext_Clicked);
        String data_uri = intent0.toUri(1);
        Uri data_uri1 = Uri.parse(data_uri);
        intent0.setData(data_uri1);
        pendingFlags = 201326592;
        PendingIntent pendingIntent0 = PendingIntent.getActivity(context, appWidgetId + 2, intent0, pendingFlags);

        VectorDrawableCompat drawableCompat0 = VectorDrawableCompat.create(context.getResources(),
                R.drawable.widget_camera, null);
        Bitmap bitmap0 = BitmapUtils.toBitmap(drawableCompat0);
        remoteViews.setImageViewBitmap(R.id.widget_camera, bitmap0);
        remoteViews.setOnClickPendingIntent(R.id.widget_camera, pendingIntent0);

        Intent intent1 = new Intent(context, HomeActivity.class);
        intent1.addFlags(flags);
        String ext_add = "INTENT_EXTRA_WIDGET_ADD_CLICK";
        intent1.putExtra(extraKey, ext_add);
        String uri1 = intent1.toUri(1);
        intent1.setData(Uri.parse(uri1));
        pendingFlags = 201326592;
        PendingIntent pendingIntent1 = PendingIntent.getActivity(context, appWidgetId + 3, intent1, pendingFlags);

        VectorDrawableCompat drawableCompat1 = VectorDrawableCompat.create(context.getResources(),
                R.drawable.widget_add, null);
        Bitmap bitmap1 = BitmapUtils.toBitmap(drawableCompat1);
        remoteViews.setImageViewBitmap(R.id.widget_add_note, bitmap1);
        remoteViews.setOnClickPendingIntent(R.id.widget_add_note, pendingIntent1);

        // The empty view starts hidden; after setEmptyView the list shows it only while its
        // adapter has no rows.
        int visibilityGone = 8; // View.GONE
        remoteViews.setViewVisibility(R.id.empty_view, visibilityGone);
        remoteViews.setEmptyView(R.id.widget_note_list, R.id.empty_view);

        Intent intent2 = new Intent(context, HomeActivity.class);
        intent2.addFlags(flags);
        pendingFlags = 167772160; // FLAG_MUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, appWidgetId + 4, intent2, pendingFlags);
        // The template has no extra and is mutable, so per-row fill-in intents can be merged into
        // it when a row is tapped.
        remoteViews.setPendingIntentTemplate(R.id.widget_note_list, pendingIntent2);

        // When true, this method neither sets an adapter nor calls updateAppWidget; the views,
        // manager and id go to WidgetListUpdateTask on ThreadExecutor. Otherwise
        // ListRemoteViewService becomes the adapter and the widget updates at once.
        boolean ff = ConfigCheck.isAvailable();
        if (ff) {
            Runnable run = new WidgetListUpdateTask(context, remoteViews, widgetManager, appWidgetId, 0);
            ThreadExecutor.execute(run);
        } else {
            Intent updateListIntent = new Intent(context, ListRemoteViewService.class);
            remoteViews.setRemoteAdapter(R.id.widget_note_list, updateListIntent);
            widgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Handler handler = WidgetViews.mainHandler;
        Runnable task = new WidgetUpdateTask(appWidgetIds, context, appWidgetManager, 0);
        handler.post(task);
    }

    /**
     * No setup or teardown happens when the first instance is added or the last one removed.
     */
    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onDisabled(Context context) {
    }
}
