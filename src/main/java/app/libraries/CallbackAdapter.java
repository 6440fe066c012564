/*
 * Gathers many unrelated callback roles into one final class: each constructor fixes kind and
 * target, and each interface method casts target to the type its role needs. Calling a method on
 * an instance built for another role therefore fails with ClassCastException. Only
 * onActivityResult, onMenuModeChange, get, onMenuItemSelected and toString branch on kind; every
 * other method relies on target alone. The roles include a fragment result relay, a billing
 * external-link result handler, an action bar drawer delegate, menu presenter and toolbar menu
 * relays, a task completion latch, bottom-sheet insets handling, RecyclerView position bookkeeping
 * and a backup failure handler.
 */
package app.libraries;

import ads.p_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewInternals;
import androidx.appcompat.widget.ToolbarInternals;
import androidx.appcompat.view.menu.MenuPresenterInternals;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.backup.BackupException;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzca;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import e4.l_2;

import gb.i_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kd.o_2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

import androidx.appcompat.view.menu.BaseMenuPresenter;

import nc.o0_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

/**
 * Shared callback implementation; {@link #kind} selects which role an instance plays
 * and {@link #target} holds the object it works on.
 */
public final class CallbackAdapter implements ActivityResultCallback, OnSuccessListener, OnFailureListener, com.google.android.gms.tasks.OnCanceledListener, AdViewParentApi, l_2, hf.b_2, androidx.appcompat.app.ActionBarDrawerToggle.Delegate, MenuBuilder.Callback,
        id.a_2, SuccessContinuation, m5.b_2, MenuPresenter.Callback, OnApplyWindowInsetsListener, app.handler.ExceptionHandler, app.drop.DropAnimationListener, Runnable {
    /**
     * Static and volatile but never assigned in this class; the volatile modifier makes a write
     * from one thread visible to readers on others without locking.
     */
    public static volatile CallbackAdapter instance;
    /**
     * Role selector fixed at construction: most constructors choose it themselves, while the
     * (Object, int) constructor takes it from the caller.
     */
    public final int kind;
    /**
     * The object this instance works on; its runtime type must match what the called method casts
     * it to, which depends on how the instance was built.
     */
    public final Object target;

    /**
     * Builds only a container or helper for target from kind: 5 gets a main-looper Handler, 6 a
     * latch with a count of one, 14 an insertion-ordered set, 17 a list, and anything else a plain
     * HashSet.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                target = new Handler(Looper.getMainLooper());
                return;
            case 6:
                target = new CountDownLatch(1);
                return;
            case 14:
                target = new LinkedHashSet<>();
                return;
            case 17:
                target = new ArrayList<>();
                return;
            default:
                // Every kind not listed, for example 0, lands here; LibraryVersionReport expects a
                // holder whose target is a set like this, filled with LibraryVersion entries.
                target = new HashSet<>();
                return;
        }
    }

    /**
     * Kind 26 keeps the source's b field; the cast throws ClassCastException if b holds anything
     * other than a zzca.
     */
    public CallbackAdapter(p_2 source) {
        kind = 26;
        target = (zzca) source.b;
    }

    /**
     * Kind 22 targets a preferences file opened in mode 0, which is Context.MODE_PRIVATE.
     */
    public CallbackAdapter(Context context) {
        kind = 22;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // A marker file in the no-backup directory records that the check below has run;
        // createNewFile returns true only for the call that actually creates it, so the clear runs
        // at most once while the marker exists.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    // Both the emptiness check and the clear hold this instance's monitor.
                    synchronized (this) {
                        empty = ((SharedPreferences) target).getAll().isEmpty();
                    }
                    // Entries found when the marker is first created are dropped with commit,
                    // which writes synchronously, so the constructor returns only after the file
                    // is rewritten.
                    if (!empty) {
                        synchronized (this) {
                            ((SharedPreferences) target).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // An IOException is swallowed and the marker stays absent, so the next
                // construction tries the whole check again.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Kind 1 wraps a GestureDetector built with a null handler, so it uses the looper of the
     * thread that calls this constructor.
     */
    public CallbackAdapter(Context context, GestureDetector.OnGestureListener gestureListener) {
        kind = 1;
        target = new GestureDetector(context, gestureListener, null);
    }

    public CallbackAdapter(EditText editText) {
        kind = 7;
        target = new g7.a_2(editText);
    }

    /**
     * Kind 8 stores the listener and registers a wrapper around this adapter inside the
     * constructor, so the SDK holds a reference to this instance before construction has finished.
     */
    public CallbackAdapter(AppMeasurementSdk sdk, s2.c_2 listener) {
        kind = 8;
        target = listener;
        sdk.registerOnMeasurementEventListener(new cd.b_2(this, 1));
    }

    /**
     * General constructor; nothing checks that target suits kind, so the caller must pair them to
     * match what the called methods cast to.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rejects null with NullPointerException and wraps any other object as kind 19, a value that
     * no method here branches on.
     */
    public static CallbackAdapter wrap(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new CallbackAdapter(instance, 19);
    }

    /**
     * A closed submenu first closes its root menu with false, so not all open menus are closed;
     * then the presenter's own callback, if set, is told about the original menu.
     */
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        if (menuBuilder instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuBuilder).getRootMenu().close(false);
        }
        // target must be a BaseMenuPresenter here, and in onOpenSubMenu too.
        MenuPresenter.Callback callback = ((BaseMenuPresenter) target).getCallback();
        if (callback != null) {
            callback.onCloseMenu(menuBuilder, z);
        }
    }

    @Override
    public void onActivityResult(Object response) {
        // Kind 2 relays a result to a fragment; every other kind treats target as the billing
        // proxy activity.
        switch (kind) {
            case 2:
                {
                    ActivityResult activityResult = (ActivityResult) response;
                    androidx.fragment.app.i0_2 manager = (androidx.fragment.app.i0_2) target;
                    // pollFirst removes the oldest pending request, so each result uses up exactly
                    // one queued entry; when the queue is empty nothing is delivered.
                    f0_2 requestCodeToWho = (f0_2) manager.C.pollFirst();
                    if (requestCodeToWho != null) {
                        String who = requestCodeToWho.a;
                        int requestCode = requestCodeToWho.b;
                        // The fragment is looked up by its who key; if it is gone, the result is
                        // dropped even though the request entry has already been removed.
                        q_2 fragment = manager.c.i(who);
                        if (fragment != null) {
                            fragment.v(requestCode, activityResult.getResultCode(), activityResult.getData());
                        }
                    }
                    return;
                }
            default:
                {
                    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
                    ActivityResult activityResult = (ActivityResult) response;
                    Intent data = activityResult.getData();
                    int resultCode = activityResult.getResultCode();
                    Bundle bundle;
                    // A missing Intent leaves the bundle null, and it is sent as null unless the
                    // result code below forces one to be created.
                    if (data == null) {
                        bundle = null;
                    } else {
                        bundle = data.getExtras();
                    }
                    // -1 is Activity.RESULT_OK; any other code gets a bundle, created if needed,
                    // that carries an internal error reason and details for the receiver.
                    if (resultCode != -1) {
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        zzc.zzn("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
                        bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.zza());
                        bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                                "Launch external link flow finished with error resultCode: " + resultCode);
                    }
                    // The billing response code is read from the Intent, separately from the
                    // activity result code; for example, result -1 with response code 0 and a
                    // non-null receiver sends 0 and logs nothing.
                    int responseCode = zzc.zzi(data, "ProxyBillingActivityV2").responseCode;
                    ResultReceiver receiver = activity.C;
                    if (receiver != null) {
                        receiver.send(responseCode, bundle);
                    } else {
                        zzc.zzn("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
                    }
                    if (responseCode != 0) {
                        zzc.zzn("ProxyBillingActivityV2",
                                "Launch external link flow finished with billing responseCode: " + responseCode);
                    }
                    // The proxy activity finishes on every path, including when no receiver was
                    // set.
                    activity.finish();
                    return;
                }
        }
    }

    @Override
    public boolean isNavigationVisible() {
        androidx.appcompat.app.AppCompatDelegate delegate = (androidx.appcompat.app.AppCompatDelegate) target;
        delegate.getSupportActionBar();
        androidx.appcompat.app.ActionBar actionBar = delegate.getSupportActionBar();
        // True only when an action bar exists and the 4 bit of its display options is set; with no
        // action bar the navigation is reported as hidden.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        BaseMenuPresenter presenter = (BaseMenuPresenter) target;
        // When the submenu is the presenter's own menu, the method returns false without asking
        // anyone; otherwise the presenter's callback decides, and the result is false when no
        // callback is set.
        if (menuBuilder == MenuPresenterInternals.menu(presenter)) {
            return false;
        }
        MenuPresenter.Callback presenterCallback = presenter.getCallback();
        if (presenterCallback != null) {
            return presenterCallback.onOpenSubMenu(menuBuilder);
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // Kind 16 treats target as g.i0_2; every other kind treats it as a Toolbar.
        switch (kind) {
            case 16:
                {
                    g.i0_2 delegate = (g.i0_2) target;
                    Window.Callback callback = delegate.e;
                    // When d.a.p() is true the panel is reported closed; otherwise it is reported
                    // opened only if onPreparePanel accepts, and nothing is sent when it refuses.
                    if (delegate.d.a.p()) {
                        callback.onPanelClosed(108, menuBuilder);
                    } else if (callback.onPreparePanel(0, null, menuBuilder)) {
                        callback.onMenuOpened(108, menuBuilder);
                    }
                    return;
                }
            default:
                {
                    Toolbar toolbar = (Toolbar) target;
                    boolean overflowShowing = toolbar.isOverflowMenuShowing();
                    // The toolbar's menu providers prepare the menu only while its overflow menu
                    // is not showing (Toolbar keeps both package-private).
                    if (!overflowShowing) {
                        ToolbarInternals.menuHost(toolbar).onPrepareMenu(menuBuilder);
                    }
                    // The chained menu-builder callback is notified regardless of the branch above.
                    MenuBuilder.Callback callback = ToolbarInternals.menuBuilderCallback(toolbar);
                    if (callback != null) {
                        callback.onMenuModeChange(menuBuilder);
                    }
                    return;
                }
        }
    }

    /**
     * onCanceled, onFailure and onSuccess all count the latch down, so completion, failure or success each releases
     * waiters. Extra counts after zero have no effect.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public Object get() {
        // Kind 13 expects target to be another adapter whose own target is an ee.b_2, and returns
        // a new ff.l_2 around it on every call; all other kinds return target itself.
        switch (kind) {
            case 13:
                {
                    ee.b_2 ref = (ee.b_2) ((CallbackAdapter) target).target;
                    return new ff.l_2(ref);
                }
            default:
                return target;
        }
    }

    @Override
    public Context getActionBarThemedContext() {
        // getThemeUpIndicator resolves its theme attribute in this context.
        return ((androidx.appcompat.app.AppCompatDelegate) target).getDrawerToggleDelegate().getActionBarThemedContext();
    }

    @Override
    public com.google.android.gms.tasks.Task then(Object value) {
        sd.b_2 result = (sd.b_2) value;
        o0_2 holder = (o0_2) target;
        // A null value completes at once with a null result; otherwise the controller taken from
        // holder.c is updated first, and the same null-result task is returned, so callers see
        // only the side effects change.
        if (result == null) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
        o_2 controller = (o_2) holder.c;
        o_2.a(controller);
        controller.m.o(null, controller.e_2.a);
        controller.q.d(null);
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        androidx.appcompat.app.AppCompatDelegate delegate = (androidx.appcompat.app.AppCompatDelegate) target;
        delegate.getSupportActionBar();
        androidx.appcompat.app.ActionBar actionBar = delegate.getSupportActionBar();
        // Icon and content description are set together, and nothing happens when the delegate has
        // no action bar.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upDrawable);
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatDelegate) target).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescRes);
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // Both branches return false, so this callback never reports a menu item as handled.
        switch (kind) {
            case 16:
                return false;
            default:
                return false;
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Reads the homeAsUpIndicator attribute in the action bar's themed context; the typed
        // array is recycled before the drawable is returned.
        androidx.appcompat.widget.TintTypedArray attrs = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(getActionBarThemedContext(), null, new int[]{R.attr.homeAsUpIndicator});
        Drawable drawable = attrs.getDrawable(0);
        attrs.recycle();
        return drawable;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Keeps at most one insets callback on the bottom sheet: the previous one is removed, and
        // a new one is built from the latest insets, applied to the dialog window and added. Null
        // insets only remove the old callback, and m still points at that detached callback. The
        // insets are returned unchanged.
        f7.b_2 bottomDialog = (f7.b_2) target;
        pa.e pendingInsetsCallback = bottomDialog.m;
        if (pendingInsetsCallback != null) {
            bottomDialog.f.removeBottomSheetCallback(pendingInsetsCallback);
        }
        if (windowInsetsCompat != null) {
            (bottomDialog.m = new pa.e(bottomDialog.i, windowInsetsCompat)).e(bottomDialog.getWindow());
            BottomSheetBehavior behavior = bottomDialog.f;
            pa.e currentInsetsCallback = bottomDialog.m;
            behavior.addBottomSheetCallback(currentInsetsCallback);
        }
        return windowInsetsCompat;
    }

    @Override
    public void n(Bundle param) {
        ((bd.c_2) (bd.b_2) target).a("clx", "_ae", param);
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Hands the new configuration to the ad view's static accessor, so target must be that ad
        // view.
        AdView.access$001((AdView) target, newConfig);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    public void dispatchUpdate(androidx.recyclerview.widget.a_2 update) {
        RecyclerView recyclerView = (RecyclerView) target;
        // Maps the command to the layout manager: 1 is added, 2 removed, 4 updated with c as the
        // payload, 8 moved with d as the destination and a fixed count of 1. b is always the start
        // position, and any other command is ignored.
        int command = update.a;
        if (command == 1) {
            recyclerView.getLayoutManager().onItemsAdded(recyclerView, update.b, update.d);
        } else if (command == 2) {
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, update.b, update.d);
        } else if (command == 4) {
            recyclerView.getLayoutManager().onItemsUpdated(recyclerView, update.b, update.d, update.c);
        } else if (command == 8) {
            recyclerView.getLayoutManager().onItemsMoved(recyclerView, update.b, update.d, 1);
        }
    }

    /**
     * Scans attached children for a non-removed holder at the position, stopping at the first one
     * whose view is not hidden. If only hidden matches exist, the last one is kept and then
     * rejected below, giving null. For example, a hidden match at child 0 and a visible one at
     * child 2 returns the child 2 holder.
     */
    public RecyclerView.ViewHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.getChildCount();
        RecyclerView.ViewHolder found = null;
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerViewInternals.holderOf(recyclerView.getChildAt(i));
            if (holder != null && !RecyclerViewInternals.isRemoved(holder) && RecyclerViewInternals.position(holder) == position) {
                List<View> hiddenViews = RecyclerViewInternals.hiddenViews(recyclerView);
                View itemView = holder.itemView;
                if (!hiddenViews.contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found != null) {
            List<View> hiddenViews = RecyclerViewInternals.hiddenViews(recyclerView);
            View itemView = found.itemView;
            if (!hiddenViews.contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    /**
     * Marks holders in the range [positionStart, positionStart + itemCount), both attached and
     * cached, then flags the view as having changed items; for example, start 3 with count 2
     * touches positions 3 and 4 only.
     */
    public void markRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.getChildCount();
        // Exclusive end; if itemCount + positionStart overflows int, the end turns negative and no
        // holder matches.
        int positionEnd = itemCount + positionStart;
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = RecyclerViewInternals.holderOf(childAt);
            // Holders for which shouldIgnore is true are skipped in the attached pass only; the
            // cached pass below has no such check.
            if (holder != null && !RecyclerViewInternals.shouldIgnore(holder)) {
                int position = RecyclerViewInternals.position(holder);
                if (position >= positionStart && position < positionEnd) {
                    RecyclerViewInternals.addFlags(holder, 2);
                    // A null payload adds flag 1024, which equals 0x400. Non-null payloads are
                    // added to a list created on demand, but only while that flag is clear, so
                    // once a null payload arrives later payloads for that holder are not
                    // collected.
                    if (payload == null) {
                        RecyclerViewInternals.addFlags(holder, 1024);
                    } else if ((0x400 & RecyclerViewInternals.flags(holder)) == 0) {
                        if (RecyclerViewInternals.payloads(holder) == null) {
                            RecyclerViewInternals.newPayloads(holder);
                        }
                        RecyclerViewInternals.payloads(holder).add(payload);
                    }
                    RecyclerViewInternals.markInsetsDirty(childAt);
                }
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewInternals.recycler(recyclerView);
        ArrayList cachedViews = RecyclerViewInternals.cachedViews(recycler);
        // Walks from the end, so if recycling cached view i drops entry i, unvisited indices stay valid.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(i);
            if (holder != null) {
                int position = RecyclerViewInternals.position(holder);
                // Cached holders in the range are not updated in place; they are flagged and
                // removed from the cache through recycleCachedViewAt.
                if (position >= positionStart && position < positionEnd) {
                    RecyclerViewInternals.addFlags(holder, 2);
                    RecyclerViewInternals.recycleCachedViewAt(recycler, i);
                }
            }
        }
        RecyclerViewInternals.setItemsChanged(recyclerView);
    }

    /**
     * Shifts every attached holder at or after positionStart forward by itemCount, unless
     * shouldIgnore is true for it, and shifts cached holders the same way with no ignore check;
     * for example, inserting 2 at position 5 moves 5 to 7 and 9 to 11 and leaves 4 alone. The
     * structure-changed flag is set only when an attached holder actually moved.
     */
    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerViewInternals.holderOf(recyclerView.getChildAt(i));
            if (holder != null && !RecyclerViewInternals.shouldIgnore(holder) && RecyclerViewInternals.position(holder) >= positionStart) {
                RecyclerViewInternals.offsetPosition(holder, itemCount);
                RecyclerViewInternals.setStructureChanged(recyclerView);
            }
        }
        ArrayList cachedViews = RecyclerViewInternals.cachedViews(RecyclerViewInternals.recycler(recyclerView));
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(i);
            if (holder != null && RecyclerViewInternals.position(holder) >= positionStart) {
                RecyclerViewInternals.offsetPosition(holder, itemCount);
            }
        }
        recyclerView.requestLayout();
        RecyclerViewInternals.setItemsAddedOrRemoved(recyclerView);
    }

    /**
     * Moves one item: the holder at from jumps by to - from, and holders between the two positions
     * shift one step to close the gap. From 2 to 5 puts 2 at 5 and shifts 3, 4, 5 to 2, 3, 4; from
     * 5 to 2 puts 5 at 2 and shifts 2, 3, 4 to 3, 4, 5. When from equals to, the offset is 0.
     */
    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) target;
        int childCount = recyclerView.getChildCount();
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerViewInternals.holderOf(recyclerView.getChildAt(i));
            if (holder != null) {
                int position = RecyclerViewInternals.position(holder);
                if (position >= start && position <= end) {
                    if (position == from) {
                        RecyclerViewInternals.offsetPosition(holder, to - from);
                    } else {
                        RecyclerViewInternals.offsetPosition(holder, inBetweenOffset);
                    }
                    RecyclerViewInternals.setStructureChanged(recyclerView);
                }
            }
        }
        // Cached holders get the same shifts, but unlike attached ones they do not set the
        // structure-changed flag.
        ArrayList cachedViews = RecyclerViewInternals.cachedViews(RecyclerViewInternals.recycler(recyclerView));
        int cachedStart;
        int cachedEnd;
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) cachedViews.get(i);
            if (holder != null) {
                int position = RecyclerViewInternals.position(holder);
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        RecyclerViewInternals.offsetPosition(holder, to - from);
                    } else {
                        RecyclerViewInternals.offsetPosition(holder, cachedOffset);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewInternals.setItemsAddedOrRemoved(recyclerView);
    }

    @Override
    public String toString() {
        // Only kind 11 appends target after a fragment= label; every other kind uses Object's
        // default form.
        switch (kind) {
            case 11:
                return super.toString() + "{fragment=" + (e4.j_2) target + "}";
            default:
                return super.toString();
        }
    }

    public void hideView(View view) {
        // The view is hidden only while it has a parent, but target's a(0) runs either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((i_2) target).a(0);
    }

    /**
     * Kind 28: the splash app-open ad was dismissed (adunits.FullScreenCallback runs the holder's
     * dismiss callback), so the splash screen goes on to the main screen.
     */
    @Override
    public void run() {
        ((app.splash.SplashAdCallback) target).activity.proceedToMain();
    }

    /** Kind 9: a local backup (app.async.TaskRunner case 8) failed. */
    @Override
    public void handle(Exception exception) {
        onBackupFailed(exception);
    }

    /**
     * The busy flag and the progress bar are reset, and the failure event is logged, before any
     * toast is shown. BackupException code 1 shows the no-notes message; anything else, including
     * a null exception, shows the generic error.
     */
    public void onBackupFailed(Exception exception) {
        BackupActivity activity = (BackupActivity) target;
        activity.localFileBusy = false;
        activity.localBackupProgress.setVisibility(View.GONE);
        analytics.Analytics.logEvent("LocalBackupFailed");
        if (exception instanceof BackupException && ((BackupException) exception).getCode() == 1) {
            activity.localFileBusy = false;
            activity.localBackupProgress.setVisibility(View.GONE);
            Toast.makeText(activity.getApplicationContext(), R.string.backup_no_notes, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), R.string.error, Toast.LENGTH_LONG).show();
    }
}
