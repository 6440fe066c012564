/*
 * Shows a screen of widget previews that the user can add to the home screen, colored with the
 * theme color from ColorPalette. Everything is set up in one pass of onCreate. It configures the
 * toolbar with an up arrow and insets and logs an analytics event. It then turns each preview's
 * drawables into bitmaps, tinting most of them, fills two sample ListViews, and gives each add
 * view a WidgetClickListener with its own mode from 0 to 4. updateWidget turns a widget class into
 * a ComponentName and passes it to PlatformHelper.requestPinWidget, and the up arrow closes the
 * screen.
 */
package com.lorlavik.note.widget;

import async.InsetsCallback;
import app.splash.ActivityHost;
import app.widget.ItemEntry;
import app.widget.ItemListAdapter;
import app.widget.WidgetClickListener;
import app.action.PlatformHelper;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import analytics.Analytics;
import theme.ColorPalette;
import app.graphics.BitmapUtils;
import insets.InsetsHelper;

import com.lorlavik.note.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.ArrayList;

import np.NPFog;

public class AddWidgetActivity extends ActivityHost {

    public static final int DEFAULT_MODE = 0;
    /**
     * Theme color read in onCreate before the first setTint below. Every tint and background color
     * on this screen reads this field. As an int it starts at 0, a fully transparent color, so the
     * assignment has to come first.
     */
    public int tintColor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = NPFog.d(2135283217);
        // The layout must be inflated before any findViewById below, which would return null
        // otherwise. All view and resource ids here come from NPFog.d or R.
        setContentView(layoutResId);
        int toolbarId = NPFog.d(2134955274);
        Toolbar toolbar = findViewById(toolbarId);
        int titleResId = NPFog.d(2136725454);
        String title = getString(titleResId);
        toolbar.setTitle(title);

        int color = ColorPalette.getThemeColor(this);
        toolbar.setBackgroundColor(color);
        // The getSupportActionBar calls below depend on this toolbar having been installed as the
        // action bar here.
        setSupportActionBar(toolbar);

        int listenerType = 9;
        // The callback gets the int 9, this activity and the toolbar. applyInsets then receives
        // the toolbar, a true flag and this callback.
        InsetsCallback insetsListener = new InsetsCallback(listenerType, this, toolbar);
        InsetsHelper.applyInsets(toolbar, true, insetsListener);
        getSupportActionBar().show();
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int color_ = ColorPalette.getThemeColor(this);
        tintColor = color_;
        String str = "AddWidgetViewed";
        // Logged each time onCreate runs, so a recreated activity logs the event again.
        Analytics.logEvent(str);

        Resources resources = getResources();
        int iconDrawableId = R.mipmap.icon_water_mark;
        // A null theme loads the drawable without theme attributes. Drawables loaded from one
        // resource can share state, hence the mutate before tinting.
        Drawable iconBackground = resources.getDrawable(iconDrawableId, null);

        int watermarkId = NPFog.d(2134955848);

        if (iconBackground != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            iconBackground = iconBackground.mutate();
            iconBackground.setTint(tintColor);
        }

        ImageView wmImg = findViewById(watermarkId);
        Bitmap wmBitmap = BitmapUtils.toBitmap(iconBackground);
        wmImg.setImageBitmap(wmBitmap);

        // The same load, mutate, tint, convert and set steps repeat for the add, camera, checkbox
        // and voice icons. setTint comes before BitmapUtils.toBitmap so the conversion starts from
        // the tinted drawable.
        int addBtnId = R.drawable.widget_add_blue;
        VectorDrawableCompat addBtnBg = VectorDrawableCompat.create(getResources(), addBtnId, null);
        // The return value is not needed: VectorDrawableCompat.mutate returns the same object, so
        // addBtnBg is the instance that gets tinted.
        addBtnBg.mutate();
        addBtnBg.setTint(tintColor);

        int addBtnViewId = NPFog.d(2134955628);
        ImageView addBtnBgImg = findViewById(addBtnViewId);
        Bitmap addBtnBgBit = BitmapUtils.toBitmap(addBtnBg);
        addBtnBgImg.setImageBitmap(addBtnBgBit);

