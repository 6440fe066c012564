/*
 * Drives a toolbar widget with five buttons: home, add, camera, checklist and voice. Each system
 * update calls updateToolBarViews with the application context. For each given id, that method
 * builds a fresh RemoteViews and tints every icon with one palette color. It attaches a
 * HomeActivity PendingIntent to each button; these intents differ only in their
 * EXTRA_KEY_JUMP_FROM_WHERE value. It then publishes the views. No state is kept between updates.
 */
package com.lorlavik.note.widget.widgettoolbar;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.RemoteViews;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import security.MetadataReader;

import theme.ColorPalette;

public class WidgetToolBar extends AppWidgetProvider {

    /**
     * Builds and publishes the toolbar for each id in appWidgetIds. An empty array publishes
     * nothing.
     */
    public static void updateToolBarViews(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // The color is read once before the loop, so every widget updated in one call gets the
        // same color.
        final int iconColor = ColorPalette.getColor(context);

        for (int appWidgetId : appWidgetIds) {

            // A new RemoteViews is made for each id, so no widget inherits actions that were set
            // for another.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_toolbar_layout);

            final Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_HOME_CLICK");
            // The whole intent, extras included, is encoded into its own data. Extras alone do not
            // make PendingIntents distinct, but a differing data URI does.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
            // The request code is appWidgetId + 1 for home and appWidgetId + 3 for add, so widget
            // 7 uses codes 8 and 10.
            final PendingIntent openActiveWidgets = PendingIntent.getActivity(context, appWidgetId + 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            Drawable computeWatermarkIcon = context.getResources().getDrawable(R.mipmap.icon_water_mark, null);
            if (computeWatermarkIcon != null) {
                // The tint goes onto a private copy of the state, so the cached mipmap is left
                // untouched.
                computeWatermarkIcon = computeWatermarkIcon.mutate();
                computeWatermarkIcon.setTint(iconColor);
            }
            views.setImageViewBitmap(R.id.home, MetadataReader.toBitmap(computeWatermarkIcon));
            views.setOnClickPendingIntent(R.id.home_layout, openActiveWidgets);

            final Intent addIntent = new Intent(context, HomeActivity.class);
            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            addIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_ADD_CLICK");
            addIntent.setData(Uri.parse(addIntent.toUri(Intent.URI_INTENT_SCHEME)));
            final PendingIntent openAdd = PendingIntent.getActivity(context, appWidgetId + 3, addIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            final VectorDrawableCompat addIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.widget_add_blue, null);
            // mutate comes before setTint so that the tint stays on this instance only.
            addIcon.mutate();
            addIcon.setTint(iconColor);
            views.setImageViewBitmap(R.id.add, MetadataReader.toBitmap(addIcon));
            views.setOnClickPendingIntent(R.id.add_layout, openAdd);

            final Intent cameraIntent = new Intent(context, HomeActivity.class);
            cameraIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            cameraIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_CAMERA_CLICK");
            cameraIntent.setData(Uri.parse(cameraIntent.toUri(Intent.URI_INTENT_SCHEME)));
            // Camera, checklist and voice all use appWidgetId + 2. They still yield three separate
            // PendingIntents because their data URIs differ by the embedded extra value.
            final PendingIntent openCamera = PendingIntent.getActivity(context, appWidgetId + 2, cameraIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            final VectorDrawableCompat cameraIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.widget_camera_blue, null);
            cameraIcon.mutate();
            cameraIcon.setTint(iconColor);
            views.setImageViewBitmap(R.id.camera, MetadataReader.toBitmap(cameraIcon));
            views.setOnClickPendingIntent(R.id.camera_layout, openCamera);

            final Intent checkIntent = new Intent(context, HomeActivity.class);
            checkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            checkIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_CHECKLIST_CLICK");
            checkIntent.setData(Uri.parse(checkIntent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent openCheck = PendingIntent.getActivity(context, appWidgetId + 2, checkIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            final VectorDrawableCompat checkIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_check_box_blue, null);
            checkIcon.mutate();
            checkIcon.setTint(iconColor);
            views.setImageViewBitmap(R.id.checklist, MetadataReader.toBitmap(checkIcon));
            views.setOnClickPendingIntent(R.id.checklist_layout, openCheck);

            final Intent voiceIntent = new Intent(context, HomeActivity.class);
            voiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            voiceIntent.putExtra("EXTRA_KEY_JUMP_FROM_WHERE", "INTENT_EXTRA_WIDGET_VOICE_CLICK");
            voiceIntent.setData(Uri.parse(voiceIntent.toUri(Intent.URI_INTENT_SCHEME)));
            PendingIntent openVoiceRecord = PendingIntent.getActivity(context, appWidgetId + 2, voiceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            final VectorDrawableCompat voiceIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_voice_primary, null);
            voiceIcon.mutate();
            voiceIcon.setTint(iconColor);
            views.setImageViewBitmap(R.id.voice, MetadataReader.toBitmap(voiceIcon));
            views.setOnClickPendingIntent(R.id.voice_layout, openVoiceRecord);

            // The views are pushed once per id, after all five buttons are set, so each widget
            // gets its full toolbar in a single update.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // updateToolBarViews receives the application context rather than the receiver's
        // short-lived context.
        final Context appContext = context.getApplicationContext();
        updateToolBarViews(appContext, appWidgetManager, appWidgetIds);

    }
}
