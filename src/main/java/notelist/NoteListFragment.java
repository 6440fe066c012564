/*
 * Drives the home note list. reloadNotes starts a NoteQueryTask, and the ListHolder event handler
 * turns the returned notes into NoteItems in a FlexibleAdapter, then may call showAd so that
 * AdInsertCallback places one native ad among them. Menu choices, settings, theme and navigation
 * events all end in reloadNotes and/or refreshOptions, so most changes rebuild the list from a
 * fresh query. showFab and hideFab fade the new-note button according to isDrawerClosed. The
 * callbacks rely on their lifecycle order: onAttach sets activity before onCreateView uses it,
 * onActivityCreated builds the adapter before the first reload, and onDestroy undoes the bus and
 * billing registrations made in onCreate and releases the ad.
 */
package notelist;

import app.ui.NoteActionHandler;

import app.ads.manager.AdsManager;

import app.imageload.ImageSource;

import app.imageload.LoadDefaults;

import app.work.AdCache;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import static insets.InsetsApplier.applyPadding;

import app.ads.tasks.BillingManager;

import bus.EventBus;

import com.lorlavik.note.backup.DismissDialogClickListener;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.view.ActionButton;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.views.ReboundRecyclerView;

import dialogs.ActionDialog;

import insets.InsetsHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import app.model2.NavigationRefreshEvent;
import events.ListRefreshEvent;
import app.model2.ListHolder;
import app.model2.RefreshEvent;
import app.model2.ReloadEvent;
import app.model2.NamedFlag;
import events.SettingsUpdatedEvent;
import app.model2.ThemeChangedEvent;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.dispatch.LongClickHandler;

import app.ui.listener.EditorActionListener;
import app.ui.listener.HomeActionClickListener;
import app.ui.listener.NoOpClickListener;

import androidx.core.graphics.Insets;

import app.common.util.AppUtils;

import app.notelist.NativeAdItem;
import app.notelist.NoteItem;

import app.notes.query.NoteQueryTask;

import prefs.PrefsUtil;

import scheduling.GcmTaskScheduler;

import app.notedetail.listener.NoteTextWatcher;

import theme.ColorPalette;