        int cameraBtnId = R.drawable.widget_camera_blue;
        VectorDrawableCompat cameraBtnBg = VectorDrawableCompat.create(getResources(), cameraBtnId, null);
        cameraBtnBg.mutate();
        cameraBtnBg.setTint(tintColor);

        int cameraBtnViewId = NPFog.d(2134955665);
        ImageView cameraBtnBgImg = findViewById(cameraBtnViewId);
        Bitmap cameraBtnBgBit = BitmapUtils.toBitmap(cameraBtnBg);
        cameraBtnBgImg.setImageBitmap(cameraBtnBgBit);

        int checkBoxBtnId = R.drawable.ic_check_box_blue;
        VectorDrawableCompat checkBoxBtnBg = VectorDrawableCompat.create(getResources(), checkBoxBtnId, null);
        checkBoxBtnBg.mutate();
        checkBoxBtnBg.setTint(tintColor);

        int checkBoxBtnViewId = NPFog.d(2134955657);
        ImageView checkBoxBtnBgImg = findViewById(checkBoxBtnViewId);
        Bitmap checkBoxBtnBgBit = BitmapUtils.toBitmap(checkBoxBtnBg);
        checkBoxBtnBgImg.setImageBitmap(checkBoxBtnBgBit);

        int voiceBtnId = R.drawable.ic_voice_primary;
        VectorDrawableCompat voiceBtnBg = VectorDrawableCompat.create(getResources(), voiceBtnId, null);
        voiceBtnBg.mutate();
        voiceBtnBg.setTint(tintColor);

        int voiceBtnViewId = NPFog.d(2134955333);
        ImageView voiceBtnBgImg = findViewById(voiceBtnViewId);
        Bitmap voiceBtnBgBit = BitmapUtils.toBitmap(voiceBtnBg);
        voiceBtnBgImg.setImageBitmap(voiceBtnBgBit);

        int listWidgetId = NPFog.d(2134955273);
        View listWidgetView = findViewById(listWidgetId);

        // The int is the only argument that differs among this screen's five WidgetClickListeners:
        // 0 here, then 1, 2, 3 and 4 for the later add views.
        WidgetClickListener widgetClickListener = new WidgetClickListener(this, 0);
        listWidgetView.setOnClickListener(widgetClickListener);
        int widgetListAssetId = NPFog.d(2135021476);
        Drawable widgetListAssestDrawable = getResources().getDrawable(widgetListAssetId, null);

        if (widgetListAssestDrawable != null) {
            widgetListAssestDrawable = widgetListAssestDrawable.mutate();
            widgetListAssestDrawable.setTint(tintColor);
        }

        int widgetListAssetViewId = NPFog.d(2134955271);
        ImageView widgetListAssetImg = findViewById(widgetListAssetViewId);
        Bitmap widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetId = NPFog.d(2135021474);
        widgetListAssestDrawable = getResources().getDrawable(widgetListAssetId, null);

        if (widgetListAssestDrawable != null) {
            widgetListAssestDrawable = widgetListAssestDrawable.mutate();
            widgetListAssestDrawable.setTint(tintColor);
        }

        widgetListAssetViewId = NPFog.d(2134955267);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        // This view gets a flat fill of the tint color as its background instead of a bitmap.
        widgetListAssetViewId = NPFog.d(2134955269);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssetImg.setBackgroundColor(tintColor);

