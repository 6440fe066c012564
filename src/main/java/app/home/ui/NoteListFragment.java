/*
 * Shows the home screen's note list with its options menu, side navigation, empty state and an
 * optional native ad. Note loading goes through reloadNotes(), which hides the list, shows a
 * spinner and starts a query. onEvent(ListHolder) later receives the notes, rebuilds the adapter
 * items, resets the ad and decides whether to request a new one. The other bus events, menu
 * selections and preference changes all end up calling reloadNotes() or updateNavigationIcons().
 * View fields are set in onCreateView() and used from onActivityCreated() on, so no handler can
 * run before the view exists.
 */
package app.home.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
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

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import prefs.Preferences;

import app.dialog.CornerDialog;
import app.notedetail.listeners.EditorTextWatcher;
import app.notelist.NativeAdItem;
import app.notelist.NoteItem;
import app.ads.manager.AdsManager;
import app.ads.tasks.BillingManager;
import app.ads2.AdCacheManager;
import app.imageload.ImageSource;
import app.imageload.LoadDefaults;
import app.model2.NavigationRefreshEvent;
import app.model2.ListHolder;
import app.model2.ReloadEvent;
import app.model2.RefreshEvent;
import app.model2.NamedFlag;
import app.model2.ReminderRefreshEvent;
import app.model2.ThemeChangedEvent;
import app.model2.TitleVisibilityEvent;
import app.notes.query.NoteQueryTask;
import app.work.AdCache;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.DialogDismissListener;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.view.ActionButton;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.model.Note;
import com.lorlavik.note.views.ReboundRecyclerView;

import androidx.core.graphics.Insets;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import executor.ThreadExecutor;

import insets.InsetsHelper;
import static insets.InsetsApplier.applyPadding;



import home.listener.EditorActionListener;
import home.listener.HomeClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import install.InstallInfo;

import np.NPFog;



import restore.RestoreTask;

import bus.EventBus;

import app.common.util.AppUtils;

import theme.ColorPalette;

import settings.AppSettings;

import analytics.Analytics;

import app.ui.listener.NoOpClickListener;

/**
 * Fragment hosted by HomeActivity that owns the list views and reacts to bus events while it is
 * between onCreate() and onDestroy().
 */
public class NoteListFragment extends Fragment {