import install.InstallInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class NoteListFragment extends androidx.fragment.app.Fragment {
    /**
     * Runs on the main looper. onCreateView posts a NoteListAction here, and onEvent(ListHolder)
     * and onDestroy remove every pending callback.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActionButton newNoteButton;
    public View fadeView;
    public View newNoteView;
    public View rootView;
    public HomeActivity activity;
    public RecyclerView recyclerView;
    public LinearLayout optionsGroup;
    public ScrollView sideMenuScroll;
    public ViewStub slideStub;
    public Insets insets;
    public ContentLoadingProgressBar progressBar;
    public ImageSource adLoader;
    public SlideContentLayout slideContent;
    public FlexibleAdapter adapter;
    public ActionButton titleActionButton;
    public ViewStub emptyStub;
    public TextView emptyText;
    /**
     * AdInsertCallback reads this to decide whether to scroll to the top after inserting an ad.
     * This class only ever sets it to false.
     */
    public boolean adShown;
    /**
     * Set from the size of each ListHolder. onResume and AdInsertCallback read it to gate the ad
     * and pick its position.
     */
    public int noteCount = 0;
    /**
     * Holds the single ad row of the current list. It is null until the first ad loads and is
     * reset on every list rebuild.
     */
    public NativeAdItem adItem;
    /**
     * onResume sets this back to true at its end, so a false value suppresses the ad for one
     * resume only.
     */
    public boolean showAdOnResume = true;
    public Menu optionsMenu;
    /**
     * Added to the BillingManager observers in onCreate and removed in onDestroy; both calls must
     * use this same instance.
     */
    public final BillingStateObserver prefsObserver = new BillingStateObserver(this, 0);

    /**
     * Returns early unless isAdded() holds. The first call inflates the slide stub, builds the three
     * tool buttons and returns without applying insets. Later calls only apply insets padding.
     */
    public final void setupSlideContent() {
        if (!isAdded()) {
            return;
        }
        View view = slideContent;
        if (view == null) {
            slideStub.inflate();
            // The stub's inflated layout is looked up again from rootView. The slideContent field
            // being non-null is what makes later calls take the insets branch.
            slideContent = rootView.findViewById(2131296970);
            slideContent.setInterceptChecker(new SlideInterceptChecker(this));
            ScrollView scrollView = slideContent.findViewById(2131296431);
            sideMenuScroll = scrollView;
            scrollView.findViewById(2131296348).setOnClickListener(new NoteListClickListener(this, 0));
            sideMenuScroll.findViewById(2131296455).setOnClickListener(new NoteListClickListener(this, 1));
            // The three buttons below read indexes 0, 1 and 2, so this array needs at least three
            // entries.
            String[] toolItems = activity.getResources().getStringArray(2130903042);
            final LinearLayout toolBtnsGroup = sideMenuScroll.findViewById(2131296612);
            int imageColor = ColorPalette.getThemeColor(activity);

            View cloudBackupBtn = LayoutInflater.from(activity).inflate(2131493033, null, false);
            Drawable cloudBackupIcon = VectorDrawableCompat.create(activity.getResources(), 2131231101, null);
            if (cloudBackupIcon != null) {
                // The drawable is mutated before tinting, so the tint applies to this copy rather
                // than to the shared drawable state.
                cloudBackupIcon.mutate();
                cloudBackupIcon.setTint(imageColor);
            }
            ((ImageView) cloudBackupBtn.findViewById(2131296643)).setImageDrawable(cloudBackupIcon);
            ((TextView) cloudBackupBtn.findViewById(2131297064)).setText(toolItems[0]);
            cloudBackupBtn.setOnClickListener(new NoteListClickListener(this, 2));
            toolBtnsGroup.addView(cloudBackupBtn);


            View cloudRestoreBtn = LayoutInflater.from(activity).inflate(2131493033, null, false);
            Drawable cloudRestoreIcon = VectorDrawableCompat.create(getResources(), 2131231095, null);
            if (cloudRestoreIcon != null) {
                cloudRestoreIcon.mutate();
                cloudRestoreIcon.setTint(imageColor);
            }
            ((ImageView) cloudRestoreBtn.findViewById(2131296643)).setImageDrawable(cloudRestoreIcon);
            ((TextView) cloudRestoreBtn.findViewById(2131297064)).setText(toolItems[1]);
            cloudRestoreBtn.setOnClickListener(new NoteListClickListener(this, 3));
            toolBtnsGroup.addView(cloudRestoreBtn);


            View addCloudBtn = LayoutInflater.from(activity).inflate(2131493033, null, false);
            Drawable addCloudIcon = VectorDrawableCompat.create(getResources(), 2131230944, null);
            if (addCloudIcon != null) {
                addCloudIcon.mutate();
                addCloudIcon.setTint(imageColor);
            }
            ((ImageView) addCloudBtn.findViewById(2131296643)).setImageDrawable(addCloudIcon);
            ((TextView) addCloudBtn.findViewById(2131297064)).setText(toolItems[2]);
            addCloudBtn.setOnClickListener(new NoteListClickListener(this, 4));
            toolBtnsGroup.addView(addCloudBtn);


            // refreshOptions returns immediately while optionsGroup is null. Setting it here, just
            // before the call below, lets the first refresh go ahead.
            optionsGroup = sideMenuScroll.findViewById(2131296429);

            refreshOptions();
            return;
        }
        if (this.insets != null) {
            View container = view.findViewById(2131296678);
            Insets edgeInsets = this.insets;
            int left = edgeInsets.left;
            float bottom = edgeInsets.bottom;
            // The bottom padding is 8dp plus the bottom inset. For example, density 2.75 and a
            // 48px inset give 22 + 48 = 70px.
            int bottomPadding = (int) (8.0F * activity.getResources().getDisplayMetrics().density + bottom);
            container.setPadding(left, 0, edgeInsets.right, bottomPadding);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This matches the registration in onCreate, so bus events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);

        if (this.adItem != null) {
            AdCache nativeAd = this.adItem.adInfo;
            if (nativeAd != null) {
                nativeAd.destroy2();
                // The reference is cleared so the destroyed AdCache is not destroyed again or
                // shown later.
                this.adItem.adInfo = null;
            }
        }
        BillingManager.getInstance().observers.remove(this.prefsObserver);
        ImageSource nativeAdLoader = this.adLoader;
        if (nativeAdLoader != null) {
            nativeAdLoader.cancelLoad();
        }
        // Drops the NoteListAction posted in onCreateView if it has not run yet, along with
        // anything else queued on this handler.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void handleChildFragment(final MenuItem menuItem) {
        final int sortModeItem = menuItem.getItemId();
        com.bumptech.glide.c_2.x("SubSortItemClicked" + sortModeItem);
        // Only items added in the sort case of onOptionsItemSelected carry this group. Their order
        // equals their index there, so getOrder() picks the matching column value. For example,
        // order 1 stores columnValues[1].
        if (menuItem.getGroupId() == 20_191_001) {
            String[] columnValues = getResources().getStringArray(2130903044);
            PrefsUtil.putString("note_list_preferences", "note_list_sorting_column", columnValues[menuItem.getOrder()]);
            this.reloadNotes();
        }
    }

    /**
     * A true value stores the flag under a key that ends in the current category id. A false value
     * removes the key, so reads fall back to false.
     */
    public final void setArchivedFilter(boolean _value) {
        if (_value) {
            PrefsUtil.putBoolean("note_list_preferences", "note_list_filter_archived_in_categories" + PrefsUtil.getCategoryId(), true);
        } else {
            activity.getSharedPreferences("note_list_preferences", 0).edit().remove("note_list_filter_archived_in_categories" + PrefsUtil.getCategoryId()).apply();
        }
        this.reloadNotes();
        // Invalidating the menu runs onPrepareOptionsMenu again, so updateMenuItems swaps which of
        // the two archive items is shown.
        activity.invalidateOptionsMenu();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // 8388611 is Gravity.START, so this toggles the start drawer.
                final boolean drawerOpen = activity.drawerLayout.isDrawerOpen(8388611);
                if (drawerOpen) {
                    activity.drawerLayout.closeDrawer(8388611);
                } else {
                    activity.drawerLayout.openDrawer(8388611);
                }
                break;
            case 2131296731:
                final HomeActivity home = activity;
                // The search overlay is built only on its first opening. Later openings reuse the
                // same views and adapter.
                if (home.overlayView == null) {
                    home.overlayView = home.searchLayoutStub.inflate();
                    final Toolbar toolbar = home.overlayView.findViewById(2131296940);
                    toolbar.setNavigationIcon(VectorDrawableCompat.create(home.getResources(), 2131230925, null));
                    toolbar.setNavigationOnClickListener(new HomeActionClickListener(home, 0));
                    toolbar.setLayoutParams(toolbar.getLayoutParams());
                    home.searchEditText = home.overlayView.findViewById(2131296558);
                    home.searchEditText.setOnEditorActionListener(new EditorActionListener(home, 0));
                    home.searchEditText.addTextChangedListener(new NoteTextWatcher(home, 4));
                    home.noteRecyclerView = home.overlayView.findViewById(2131296938);
                    home.recyclerView = home.noteRecyclerView.getRecyclerView();
                    home.adapter = new FlexibleAdapter(new ArrayList());
                    home.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(home));
                    home.recyclerView.setAdapter(home.adapter);
                    home.recyclerView.setHasFixedSize(true);
                    home.emptyView = home.overlayView.findViewById(2131296933);
                    home.emptyView.setOnClickListener(new NoOpClickListener(0));
                    TextView emptyViewText = home.emptyView.findViewById(2131296562);
                    emptyViewText.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(home.getResources(), 2131230949, null), null, null);
                }

                // Each opening starts with an empty query, and both the empty view and the result
                // list are hidden until a search runs.
                home.searchEditText.setText("");
                AppUtils.showKeyboard(home.searchEditText);
                home.overlayView.setVisibility(View.VISIBLE);
                View searchToolbar = (Toolbar) home.overlayView.findViewById(2131296940);
                searchToolbar.setBackgroundColor(ColorPalette.getThemeColor(home));

                if (home.pendingAction != null) {
                    int toolbarHeightPx = home.getResources().getDimensionPixelSize(2131165998);
                    // Padding is applied only when the activity holds pendingAction; otherwise the
                    // toolbar keeps its layout padding.
                    applyPadding(searchToolbar, toolbarHeightPx, 1, home.pendingAction, 1, 0, 2);
                }
                if (home.noteListFragment != null) {
                    home.noteListFragment.setOverlayVisibility(View.INVISIBLE);
                }
                home.emptyView.setVisibility(View.GONE);
                home.noteRecyclerView.setVisibility(View.GONE);
                break;
            case 2131296733:
                // The sort column values line up by index with the labels in the second array.
                final String[] sortByColumn = getResources().getStringArray(2130903044);

                String[] sortModeItem = getResources().getStringArray(2130903045);


                List<String> sortOptionLables = Arrays.asList(sortByColumn);
                String sortOptionsValue = PrefsUtil.getString("note_list_preferences", "note_list_sorting_column", "last_modification");
                // indexOf gives -1 when the stored value is not in the array, and then no item is
                // checked.
                int sortingOption = sortOptionLables.indexOf(sortOptionsValue);
                // Uses the menu saved in onCreateOptionsMenu, so this case needs the menu to have
                // been created first.
                Menu sortByMenuItem = this.optionsMenu.findItem(2131296733).getSubMenu();

                for (int i = 0; i < sortModeItem.length; ++i) {
                    // The sub-menu is filled each time it is opened. Looking up id i first avoids
                    // adding duplicate items.
                    boolean exists = sortByMenuItem.findItem(i) != null;
                    if (!exists) {
                        sortByMenuItem.add(20_191_001, i, i, sortModeItem[i]);
                    }

                    if (i == sortingOption) {
                        MenuItem sortByColumnOption = sortByMenuItem.getItem(i);
                        sortByColumnOption.setChecked(true);
                    }
                }

                // With exclusive checking, the group behaves like radio buttons and only one sort
                // column appears checked.
                sortByMenuItem.setGroupCheckable(20_191_001, true, true);

                break;
            case 2131296724:
                Context context = activity;
                TypedValue typedValue = new TypedValue();
                // The dialog style comes from a theme attribute of the activity rather than a
                // fixed style id.
                context.getTheme().resolveAttribute(2130968623, typedValue, true);
                int themeStyle = typedValue.resourceId;

                View confirmView = LayoutInflater.from(this.activity).inflate(2131492916, null);
                TextView confirmTextHeader = confirmView.findViewById(2131297064);
                TextView confirmTextBody = confirmView.findViewById(2131296470);
                confirmTextHeader.setText(2131886158);
                confirmTextBody.setText(2131886118);
                TextView cancelBtn = confirmView.findViewById(2131296465);
                TextView okBtn = confirmView.findViewById(2131296425);
                ActionDialog deleteDialog = new ActionDialog(context, themeStyle, 0);
                deleteDialog.setCancelable(true);
                deleteDialog.setCanceledOnTouchOutside(true);
                deleteDialog.setCustomView(confirmView);
                deleteDialog.show();
                // Each button gets a DismissDialogClickListener bound to the dialog, with a
                // different mode value.
                cancelBtn.setOnClickListener(new DismissDialogClickListener(deleteDialog, 9));
                okBtn.setOnClickListener(new DismissDialogClickListener(deleteDialog, 10));
                break;
            case 2131296726:
                this.setArchivedFilter(true);
                break;
            case 2131296727:
                this.setArchivedFilter(false);
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                // Items of the sort sub-menu use their index as id.
                handleChildFragment(item);
                break;
            default:
                break;
        }

        // False is returned for every item, so the selection is not reported as consumed.
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(2131296731).setIcon(VectorDrawableCompat.create(getResources(), 2131230971, null));
        menu.findItem(2131296733).setIcon(VectorDrawableCompat.create(getResources(), 2131230976, null));
        menu.findItem(2131296724).setIcon(VectorDrawableCompat.create(getResources(), 2131230909, null));
        // Icons are set on every prepare, then visibility is recomputed from the current
        // navigation mode and filter.
        updateMenuItems(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad is requested only when there is at least one note and either more than one note or
        // more than 10,800,000 ms (3 hours) since first install. For example, 1 note with a
        // 2-hour-old install gives no ad, while 1 note after 4 hours does.
        if (this.showAdOnResume && getUserVisibleHint()
                && (this.noteCount > 1 || System.currentTimeMillis() - InstallInfo.getFirstInstallTime(this.activity) > 10_800_000L)
                && this.noteCount > 0) {
            com.bumptech.glide.c_2.x("FragmentUpdateShouldShowAd");
            this.showAd(1);
        }

        this.showAdOnResume = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * The menu is updated only once onCreateOptionsMenu has stored it.
     */
    public final void postSettingChanged(String key, boolean value) {
        EventBus.getDefault().post(new NamedFlag(key, value));
        if (this.optionsMenu != null) {
            updateMenuItems(this.optionsMenu);
        }
    }

    public final void hideFab() {
        // Runs alpha from 1 to 0 over 175 ms after a 175 ms delay. VisibilityAnimatorListener mode
        // 1 hides the view only at the end, so the fade stays visible.
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        int animationDuration = 175;
        fadeAnimator.setDuration(animationDuration);
        fadeAnimator.setStartDelay(animationDuration);
        fadeAnimator.addUpdateListener(new FadeUpdateListener(this, 0));
        fadeAnimator.addListener(new VisibilityAnimatorListener(this, 1));
        fadeAnimator.start();
    }

    public final void refreshOptions() {
        if (optionsGroup == null) {
            return;
        }
        // NoteListAction mode 1 is handed to GcmTaskScheduler rather than run here.
        GcmTaskScheduler.execute(new NoteListAction(this, 1));
    }

    // True outside navigation modes 1 and 2 while the start drawer is closed.
    public final boolean isDrawerClosed() {
        boolean categoryNotesShown = false;

        if (PrefsUtil.getNavigationMode() == 1 || PrefsUtil.getNavigationMode() == 2) {
            categoryNotesShown = true;
        }

        if (!categoryNotesShown) {
            DrawerLayout drawerLayout = activity.drawerLayout;
            // A missing drawer layout also makes this return false.
            if (drawerLayout != null) {
                if (!drawerLayout.isDrawerOpen(8388611)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final void setFadeVisibility(int visibility) {
        // Only a change from not visible to visible fades in, from alpha 0 to 1 over 375 ms. Every
        // other change is applied at once.
        if (fadeView.getVisibility() != 0 && visibility == 0) {
            fadeView.setAlpha(0.0F);
            fadeView.animate().alpha(1.0F).setDuration(375L).start();
        }

        fadeView.setVisibility(visibility);
    }

    public final void updateMenuItems(Menu menu) {
        if (this.isDrawerClosed()) {
            // Fades the new-note button in or out only when its visibility differs from what
            // isDrawerClosed asks for.
            if (this.newNoteView.getVisibility() != 0) {
                this.showFab();
            }
        } else if (this.newNoteView.getVisibility() == 0) {
            this.hideFab();
        }

        boolean inCategory = PrefsUtil.getNavigationMode() == 4;
        // The archived flag counts only in navigation mode 4. In any other mode both archive items
        // are hidden.
        boolean showArchivedNotes = inCategory && PrefsUtil.getBoolean("note_list_preferences", "note_list_filter_archived_in_categories" + PrefsUtil.getCategoryId(), false);
        menu.findItem(2131296731).setVisible(true);

        // In mode 4 exactly one archive item shows. For example, with the stored flag true,
        // 2131296726 is hidden and 2131296727 is shown.
        menu.findItem(2131296726).setVisible(inCategory && !showArchivedNotes);
        menu.findItem(2131296727).setVisible(showArchivedNotes);
        menu.findItem(2131296733).setVisible(true);
        // The item that opens the delete confirmation dialog appears only in navigation mode 2.
        if (PrefsUtil.getNavigationMode() == 2) {
            menu.findItem(2131296724).setVisible(true);
        } else {
            menu.findItem(2131296724).setVisible(false);
        }
    }

    public final void showFab() {
        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        int animationDuration = 175;
        fadeAnimator.setDuration(animationDuration);
        fadeAnimator.setStartDelay(animationDuration);
        fadeAnimator.addUpdateListener(new FadeUpdateListener(this, 1));
        fadeAnimator.addListener(new VisibilityAnimatorListener(this, 0));
        fadeAnimator.start();
    }

    public final void showAd(final int source) {
        // Any earlier loader is cancelled before it is replaced, so only the newest request is
        // active.
        if (this.adLoader != null) {
            this.adLoader.cancelLoad();
        }

        ArrayList adUnits = AdsManager.pendingRequests;
        this.adLoader = new ImageSource(LoadDefaults.defaultManager, "NoteListLittlePlaceAd");
        Context context = getContext();
        // When the fragment has no context, the new loader stays in adLoader without loading
        // anything.
        if (context == null) {
            return;
        }
        // The callback carries source so that AdInsertCallback can tell the list-load path (0)
        // from the resume path (1).
        this.adLoader.load(context, new AdInsertCallback(this, source));
    }

    @Override
    public final void onAttach(android.content.Context host) {
        super.onAttach(host);
        // The cast throws ClassCastException if the host is not a HomeActivity. Later methods
        // assume that activity is set.
        this.activity = (HomeActivity) host;
    }

    public final void reloadNotes() {
        // The list stays hidden and the progress bar shows until onEvent(ListHolder) hides the bar
        // and shows the list again.
        this.recyclerView.setVisibility(View.INVISIBLE);
        NoteQueryTask noteQueryTask = NoteQueryTask.instance;
        new NoteQueryTask().execute("getAll", Boolean.TRUE);
        this.progressBar.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration here is what routes the onEvent overloads below. onDestroy undoes it.
        EventBus.getDefault().register(1, this);
        setHasOptionsMenu(true);

        setRetainInstance(false);
        BillingManager.getInstance().observers.add(this.prefsObserver);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623938, menu);
        this.optionsMenu = menu;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup attachToRoot, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(2131492943, attachToRoot, false);
        this.fadeView = rootView.findViewById(2131296331);
        this.slideStub = rootView.findViewById(2131296969);
        ReboundRecyclerView reboundRecyclerView = rootView.findViewById(2131296884);
        this.recyclerView = reboundRecyclerView.getRecyclerView();
        recyclerView.addOnScrollListener(new ListScrollListener(this, 1));
        // Passes a SlideInterceptChecker for this fragment to InsetsHelper.applyInsets along with
        // the list.
        InsetsHelper.applyInsets(recyclerView, false, new SlideInterceptChecker(this));
        this.emptyStub = rootView.findViewById(2131296563);
        this.newNoteView = rootView.findViewById(2131296350);
        this.newNoteButton = rootView.findViewById(2131296428);
        this.titleActionButton = rootView.findViewById(2131296991);

        VectorDrawableCompat createNoteDrawable = VectorDrawableCompat.create(activity.getResources(), 2131231102, null);
        newNoteButton.setIcon(createNoteDrawable, 0.43F);
        // The title button icon depends on GridUtils.spreadEnabled at the time the view is
        // created.
        int addTitleButtonDrawable = app.home.ui.GridUtils.spreadEnabled ? 2131230980 : 2131230981;

        VectorDrawableCompat addTitleButton = VectorDrawableCompat.create(activity.getResources(), addTitleButtonDrawable, null);
        titleActionButton.setIcon(addTitleButton, 0.55F);
        this.progressBar = rootView.findViewById(2131296873);

        Drawable progressIcon = this.progressBar.getIndeterminateDrawable();
        if (progressIcon != null) {
            progressIcon = progressIcon.mutate();
            progressIcon.setTint(ColorPalette.getThemeColor(this.activity));
            progressBar.setIndeterminateDrawable(progressIcon);
        }

        // The action runs on a later loop pass, after this view has been returned.
        this.handler.post(new NoteListAction(this, 0));
        return this.rootView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped open.
        this.activity.drawerLayout.setDrawerLockMode(1);

        if (!isDrawerClosed()) {
            this.newNoteView.setVisibility(View.INVISIBLE);
        }

        this.adapter = new FlexibleAdapter(new ArrayList());
        // Portrait grid uses 2 staggered columns and portrait list uses a linear layout. Landscape
        // uses 3 columns and always hides the title button.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            boolean isGridView = PrefsUtil.getBoolean("note_settings_preferences", "settings_notification_grid_view", false);
            if (isGridView) {
                titleActionButton.setVisibility(View.GONE);
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            } else {
                boolean title = PrefsUtil.getBoolean("note_settings_preferences", "settings_only_show_title", false);

                if (title) {
                    titleActionButton.setVisibility(View.GONE);
                } else {
                    titleActionButton.setVisibility(View.VISIBLE);
                }

                recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.activity));
            }
        } else {
            titleActionButton.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        }

        recyclerView.setAdapter(this.adapter);
        recyclerView.setHasFixedSize(true);
        newNoteView.setOnLongClickListener(new LongClickHandler(this));
        newNoteView.setOnClickListener(new NoteListClickListener(this, 5));
        newNoteButton.setOnClickListener(new NoteListClickListener(this, 6));
        titleActionButton.setOnClickListener(new NoteListClickListener(this, 7));
        // The adapter must exist before the first reload, because the ListHolder handler writes
        // into it.
        this.reloadNotes();
    }

    @SuppressWarnings({"unchecked"})
    public void onEvent(ListHolder event) {
        this.progressBar.hide();
        ArrayList notes = event.items;
        this.noteCount = notes.size();
        // Clears pending handler work and the old loader and ad before the rebuild. A null adItem
        // makes the next AdInsertCallback insert a fresh ad item.
        this.handler.removeCallbacksAndMessages(null);

        if (this.adLoader != null) {
            this.adLoader.cancelLoad();
            this.adLoader = null;
        }
        if (this.adItem != null) {
            AdCache nativeAd = this.adItem.adInfo;
            if (nativeAd != null) {
                nativeAd.destroy2();
                this.adItem.adInfo = null;
            }
            this.adItem = null;
        }

        if (notes.isEmpty()) {
            this.recyclerView.setVisibility(View.GONE);
            if (this.emptyText == null) {
                // The empty view stub is inflated only once. Later empty lists reuse emptyText.
                this.emptyStub.inflate();
                this.emptyText = rootView.findViewById(2131296562);
            }

            // Navigation modes 1 and 2 show the same icon with no click action. Every other mode
            // gets a different icon and a click listener.
            if (PrefsUtil.isNavigationMode(1)) {
                this.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(getResources(), 2131230949, null), null, null);
                this.emptyText.setOnClickListener(null);
            } else {
                if (PrefsUtil.isNavigationMode(2)) {

                    this.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(getResources(), 2131230949, null), null, null);
                    this.emptyText.setOnClickListener(null);
                } else {

                    this.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(getResources(), 2131230921, null), null, null);
                    this.emptyText.setOnClickListener(new NoteListClickListener(this, 8));
                }
            }

            this.emptyText.setVisibility(View.VISIBLE);
            ArrayList<NoteItem> emptyList = new ArrayList<>();

            // Clearing the adapter removes old rows, including any ad item.
            this.adapter.updateDataSet(emptyList);
            return;
        }
        if (PrefsUtil.getBoolean("note_settings_preferences", "settings_notification_grid_view", false)) {
            com.bumptech.glide.c_2.x("GridLayoutOpened");
        }

        this.adapter.setSwipeEnabled(false);
        this.recyclerView.setVisibility(View.VISIBLE);
        if (this.emptyText != null && this.emptyText.getVisibility() == 0) {
            this.emptyText.setVisibility(View.GONE);
        }

        ArrayList newData = new ArrayList();
        Iterator iterator = notes.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            Note note = (Note) item;
            NoteActionHandler actionHandler = new NoteActionHandler(this);
            NoteItem newItem = new NoteItem(note, actionHandler, this.activity);
            newData.add(newItem);
        }

        // No ad for a single note shortly after the install time.
        if (notes.size() <= 1 && System.currentTimeMillis() - InstallInfo.getFirstInstallTime(this.activity) <= 21600000L) {
            this.adapter.updateDataSet(newData);
            this.adShown = false;
            return;
        }

        com.bumptech.glide.c_2.x("NoteLoadedShouldShowAd");
        this.adapter.updateDataSet(newData);
        // The data set is replaced first, so the ad inserted later is placed among the new rows.
        showAd(0);
        this.recyclerView.scrollToPosition(0);
        this.adShown = false;
    }

    public void onEvent(SettingsUpdatedEvent event) {
        // Uses the same title button rules as onActivityCreated. The button shows only in portrait
        // list mode without the title-only setting.
        if (PrefsUtil.getBoolean("note_settings_preferences", "settings_only_show_title", false)
                || PrefsUtil.getBoolean("note_settings_preferences", "settings_notification_grid_view", false)
                || getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            this.titleActionButton.setVisibility(View.GONE);
        } else {
            this.titleActionButton.setVisibility(View.VISIBLE);
        }
        RefreshEvent refreshEvent = new RefreshEvent();
        // With changed set to false, the RefreshEvent handler only reloads notes and does not
        // refresh the options.
        refreshEvent.changed = false;
        onEvent(refreshEvent);
    }

    public void onEvent(ThemeChangedEvent event) {
        // Before setupSlideContent has built the side menu, there are no tool icons to retint.
        LinearLayout toolBtnsGroup = this.sideMenuScroll == null ? null
                : this.sideMenuScroll.findViewById(2131296612);
        if (toolBtnsGroup != null) {
            for (int i = 0; i < toolBtnsGroup.getChildCount(); ++i) {
                ImageView imgView = toolBtnsGroup.getChildAt(i).findViewById(2131296643);
                if (imgView != null && imgView.getDrawable() != null) {
                    Drawable imageDrawable = imgView.getDrawable().mutate();
                    imageDrawable.setTint(ColorPalette.getThemeColor(this.activity));
                    imgView.setImageDrawable(imageDrawable);
                }
            }
        }

        Drawable progressIcon = this.progressBar.getIndeterminateDrawable();
        if (progressIcon != null) {
            progressIcon = progressIcon.mutate();
            progressIcon.setTint(ColorPalette.getThemeColor(this.activity));
            progressBar.setIndeterminateDrawable(progressIcon);
        }

        // The list reloads as well, so its rows are rebuilt after the theme change.
        this.reloadNotes();
        this.refreshOptions();
    }

    public void onEvent(NavigationRefreshEvent event) {
        refreshOptions();
    }

    public void onEvent(ReloadEvent event) {
        reloadNotes();
    }

    public void onEvent(ListRefreshEvent event) {
        refreshOptions();
        reloadNotes();
    }

    public void onEvent(NamedFlag event) {

        // Applies the same fade rule as updateMenuItems, then reloads only when the flag is
        // enabled.
        if (isDrawerClosed()) {
            if (this.newNoteView.getVisibility() != View.VISIBLE) {
                this.showFab();
            }

        } else if (this.newNoteView.getVisibility() == View.VISIBLE) {
            this.hideFab();
        }

        if (event.enabled) {
            this.reloadNotes();
        }
    }

    public void onEvent(RefreshEvent event) {
        this.reloadNotes();
        // The side-menu options are refreshed only when the event says something changed.
        if (event.changed) this.refreshOptions();
    }
}