        // The list, camera and add icons of this preview are converted without setTint, so they
        // keep their vector resources' own colors.
        widgetListAssetViewId = NPFog.d(2134955336);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssestDrawable = VectorDrawableCompat.create(getResources(), R.drawable.widget_list, null);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetViewId = NPFog.d(2134955341);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssestDrawable = VectorDrawableCompat.create(getResources(), R.drawable.widget_camera, null);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetViewId = NPFog.d(2134955343);
        widgetListAssetImg = findViewById(widgetListAssetViewId);
        widgetListAssestDrawable = VectorDrawableCompat.create(getResources(), R.drawable.widget_add, null);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        // First sample list: adapter type 0 with two ItemEntry rows, each built from a title and a
        // summary string resource.
        int widgetListPreviewId = NPFog.d(2134955445);
        ListView widgetListPreview = findViewById(widgetListPreviewId);
        int type = 0;
        ItemListAdapter itemListAdapter = new ItemListAdapter(type);
        int titleId = NPFog.d(2136725127);
        String title0 = getString(titleId);
        int summaryId = NPFog.d(2136725142);
        String summary0 = getString(summaryId);
        ItemEntry item0 = new ItemEntry(title0, summary0);
        ArrayList widgetListPreviewList = new ArrayList();
        // The adapter field points at this same list object, so the rows added next are the ones
        // it shows. setAdapter runs only after both are added.
        itemListAdapter.items = widgetListPreviewList;
        widgetListPreviewList.add(item0);

        titleId = NPFog.d(2136725021);
        title0 = getString(titleId);
        summaryId = NPFog.d(2136725401);
        summary0 = getString(summaryId);
        item0 = new ItemEntry(title0, summary0);
        widgetListPreviewList.add(item0);

        widgetListPreview.setAdapter(itemListAdapter);
        int addWidgetId = NPFog.d(2134955035);
        View addWidgetBtn = findViewById(addWidgetId);

        widgetClickListener = new WidgetClickListener(this, 1);
        addWidgetBtn.setOnClickListener(widgetClickListener);
        // The second preview repeats the first one's steps with its own view ids. It has two
        // tinted pieces, one flat-colored view, the three untinted icons and a sample list.
        widgetListAssetId = NPFog.d(2135021475);
        widgetListAssestDrawable = getResources().getDrawable(widgetListAssetId, null);

        if (widgetListAssestDrawable != null) {
            widgetListAssestDrawable = widgetListAssestDrawable.mutate();
            widgetListAssestDrawable.setTint(tintColor);
        }

        widgetListAssetViewId = NPFog.d(2134955270);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetId = NPFog.d(2135021473);
        widgetListAssestDrawable = getResources().getDrawable(widgetListAssetId, null);

        if (widgetListAssestDrawable != null) {
            widgetListAssestDrawable = widgetListAssestDrawable.mutate();
            widgetListAssestDrawable.setTint(tintColor);
        }

        widgetListAssetViewId = NPFog.d(2134955266);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetViewId = NPFog.d(2134955268);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssetImg.setBackgroundColor(tintColor);

        widgetListAssetViewId = NPFog.d(2134955447);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssestDrawable = VectorDrawableCompat.create(getResources(), R.drawable.widget_list, null);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetViewId = NPFog.d(2134955340);
        widgetListAssetImg = (ImageView) findViewById(widgetListAssetViewId);
        widgetListAssestDrawable = VectorDrawableCompat.create(getResources(), R.drawable.widget_camera, null);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        widgetListAssetViewId = NPFog.d(2134955342);
        widgetListAssetImg = findViewById(widgetListAssetViewId);
        widgetListAssestDrawable = VectorDrawableCompat.create(getResources(), R.drawable.widget_add, null);
        widgetListAssetBitmap = BitmapUtils.toBitmap(widgetListAssestDrawable);
        widgetListAssetImg.setImageBitmap(widgetListAssetBitmap);

        // The second sample list uses adapter type 1 but the same two title and summary resources
        // as the first. The two lists differ only in the adapter type.
        widgetListPreviewId = NPFog.d(2134955235);
        widgetListPreview = findViewById(widgetListPreviewId);
        itemListAdapter = new ItemListAdapter(1);
        titleId = NPFog.d(2136725127);
        title0 = getString(titleId);
        summaryId = NPFog.d(2136725142);
        summary0 = getString(summaryId);
        item0 = new ItemEntry(title0, summary0);
        ArrayList widgetListPreviewList2 = new ArrayList();
        itemListAdapter.items = widgetListPreviewList2;
        widgetListPreviewList2.add(item0);

        titleId = NPFog.d(2136725021);
        title0 = getString(titleId);
        summaryId = NPFog.d(2136725401);
        summary0 = getString(summaryId);
        item0 = new ItemEntry(title0, summary0);
        widgetListPreviewList2.add(item0);