    /**
     * Host activity, assigned in onAttach(); the menu and drawer code reach its drawer and search
     * fields through it.
     */
    public HomeActivity activity;
    public ViewStub emptyStub;
    public TextView emptyView;
    public Menu optionsMenu;
    public View actionBarView;
    public RecyclerView recyclerView;
    public FlexibleAdapter<IFlexible> adapter;
    public ImageSource adLoader;
    /**
     * Holder of the currently shown native ad; its ad is destroyed and detached both on reload and
     * in onDestroy().
     */
    public NativeAdItem noteAdHolder;
    /**
     * Reset to false each time a non-empty list is shown.
     */
    public boolean pendingAd;
    public ActionButton titleToggleButton;
    public ActionButton addNoteButton;
    public ScrollView navigationScroll;
    public LinearLayout navigationItems;
    public SlideContentLayout slideContent;
    public ViewStub slideStub;
    public View rootView;
    public View overlayView;
    /**
     * Window insets read only by setupNavigationDrawer(); while null, repeated calls leave the
     * navigation padding unchanged.
     */
    public Insets insets;
    public ContentLoadingProgressBar progressBar;
    /**
     * Main-thread handler; all its pending work is dropped on every list result and in
     * onDestroy().
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Size of the latest loaded list, used by onResume() to decide whether an ad is worth
     * requesting.
     */
    public int noteCount = 0;
    /**
     * Lets onResume() request an ad; it is set back to true after every resume, so clearing it
     * elsewhere skips only the next resume.
     */
    public boolean adEligible = true;
    public final SubscriptionCallback preferenceObserver = new SubscriptionCallback(this, 0);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (HomeActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy(), so the onEvent methods only receive events
        // between the two.
        EventBus.getDefault().register(1, this);// 发布订阅者模式，作为观察者，自动调用onEvent事件
        // Enables the options menu of this fragment
        setHasOptionsMenu(true);
        // Not retained, so on rotation a new instance runs onActivityCreated() again and picks the
        // layout manager for the new orientation.
        setRetainInstance(false);
        // Removed again in onDestroy(); without the removal the billing manager would keep this fragment
        // reachable.
        BillingManager.getInstance().observers.add(preferenceObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NativeAdItem noteAdHolder = this.noteAdHolder;
        if (noteAdHolder != null) {
            AdCache adCache = noteAdHolder.adInfo;
            if (adCache != null) {
                adCache.destroy2();
                noteAdHolder.adInfo = null;
            }
        }
        // Stop observing the billing manager
        BillingManager.getInstance().observers.remove(preferenceObserver);
        // Cancel a pending ad load
        ImageSource adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.cancelLoad();
        }
        // Remove all pending Handler callbacks to prevent Activity reference leak
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Items of the sort sub-menu use the ids 0 to 3
        if (itemId != 0 && itemId != 1 && itemId != 2 && itemId != 3) {
            switch (itemId) {
                case android.R.id.home: {
                    // The home button toggles the start drawer: it closes the drawer when it is
                    // open and opens it otherwise.
                    final boolean drawerOpen = activity.drawerLayout.isDrawerOpen(GravityCompat.START);
                    if (drawerOpen) {
                        activity.drawerLayout.closeDrawers();
                    } else {
                        activity.drawerLayout.openDrawer(GravityCompat.START);
                    }
                    return false;
                }

                case R.id.menu_search: {
                    // On first use the search overlay is inflated into the activity and its
                    // toolbar, field, result list and empty view are wired up. Later opens reuse
                    // these views.
                    if (activity.overlayView == null) {
                        activity.overlayView = activity.searchLayoutStub.inflate();
                        Toolbar toolbar = activity.overlayView.findViewById(R.id.search_top_layout);
                        toolbar.setNavigationIcon(VectorDrawableCompat.create(activity.getResources(),
                                R.drawable.ic_arrow_back, null));
                        toolbar.setNavigationOnClickListener(new HomeClickListener(activity, 0));
                        toolbar.setLayoutParams(toolbar.getLayoutParams());
                        activity.searchEditText = activity.overlayView.findViewById(NPFog.d(2134955800));
                        activity.searchEditText.setOnEditorActionListener(new EditorActionListener(activity, 0));
                        activity.searchEditText.addTextChangedListener(new EditorTextWatcher(activity, 4));
                        activity.noteRecyclerView = activity.overlayView.findViewById(NPFog.d(2134955162));
                        activity.recyclerView = activity.noteRecyclerView.getRecyclerView();
                        activity.adapter = new FlexibleAdapter<>(new ArrayList<>());
                        activity.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(activity));
                        activity.recyclerView.setAdapter(activity.adapter);
                        activity.recyclerView.setHasFixedSize(true);
                        activity.emptyView = activity.overlayView.findViewById(NPFog.d(2134955167));
                        activity.emptyView.setOnClickListener(new NoOpClickListener(1));
                        ((TextView) activity.emptyView.findViewById(NPFog.d(2134955780)))
                                .setCompoundDrawablesWithIntrinsicBounds(null,
                                        VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_empty_alert, null),
                                        null, null);
                    }
                    // Each open starts from an empty query with the keyboard shown. The note list
                    // overlay is hidden here, and the result list and empty view stay hidden until
                    // a search fills them.
                    activity.searchEditText.setText("");
                    AppUtils.showKeyboard(activity.searchEditText);
                    activity.overlayView.setVisibility(View.VISIBLE);
                    View searchToolbar = activity.overlayView.findViewById(R.id.search_top_layout);
                    searchToolbar.setBackgroundColor(ColorPalette.getThemeColor(activity));
                    // Extra toolbar padding is applied only when the activity holds a
                    // pendingAction value.
                    if (activity.pendingAction != null) {
                        applyPadding(searchToolbar,
                                activity.getResources().getDimensionPixelSize(R.dimen.toolbar_height),
                                1, activity.pendingAction, 1, 0, 2);
                    }
                    NoteListFragment noteListFragment = activity.noteListFragment;
                    if (noteListFragment != null) {
                        noteListFragment.setOverlayVisibility(View.INVISIBLE);
                    }
                    activity.emptyView.setVisibility(View.GONE);
                    activity.noteRecyclerView.setVisibility(View.GONE);
                    return false;
                }

                case R.id.menu_sort: {
                    // The two arrays are parallel: index i holds the label and the stored column
                    // key of the same sort option.
                    String[] mSortableColumnsHumanReadable = getResources()
                            .getStringArray(R.array.smart_note_sortable_columns_human_readable);
                    String[] sortableColumns = getResources()
                            .getStringArray(R.array.smart_note_sortable_columns);

                    String sortingColumn = Preferences
                            .getString("note_list_preferences",
                                    "note_list_sorting_column",
                                    "last_modification");

                    // indexOf returns -1 when the stored key is missing from the array; then no
                    // entry is checked.
                    int checkedSortingColumnIndex = Arrays.asList(sortableColumns).indexOf(sortingColumn);

                    MenuItem sortSubMenuItem = optionsMenu.findItem(R.id.menu_sort);
                    Menu sortingMenu = sortSubMenuItem.getSubMenu();
                    for (int i = 0; i < mSortableColumnsHumanReadable.length; i++) {
                        // Entries are added only once, with group 20191001 and both id and order
                        // set to i, so reopening the menu adds no duplicates. Selecting an entry
                        // reads its order back as the array index.
                        if (sortingMenu.findItem(i) == null) {
                            sortingMenu.add(20191001, i, i, mSortableColumnsHumanReadable[i]);
                        }
                        if (i == checkedSortingColumnIndex) {
                            sortingMenu.getItem(i).setChecked(true);
                        }
                    }
                    // Makes the group exclusive-checkable, so at most one sort entry shows as
                    // checked.
                    sortingMenu.setGroupCheckable(20191001, true, true);
                    return false;
                }

                case R.id.menu_filter_category_remove:
                    setArchivedFilter(false);
                    return false;

                case R.id.menu_filter_category:
                    setArchivedFilter(true);
                    return false;

                case R.id.menu_delete_all: {
                    final Context context = activity;

                    TypedValue typedValue = new TypedValue();
                    // Resolves the theme's alertDialogTheme attribute to a resource id, which
                    // becomes the confirmation dialog's theme.
                    context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
                    final int attributeResId = typedValue.resourceId;

                    LayoutInflater li = LayoutInflater.from(activity);
                    View view = li
                            .inflate(R.layout.confirm_with_title_dialog_layout, null);

                    final TextView title = view.findViewById(NPFog.d(2134955289));
                    title.setText(R.string.clear_trash);

                    final TextView message = view.findViewById(NPFog.d(2134955745));
                    message.setText(R.string.all_note_will_be_deleted);

                    final View confirm = view.findViewById(NPFog.d(2134955750));
                    final View cancel = view.findViewById(NPFog.d(2134955678));
                    final CornerDialog dialog = new CornerDialog(context, attributeResId, 1);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCustomView(view);
                    dialog.show();

                    // The listeners are attached after show(); the dialog's clickable views only
                    // exist once the layout has been inflated above.
                    confirm.setOnClickListener(new DialogDismissListener(dialog, 2));
                    cancel.setOnClickListener(new DialogDismissListener(dialog, 3));
                    return false;
                }

                default:
                    break;
            }
        } else {
            Analytics.logEvent("SubSortItemClicked" + item.getItemId());
            // The group check keeps other menu items that happen to have ids 0 to 3 from changing
            // the sort. Example: choosing the entry with order 2 stores sortable_columns[2] and
            // reloads the notes.
            if (item.getGroupId() == 20191001) {
                String sortingColumnKey = getResources()
                        .getStringArray(R.array.smart_note_sortable_columns)[item.getOrder()];
                Preferences.putString("note_list_preferences",
                        "note_list_sorting_column",
                        sortingColumnKey);

                reloadNotes();
            }
        }
        return false;

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_search)
                .setIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_search, null));
        menu.findItem(R.id.menu_sort)
                .setIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_sort, null));
        menu.findItem(R.id.menu_delete_all)
                .setIcon(VectorDrawableCompat.create(getResources(), R.drawable.empty_trash, null));

        updateMenuVisibility(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An ad is requested only when ads are allowed, the fragment is visible, at least one note
        // is loaded, and either there is more than one note or the install is older than 3 hours
        // (10,800,000 ms). Example: one note and an install 2 hours old loads nothing.
        if (adEligible && getUserVisibleHint()
                && (noteCount > 1 || System.currentTimeMillis() - InstallInfo.getFirstInstallTime(activity) > 3 * 60 * 60 * 1000L)
                && noteCount > 0) {
            Analytics.logEvent("FragmentUpdateShouldShowAd");
            loadAd(1);
        }
        adEligible = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The drawer stays locked closed until other code unlocks it; the home menu button can
        // still open it.
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // When the navigation counts as open (list modes 1 and 2, or an open drawer), the action
        // bar starts hidden so updateMenuVisibility() can fade it in later.
        if (!isNavigationClosed()) {
            actionBarView.setVisibility(View.INVISIBLE);
        }

        // The adapter must exist before reloadNotes() runs, because onEvent(ListHolder) writes its
        // results into it.
        adapter = new FlexibleAdapter<>(new ArrayList<>());

        // Portrait uses a 2-column staggered grid when the grid preference is on, otherwise a
        // linear list. Landscape always uses a 3-column grid. The title toggle is shown only for
        // the linear list with the title-only preference off.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Preferences.getBoolean("note_settings_preferences",
                    "settings_notification_grid_view",
                    false)) {
                titleToggleButton.setVisibility(View.GONE);
                StaggeredGridLayoutManager s = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(s);
            } else {
                if (Preferences.getBoolean("note_settings_preferences",
                        "settings_only_show_title",
                        false)) {
                    titleToggleButton.setVisibility(View.GONE);
                } else {
                    titleToggleButton.setVisibility(View.VISIBLE);
                }
                LinearLayoutManager l = new SmoothScrollLinearLayoutManager(activity);

                recyclerView.setLayoutManager(l);
            }
        } else {
            titleToggleButton.setVisibility(View.GONE);

            StaggeredGridLayoutManager s = new StaggeredGridLayoutManager(3,
                    StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(s);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        actionBarView.setOnLongClickListener(new NoOpLongClickListener());
        actionBarView.setOnClickListener(new ActionClickListener(this, 5));
        addNoteButton.setOnClickListener(new ActionClickListener(this, 6));
        titleToggleButton.setOnClickListener(new ActionClickListener(this, 7));

        reloadNotes();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_list, menu);
        optionsMenu = menu;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Looks up every view that later code needs; onActivityCreated() depends on these fields
        // being set.
        rootView = inflater.inflate(NPFog.d(2135283321), container, false);

        overlayView = rootView.findViewById(NPFog.d(2134955644));

        slideStub = rootView.findViewById(NPFog.d(2134955259));

        final ReboundRecyclerView reboundRecyclerView = rootView.findViewById(NPFog.d(2134955073));
        recyclerView = reboundRecyclerView.getRecyclerView();

        recyclerView.addOnScrollListener(new ListScrollListener(this, 1));

        InsetsHelper.applyInsets(recyclerView, false, new InsetsApplier(this));

        emptyStub = rootView.findViewById(NPFog.d(2134955779));

        actionBarView = rootView.findViewById(NPFog.d(2134955625));
        addNoteButton = rootView.findViewById(NPFog.d(2134955675));
        titleToggleButton = rootView.findViewById(NPFog.d(2134955220));
        addNoteButton.setIcon(VectorDrawableCompat.create(activity.getResources(), R.drawable.side_bar_note_white_svg, null), 0.43f);

        @DrawableRes int toggleIcon;
        // The toggle icon reflects the current GridUtils.spreadEnabled state when the view is
        // created.
        if (GridUtils.spreadEnabled) {
            toggleIcon = R.drawable.ic_unfold_less_black;
        } else {
            toggleIcon = R.drawable.ic_unfold_more_black;
        }
        titleToggleButton.setIcon(VectorDrawableCompat.create(activity.getResources(), toggleIcon, null), 0.55f);

        progressBar = rootView.findViewById(NPFog.d(2134955100));
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable != null) {
            // mutate() gives this progress bar its own drawable state, so the theme tint does not
            // reach other users of the same drawable.
            drawable = drawable.mutate();
            drawable.setTint(ColorPalette.getThemeColor(activity));
            progressBar.setIndeterminateDrawable(drawable);
        }
        ModeRunnable2 setupAction = new ModeRunnable2(this, 0);
        // Runs after the view is returned, unless a ListHolder event or onDestroy() clears mainHandler
        // first.
        mainHandler.post(setupAction);

        return rootView;
    }

    // *******************************************************************************************//

    public final void postFilterEvent(String eventId, boolean forceUpdate) {

        EventBus.getDefault().post(new NamedFlag(eventId, forceUpdate));

        Menu menu = optionsMenu;
        if (menu != null) {
            updateMenuVisibility(menu);
        }
    }

    /**
     * Setups the navigation drawer for the view.
     * Shows navigation scroll views.
     * Connects event listeners to navigation elements.
     */
    public final void setupNavigationDrawer() {
        // Returns early when the fragment is no longer added.
        if (!isAdded()) {
            return;
        }

        // The first call inflates the drawer stub and builds three entries (notes, archive, trash)
        // from titles[0] to titles[2], so the navigation array needs at least three strings. Later
        // calls only reapply the inset padding.
        if (slideContent == null) {
            slideStub.inflate();

            slideContent = rootView.findViewById(NPFog.d(2134955258));
            slideContent.setInterceptChecker(new InsetsApplier(this));

            navigationScroll = slideContent.findViewById(NPFog.d(2134955672));

            navigationScroll.findViewById(NPFog.d(2134955627))
                    .setOnClickListener(new ActionClickListener(this, 0));
            navigationScroll.findViewById(NPFog.d(2134955760))
                    .setOnClickListener(new ActionClickListener(this, 1));

            String[] titles = activity.getResources()
                    .getStringArray(R.array.smart_note_navigation_list);

            final LinearLayout container = navigationScroll.findViewById(NPFog.d(2134955858));

            int color = ColorPalette.getThemeColor(activity);

            View view = LayoutInflater.from(activity).inflate(NPFog.d(2135283357), null, false);
            VectorDrawableCompat icon = VectorDrawableCompat
                    .create(activity.getResources(), R.drawable.side_bar_note_svg, null);
            // Each icon is mutated before tinting, so the theme colour applies only to this entry.
            icon.mutate();
            icon.setTint(color);
            ((ImageView) view.findViewById(NPFog.d(2134955953)))
                    .setImageDrawable(icon);
            ((TextView) view.findViewById(NPFog.d(2134955289)))
                    .setText(titles[0]);
            view.setOnClickListener(new ActionClickListener(this, 2));
            container.addView(view);

            // archive
            view = LayoutInflater.from(activity).inflate(NPFog.d(2135283357), null, false);
            icon = VectorDrawableCompat.create(getResources(),
                    R.drawable.side_bar_archive, null);
            icon.mutate();
            icon.setTint(color);

            ((ImageView) view.findViewById(NPFog.d(2134955953))).setImageDrawable(icon);
            ((TextView) view.findViewById(NPFog.d(2134955289))).setText(titles[1]);
            view.setOnClickListener(new ActionClickListener(this, 3));
            container.addView(view);

            // trash
            view = LayoutInflater.from(activity).inflate(NPFog.d(2135283357), null, false);
            icon = VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_delete_blue, null);
            icon.mutate();
            icon.setTint(color);
            ((ImageView) view.findViewById(NPFog.d(2134955953))).setImageDrawable(icon);
            ((TextView) view.findViewById(NPFog.d(2134955289))).setText(titles[2]);
            view.setOnClickListener(new ActionClickListener(this, 4));
            container.addView(view);
            navigationItems = navigationScroll.findViewById(NPFog.d(2134955674));
            updateNavigationIcons();
        } else if (insets != null) {
            View nav = slideContent.findViewById(NPFog.d(2134955934));

            // Bottom padding is 8 dp plus the bottom inset, truncated to an int. Example: density
            // 2.0 and a 48 px inset give 16 + 48 = 64 px; density 3.0 and no inset give 24.
            nav.setPadding(
                    insets.left,
                    0,
                    insets.right,
                    (int) (8.0F * activity.getResources().getDisplayMetrics().density + insets.bottom)
            );
        }
    }

    public final void setArchivedFilter(boolean filter) {
        // Enabling stores true under a key that ends with the current key suffix; disabling
        // removes that key, so reads fall back to their default.
        if (filter) {
            Preferences.putBoolean("note_list_preferences",
                    "note_list_filter_archived_in_categories"
                            + AppSettings.getCurrentKeySuffix(),
                    true);
        } else {
            activity.getSharedPreferences("note_list_preferences", Context.MODE_PRIVATE)
                    .edit()
                    .remove("note_list_filter_archived_in_categories"
                            + AppSettings.getCurrentKeySuffix())
                    .apply();
        }
        reloadNotes();
        // Invalidating the menu runs onPrepareOptionsMenu() again, which swaps the filter and
        // remove-filter items.
        activity.invalidateOptionsMenu();
    }

    public final void animateMenuHide() {

        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(175);
        animator.setStartDelay(175);
        animator.addUpdateListener(new AnimatorUpdater(this, 0));
        animator.addListener(new ModeAnimatorListener(this, 1));
        animator.start();
    }

    public final boolean isNavigationClosed() {
        // Returns true only when the list mode is neither 1 nor 2 and the activity has a drawer
        // that is currently closed. A null drawer counts as not closed.
        if (AppSettings.getListMode() != 1 && AppSettings.getListMode() != 2) {
            DrawerLayout drawerLayout = activity.drawerLayout;
            if (drawerLayout != null) {
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void loadAd(int index) {
        // Any earlier load is cancelled before the field is replaced, so at most one ad request is
        // pending.
        ImageSource adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.cancelLoad();
        }
        ArrayList<?> pendingRequests = AdsManager.pendingRequests;

        AdCacheManager cacheManager = LoadDefaults.defaultManager;
        this.adLoader = new ImageSource(cacheManager, "NoteListLittlePlaceAd");

        final Context ctx = getContext();
        // Without a context the new loader is kept but never started.
        if (ctx == null) {
            return;
        }
        // The index tells the listener which caller asked: 0 from a fresh list load, 1 from
        // onResume().
        this.adLoader.load(ctx, new AdLoadListener(this, index));
    }

    public final void reloadNotes() {
        // INVISIBLE keeps the list's space in the layout while the query runs. onEvent(ListHolder)
        // shows the list again and hides the progress bar.
        recyclerView.setVisibility(View.INVISIBLE);

        NoteQueryTask registry = NoteQueryTask.instance;
        new NoteQueryTask().execute("getAll", Boolean.TRUE);

        ContentLoadingProgressBar progressBar = this.progressBar;
        // ContentLoadingProgressBar may delay showing itself, so a quick load need not flash the
        // spinner.
        progressBar.show();
    }

    /**
     * Sets the visibility of the overlay view, fading it in when it becomes visible.
     *
     * @param visibility the visibility to be applied to the view
     */
    public final void setOverlayVisibility(int visibility) {
        // The fade-in runs only when the overlay goes from not visible to visible; any other
        // change applies at once.
        if (overlayView.getVisibility() != View.VISIBLE && visibility == View.VISIBLE) {
            overlayView.setAlpha(0);
            overlayView.animate()
                    .alpha(1)
                    .setDuration(375)
                    .start();
        }
        overlayView.setVisibility(visibility);
    }

    public final void updateMenuVisibility(Menu menu) {

        // Animates only when the action bar's visibility differs from the navigation state, so
        // repeated calls do not restart the fade.
        if (isNavigationClosed()) {

            if (actionBarView.getVisibility() != View.VISIBLE) {
                animateMenuShow();
            }
        } else {
            if (actionBarView.getVisibility() == View.VISIBLE) {
                animateMenuHide();
            }
        }

        // Mode 4 is the only mode with the category filter items. Example: mode 4 with the stored
        // flag true shows the remove-filter item and hides the filter item; any other mode hides
        // both.
        boolean categories = (AppSettings.getListMode() == 4);

        boolean filterCategoryArchived = categories && Preferences.getBoolean("note_list_preferences",
                "note_list_filter_archived_in_categories" + AppSettings.getCurrentKeySuffix(),
                false);

        menu.findItem(R.id.menu_search).setVisible(true);
        menu.findItem(R.id.menu_filter_category).setVisible(categories && !filterCategoryArchived);
        menu.findItem(R.id.menu_filter_category_remove).setVisible(filterCategoryArchived);
        menu.findItem(R.id.menu_sort).setVisible(true);
        // Delete-all appears only in list mode 2.
        menu.findItem(R.id.menu_delete_all).setVisible(AppSettings.getListMode() == 2);
    }

    public final void animateMenuShow() {
        // Mirror of animateMenuHide(): 0 to 1 in 175 ms after a 175 ms delay.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(175);
        animator.setStartDelay(175);
        animator.addUpdateListener(new AnimatorUpdater(this, 1));
        animator.addListener(new ModeAnimatorListener(this, 0));
        animator.start();
    }

    /**
     * Refreshes the navigation drawer items in the background.
     */
    public final void updateNavigationIcons() {
        // Does nothing until setupNavigationDrawer() has built the drawer entries.
        if (navigationItems == null) {
            return;
        }
        ThreadExecutor.execute(new ModeRunnable2(this, 1));
    }

    public void onEvent(final ReloadEvent reloadEvent) {

        reloadNotes();
    }

    public void onEvent(final NavigationRefreshEvent event) {
        updateNavigationIcons();
    }

    public void onEvent(ListHolder event) {
        // The spinner is hidden before any branch, so it stops for both empty and non-empty
        // results.
        event.items.size();
        progressBar.hide();

        ArrayList<Note> notes = event.items;
        notes.size();

        // 【会话】最新一轮加载的笔记数量
        noteCount = notes.size();

        // Drops every pending main-thread callback, including the drawer setup posted by
        // onCreateView() if it has not run yet.
        mainHandler.removeCallbacksAndMessages(null);

        // The previous ad request and the previously shown ad are both discarded, so each result
        // starts with no ad and no loader.
        ImageSource adLoader = this.adLoader;
        if (adLoader != null) {
            adLoader.cancelLoad();
            this.adLoader = null;
        }

        NativeAdItem noteAdHolder = this.noteAdHolder;
        if (noteAdHolder != null) {
            AdCache adCache = noteAdHolder.adInfo;
            if (adCache != null) {
                adCache.destroy2();
                noteAdHolder.adInfo = null;
            }
            this.noteAdHolder = null;
        }

        if (notes.isEmpty()) {
            recyclerView.setVisibility(View.GONE);

            // The empty view is inflated from its stub only the first time the list comes back
            // empty.
            if (emptyView == null) {
                emptyStub.inflate();
                emptyView = rootView.findViewById(NPFog.d(2134955780));
            }

            // When setting 1 or 2 is enabled, the empty view shows an alert icon and does nothing
            // on click. Otherwise it shows an add icon with a click action.
            if (AppSettings.isEnabled(1)) {
                emptyView.setCompoundDrawablesWithIntrinsicBounds(null,
                        VectorDrawableCompat.create(getResources(), R.drawable.ic_empty_alert, null), null, null);
                emptyView.setOnClickListener(null);
            } else if (AppSettings.isEnabled(2)) {
                emptyView.setCompoundDrawablesWithIntrinsicBounds(null,
                        VectorDrawableCompat.create(getResources(), R.drawable.ic_empty_alert, null), null, null);
                emptyView.setOnClickListener(null);
            } else {
                emptyView.setCompoundDrawablesWithIntrinsicBounds(null,
                        VectorDrawableCompat.create(getResources(), R.drawable.ic_add_alert, null), null, null);
                emptyView.setOnClickListener(new ActionClickListener(this, 8));
            }

            emptyView.setVisibility(View.VISIBLE);
            // Clearing the adapter removes the items of the previous non-empty load.
            adapter.updateDataSet(new ArrayList<>());
        } else {
            if (Preferences.getBoolean("note_settings_preferences",
                    "settings_notification_grid_view",
                    false)) {
                Analytics.logEvent("GridLayoutOpened");
            }
            // Swiping is turned off on every non-empty load.
            adapter.setSwipeEnabled(false);

            recyclerView.setVisibility(View.VISIBLE);

            if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }

            List<IFlexible> items = new ArrayList<>();
            for (Note note : notes) {
                // Each note is wrapped in a NoteItem that gets its own RestoreTask.
                items.add(new NoteItem(note, new RestoreTask(this, 13), activity));
            }

            // Loads an ad when there is more than one note or when more than 6 hours (6 * 60 * 60
            // * 1000 = 21,600,000 ms) have passed since the install. Example: one note, installed
            // 4 hours ago, loads no ad here, although H() would allow one after 3 hours.
            if (notes.size() > 1 || System.currentTimeMillis() - InstallInfo.getFirstInstallTime(activity) > 6 * 60 * 60 * 1000L) {
                Analytics.logEvent("NoteLoadedShouldShowAd");
                // Both branches set the new items and clear pendingAd; only this branch also
                // requests an ad and scrolls back to the top.
                adapter.updateDataSet(items);
                loadAd(0);

                recyclerView.scrollToPosition(0);
                pendingAd = false;
            } else {
                adapter.updateDataSet(items);
                pendingAd = false;
            }
        }
    }

    public void onEvent(final TitleVisibilityEvent event) {
        boolean onlyShowTitle = Preferences.getBoolean("note_settings_preferences",
                "settings_only_show_title",
                false);

        // StaggeredGridLayoutManager is not a LinearLayoutManager, so the toggle stays hidden in
        // grid layouts and whenever the title-only preference is on.
        if (onlyShowTitle || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            titleToggleButton.setVisibility(View.GONE);
        } else {
            titleToggleButton.setVisibility(View.VISIBLE);
        }

        // A RefreshEvent with changed set to false reloads the list without refreshing the
        // navigation entries.
        RefreshEvent refreshEvent = new RefreshEvent();
        refreshEvent.changed = false;
        onEvent(refreshEvent);
    }

    /**
     * Updates views so that they reflect the new theme.
     */
    public void onEvent(final ThemeChangedEvent event) {

        // Drawer icons are retinted only if the drawer has been built; each drawable is mutated
        // first so the new colour stays on that view.
        LinearLayout container = navigationScroll == null ? null
                : navigationScroll.findViewById(NPFog.d(2134955858));
        if (container != null) {
            for (int i = 0; i < container.getChildCount(); ++i) {
                ImageView imageView = container.getChildAt(i)
                        .findViewById(NPFog.d(2134955953));
                if (imageView != null && imageView.getDrawable() != null) {
                    Drawable drawable = imageView.getDrawable().mutate();
                    drawable.setTint(ColorPalette.getThemeColor(activity));
                    imageView.setImageDrawable(drawable);
                }
            }
        }

        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setTint(ColorPalette.getThemeColor(activity));
            progressBar.setIndeterminateDrawable(drawable);
        }

        reloadNotes();

        updateNavigationIcons();
    }

    public void onEvent(final ReminderRefreshEvent event) {
        // Refreshes the navigation entries, then reloads the list.
        updateNavigationIcons();
        reloadNotes();
    }

    public void onEvent(final NamedFlag eventId) {

        // Updates the action bar the same way as updateMenuVisibility(), then reloads the notes
        // only when the flag is enabled.
        if (isNavigationClosed()) {

            if (actionBarView.getVisibility() != View.VISIBLE) {
                animateMenuShow();
            }
        } else {
            if (actionBarView.getVisibility() == View.VISIBLE) {
                animateMenuHide();
            }
        }

        if (eventId.enabled) {
            reloadNotes();
        }
    }

    public void onEvent(final RefreshEvent event) {
        // Always reloads; the navigation entries are refreshed only when the event reports a
        // change.
        reloadNotes();

        if (event.changed) {
            updateNavigationIcons();
        }
    }

}
