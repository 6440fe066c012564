/*
 * Drives a home-screen widget with a tinted title bar, three shortcut buttons and a note list, all
 * of which open HomeActivity. For each system update, onUpdate posts a WidgetUpdateTask tagged 1
 * to WidgetViews.mainHandler. updateAppWidgetViews builds the RemoteViews for one widget id:
 * tinted title pieces, shortcut icons with click PendingIntents, and a click template for list
 * rows. It then either hands the views to a WidgetListUpdateTask on ThreadExecutor, or binds the
 * list to SmallListRemoteViewService and publishes the views itself. The same tag 1 also reaches
 * the list task and the list service's CategoryItem.
 */
package com.lorlavik.note.widget.smallwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import app.widget.WidgetListUpdateTask;
import app.widget.WidgetUpdateTask;
import app.widget.WidgetViews;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

import config.ConfigCheck;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import executor.ThreadExecutor;

import security.MetadataReader;

import np.NPFog;

import theme.ColorPalette;

public class NoteSmallWidget extends AppWidgetProvider {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Builds and publishes the views for one widget. Each request code is an offset from
     * appWidgetId: home +1, camera +2, add +3, row template +4 and list button +5, so widget 10
     * uses codes 11 through 15. Icons are turned into bitmaps with MetadataReader.toBitmap because
     * RemoteViews can only carry images as bitmaps or resources, not live Drawable objects.
     */
    public static void updateAppWidgetViews(final Context context, final AppWidgetManager appWidgetManager,
                                            final int appWidgetId) {

        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.note_small_widget);

        // One palette color tints the left cap, the right cap and the middle strip, so the three
        // title pieces match.
        final int iconColor = ColorPalette.getColor(context);

        Drawable leftBackground = context.getResources().getDrawable(R.drawable.title_background_left_height_36, null);
        if (leftBackground != null) {
            // mutate gives this drawable its own state, so the tint is not applied to the instance
            // cached for the resource and shared with other users of it.
            leftBackground = leftBackground.mutate();
            leftBackground.setTint(iconColor);
        }
        views.setImageViewBitmap(R.id.title_background_left, MetadataReader.toBitmap(leftBackground));

        Drawable rightBackground = context.getResources().getDrawable(NPFog.d(2135021473), null);
        if (rightBackground != null) {
            rightBackground = rightBackground.mutate();
            rightBackground.setTint(iconColor);
        }
        views.setImageViewBitmap(R.id.title_background_right, MetadataReader.toBitmap(rightBackground));

        // The middle strip is a plain view, so it gets the color by calling setBackgroundColor by
        // name instead of through a bitmap.
        views.setInt(R.id.title_background_middle, "setBackgroundColor", iconColor);

        // The intent URI is set as data so that each PendingIntent stays distinct.
        final Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_HOME_CLICK");
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        // FLAG_IMMUTABLE stops the host from changing the intent. FLAG_UPDATE_CURRENT swaps in the
        // new extras when a matching PendingIntent already exists.
        final PendingIntent openHome = PendingIntent.getActivity(context, appWidgetId + 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.widget_home, openHome);

        final Intent listViewIntent = new Intent(context, HomeActivity.class);
        listViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        listViewIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_HOME_CLICK");
        listViewIntent.setData(Uri.parse(listViewIntent.toUri(Intent.URI_INTENT_SCHEME)));
        // This button carries the same extras as the home button but uses request code +5, so it
        // gets its own PendingIntent.
        final PendingIntent listOpenHome = PendingIntent.getActivity(context, appWidgetId + 5, listViewIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setImageViewBitmap(R.id.widget_list, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.widget_list, null)));
        views.setOnClickPendingIntent(R.id.widget_list, listOpenHome);

        final Intent cameraIntent = new Intent(context, HomeActivity.class);
        cameraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cameraIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_CAMERA_CLICK");
        cameraIntent.setData(Uri.parse(cameraIntent.toUri(Intent.URI_INTENT_SCHEME)));
        final PendingIntent openCamera = PendingIntent.getActivity(context, appWidgetId + 2, cameraIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setImageViewBitmap(R.id.widget_camera, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.widget_camera, null)));
        views.setOnClickPendingIntent(R.id.widget_camera, openCamera);

        final Intent addIntent = new Intent(context, HomeActivity.class);
        addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_ADD_CLICK");
        addIntent.setData(Uri.parse(addIntent.toUri(Intent.URI_INTENT_SCHEME)));
        final PendingIntent openAdd = PendingIntent.getActivity(context, appWidgetId + 3, addIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setImageViewBitmap(R.id.widget_add_note, MetadataReader.toBitmap(VectorDrawableCompat.create(context.getResources(), R.drawable.widget_add, null)));
        views.setOnClickPendingIntent(R.id.widget_add_note, openAdd);

        final Intent itemClick = new Intent(context, HomeActivity.class);
        itemClick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The row template must be FLAG_MUTABLE because the host merges each row's fill-in intent
        // into it on click. No data or extra is set here, so any data or extras come from that
        // fill-in.
        final PendingIntent itemPending = PendingIntent.getActivity(context, appWidgetId + 4, itemClick, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.small_widget_note_list, itemPending);

        views.setViewVisibility(R.id.empty_view, View.GONE);
        // The empty view is linked to the list, so the host shows it whenever the adapter has no
        // rows.
        views.setEmptyView(R.id.small_widget_note_list, R.id.empty_view);
        // When ConfigCheck.isAvailable is true, this method never calls updateAppWidget itself.
        // Instead it passes the views and the manager to WidgetListUpdateTask, which is queued on
        // ThreadExecutor.
        if (ConfigCheck.isAvailable()) {
            ThreadExecutor.execute(new WidgetListUpdateTask(context, views, appWidgetManager, appWidgetId, 1));
        } else {
            // Otherwise SmallListRemoteViewService feeds the list, and the finished views are
            // pushed right away.
            final Intent serviceIntent = new Intent(context, SmallListRemoteViewService.class);
            views.setRemoteAdapter(R.id.small_widget_note_list, serviceIntent);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Posting to the main handler lets the broadcast return at once. The task receives the
        // whole id array together with the tag 1.
        WidgetViews.mainHandler.post(new WidgetUpdateTask(appWidgetIds, context, appWidgetManager, 1));
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onDisabled(Context context) {
    }
}