        widgetListPreview.setAdapter(itemListAdapter);
        addWidgetId = NPFog.d(2134955238);
        addWidgetBtn = findViewById(addWidgetId);

        widgetClickListener = new WidgetClickListener(this, 2);
        addWidgetBtn.setOnClickListener(widgetClickListener);

        // setText with an int treats it as a string resource id. titleId and summaryId still hold
        // the ids of the second list's second row, so these texts match that row. Reassigning
        // those variables above changes what is shown here.
        int groupTitleTextViewId = NPFog.d(2134955289);
        TextView groupTitleTv = findViewById(groupTitleTextViewId);
        groupTitleTv.setText(titleId);

        int groupSummaryTextViewId = NPFog.d(2134955745);
        TextView groupSummaryTv = findViewById(groupSummaryTextViewId);
        groupSummaryTv.setText(summaryId);
        int groupListImgViewId = NPFog.d(2135021432);
        // Loads a drawable by a resource id from NPFog.d and tints it. The same id is loaded and
        // mutated again below for the second group preview's image.
        Drawable groupListAssestDrawable = getResources().getDrawable(groupListImgViewId, null);

        if (groupListAssestDrawable != null) {
            groupListAssestDrawable = groupListAssestDrawable.mutate();
            groupListAssestDrawable.setTint(tintColor);
        }

        int groupListItemIv = NPFog.d(2134955070);
        ImageView groupListItemImg = findViewById(groupListItemIv);
        Bitmap groupListItemBitmap = BitmapUtils.toBitmap(groupListAssestDrawable);
        groupListItemImg.setImageBitmap(groupListItemBitmap);

        int groupListItemAddButtonView = NPFog.d(2134955038);
        View groupListItemAddButton = findViewById(groupListItemAddButtonView);
        // Mode 3 for the first group preview's add view; the second group preview below gets mode
        // 4.
        WidgetClickListener groupListItemAddBtnListener = new WidgetClickListener(this, 3);
        groupListItemAddButton.setOnClickListener(groupListItemAddBtnListener);

        int groupListItemTitleTv = NPFog.d(2134955264);
        TextView groupListItemTitleTextView = findViewById(groupListItemTitleTv);
        groupListItemTitleTextView.setText(titleId);

        int groupListItemSummaryTv = NPFog.d(2134955758);
        TextView groupListItemSummaryTextView = findViewById(groupListItemSummaryTv);
        groupListItemSummaryTextView.setText(summaryId);

        groupListImgViewId = NPFog.d(2135021432);
        groupListAssestDrawable = getResources().getDrawable(groupListImgViewId, null);

        if (groupListAssestDrawable != null) {
            groupListAssestDrawable = groupListAssestDrawable.mutate();
            groupListAssestDrawable.setTint(tintColor);
        }

        groupListItemIv = NPFog.d(2134955069);
        groupListItemImg = findViewById(groupListItemIv);
        groupListItemBitmap = BitmapUtils.toBitmap(groupListAssestDrawable);
        groupListItemImg.setImageBitmap(groupListItemBitmap);

        int groupListItemAddButtonPreviewView = NPFog.d(2134955256);
        groupListItemAddButton = findViewById(groupListItemAddButtonPreviewView);

        groupListItemAddBtnListener = new WidgetClickListener(this, 4);
        groupListItemAddButton.setOnClickListener(groupListItemAddBtnListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        int homeId = android.R.id.home;
        if (itemId == homeId) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * For example, NoteWidget.class becomes a ComponentName of this app's package and that class,
     * which is then handed to PlatformHelper.requestPinWidget.
     */
    public final void updateWidget(Class<?> widgetClass) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        // With no AppWidgetManager the method returns without building a ComponentName or asking
        // for a pin.
        if (appWidgetManager == null) {
            return;
        }

        Context context = getApplicationContext();
        ComponentName cn = new ComponentName(context, widgetClass);
        PlatformHelper.requestPinWidget(appWidgetManager, cn);
    }
}
