/*
 * Packs many unrelated callbacks into one class through two untyped slots, primary and secondary,
 * plus a kind tag. Each constructor fills the slots with particular types, and each callback casts
 * them back, so calling a method on a helper built for another purpose fails with
 * ClassCastException. The emoji callback a wraps the text in primary and adds spans to it, and
 * getResult hands that object out. The action-mode methods forward to a wrapped
 * ActionMode.Callback and then update the AppCompatDelegateImpl in secondary. The other callbacks
 * each read their own pair of slot types, while getInstance and notifyBindService are static entry
 * points.
 */
package app.evvidor;

import androidx.appcompat.view.ActionMode;

import ads.AdError;
import kotlinx.coroutines.CancellableContinuation;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.y0_2;
import androidx.emoji2.text.a0_2;
import androidx.emoji2.text.q_2;
import androidx.emoji2.text.x_2;
import androidx.emoji2.text.y_2;

import app.async.DispatchRunnable;
import crashlytics.SettingsController;
import crashlytics.DefaultSettingsParser;
import crashlytics.SettingsV3Parser;
import app.timer.DelayedTimer;
import app.work.AdCache;
import app.work.TaskRunnable;

import appcompat.AppCompatDelegateImpl;
import appcompat.FadeListener;

import cache.CacheBackend;

import callback.OpenCallback;

import category.CategoryItem;

import checks.NullChecks;

import client.Client;

import sheet.BottomSheetBehavior;

import common.DefaultProvider;

import crashlytics.SettingsLoader;

import androidx.core.graphics.Insets;

import inject.Provider;

import injection.ClientModule;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import delay.DelayedTask;

import loader.LoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

import provider.DependencyProvider;

import restore.RestoreTask;

import kotlin.Unit;

import settings.InstanceIdSource;
import settings.Settings;
import settings.SettingsCache;

import sheet.InsetsConfig;

import foreground.ForegroundNotificationConfig;

import streams.Streams;

import task.CallableTask;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskSource;


import com.google.android.material.internal.ViewUtils;

import work.EmojiMetadata;

import androidx.work.impl.Processor;
import workstate.WorkSpecId;

import worktasks.WorkRunnable;

/**
 * Multi-purpose helper; which of the implemented callbacks is meaningful depends on {@code kind}
 * and on what {@code primary} and {@code secondary} hold.
 */
public class BindHelper implements Provider, q_2, ActionMode.Callback, TaskContinuation, OpenCallback, OnApplyWindowInsetsListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built helper; it is
     * written only inside the synchronized block.
     */
    public static volatile BindHelper instance;
    /**
     * Fixed by the constructor; dispatchCallback uses it to choose its branch, and several
     * constructors hard-code it (4, 6, 8, 9).
     */
    public final int kind;
    /**
     * Holds whatever the constructor stored there; its type is known only from which constructor
     * built the helper.
     */
    public Object primary;
    /**
     * Second slot, read by casting in the same way as primary.
     */
    public Object secondary;
    /** The clock the keep-alive restarts are timed by. */
    public final Object clock = new DefaultClock();

    /**
     * Lazily creates the shared kind-0 helper holding an ActiveProcessConfig(false, false) and a
     * ForegroundNotificationConfig(0, null) (no notification). Later calls return the same object.
     */
    public static BindHelper getInstance() {
        // The unlocked check skips synchronization once the helper exists, and the check inside
        // the lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (BindHelper.class) {
                if (instance == null) {
                    final ActiveProcessConfig config = new ActiveProcessConfig(false, false);
                    final ForegroundNotificationConfig holder = new ForegroundNotificationConfig(0, null);
                    final BindHelper helper = new BindHelper(0);
                    helper.primary = config;
                    helper.secondary = holder;
                    // Assigned only after both slots are filled, so any thread that sees a
                    // non-null instance also sees the config objects.
                    instance = helper;
                }
            }
        }
        return instance;
    }

    /**
     * Calls a content-provider method whose authority is the package name plus
     * ".active.impl.provider", passing no argument and no extras.
     */
    public static void notifyBindService(final android.content.Context context) {
        try {
            context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".active.impl.provider"), "method_update_bind_active_service", (String)null, (Bundle)null);
            return;
        }
        catch (IllegalArgumentException e2) {
            e2.printStackTrace();
            return;
        }
    }

    @Override
    public boolean a(final CharSequence charSequence, final int start, final int end, final x_2 metadata) {
        // When bit 0x4 of metadata.c is set, no span is added and the text is left untouched.
        if ((metadata.c & 0x4) > 0) {
            return true;
        }
        // The wrapper is created lazily on the first span: the text is reused if it is already
        // Spannable and copied into a SpannableString otherwise, and every later span goes onto
        // the same object.
        if ((a0_2)this.primary == null) {
            this.primary = new a0_2((charSequence instanceof Spannable) ? ((Spannable)charSequence) : new SpannableString(charSequence));
        }
        // The cast and getClass() throw when secondary is not a DefaultProvider or is null.
        final DefaultProvider factory = (DefaultProvider)this.secondary;
        factory.getClass();
        ((a0_2)this.primary).setSpan(new y_2(metadata), start, end, 33);
        return true;
    }

    public BindHelper(final int kind) {
        this.kind = kind;
    }
    
    /**
     * Kind 8, with both slots holding the shared immutable empty list.
     */
    public BindHelper() {
        this.kind = 8;
        this.secondary = (this.primary = Collections.EMPTY_LIST);
    }
    
    /**
     * Kind 6: pairs each int with an evenly spaced fraction, giving two entries at 0 and 1.
     */
    public BindHelper(final int n, final int n2) {
        this.kind = 6;
        this.primary = new int[] { n, n2 };
        this.secondary = new float[] { 0.0f, 1.0f };
    }
    
    /**
     * Three entries, at fractions 0, 0.5 and 1.
     */
    public BindHelper(final int n, final int n2, final int n3) {
        this.kind = 6;
        this.primary = new int[] { n, n2, n3 };
        this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }
    
    /**
     * The arguments are stored crosswise: the second goes into secondary and the third into
     * primary.
     */
    public BindHelper(final int kind, final Object o, final Object o2) {
        this.kind = kind;
        this.primary = o2;
        this.secondary = o;
    }
    
    /**
     * Kind 4: the synchronized map locks each individual get and put, but compound steps across
     * calls are not atomic.
     */
    public BindHelper(final CacheBackend backend) {
        this.kind = 4;
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = backend;
    }
    
    /**
     * Kind 9: both collaborators are null-checked up front so scheduleWork can cast them without
     * further checks.
     */
    public BindHelper(final Processor processor, final EmojiMetadata workTaskExecutor) {
        this.kind = 9;
        NullChecks.checkNotNull(processor, "processor");
        NullChecks.checkNotNull(workTaskExecutor, "workTaskExecutor");
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }
    
    /**
     * The boolean is ignored; unlike the three-argument constructor, this one keeps the slots in
     * argument order.
     */
    public BindHelper(final Object primary, final Object secondary, final int kind, final boolean b) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * Kind 6 from parallel lists: list2 must be at least as long as list, or get throws
     * IndexOutOfBoundsException, and a null element fails on unboxing. For example, [10, 20] with
     * [0f, 1f] gives the same slots as the two-int constructor.
     */
    public BindHelper(final ArrayList<Integer> list, final ArrayList<Float> list2) {
        this.kind = 6;
        final int size = list.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[])this.primary)[i] = (int)list.get(i);
            ((float[])this.secondary)[i] = (float)list2.get(i);
        }
    }
    
    /**
     * Kind 11 posts a DispatchRunnable carrying the LoadCallback and the error onto the
     * DelayedTimer's handler; every other kind treats secondary as an AdCache and posts a
     * TaskRunnable for the DelayedTask.
     */
    public void dispatchCallback(final AdError adError) {
        switch (this.kind) {
            case 11: {
                ((DelayedTimer)this.secondary).handler.post(new DispatchRunnable(29, (LoadCallback)this.primary, adError));
                return;
            }
            default: {
                Objects.toString(adError.getCode());
                ((AdCache)this.secondary).handler.post(new TaskRunnable((DelayedTask)this.primary, 0));
                return;
            }
        }
    }

    /**
     * Runs on the executor in secondary, passing the processor from primary, the work id, false
     * and n into a WorkRunnable.
     */
    public void scheduleWork(final WorkSpecId workSpecId, final int n) {
        NullChecks.checkNotNull(workSpecId, "workSpecId");
        ((EmojiMetadata)this.secondary).execute(new WorkRunnable((Processor)this.primary, workSpecId, false, n));
    }

    @Override
    public Object get() {
        // Builds a new ClientModule on each call, from the Context held in CategoryItem.value and
        // a Client taken from the DependencyProvider.
        return new ClientModule((Context)((CategoryItem)this.primary).value, (Client)((DependencyProvider)this.secondary).get());
    }

    @Override
    public Object getResult() {
        // Returns the span wrapper built by a; if a never reached the wrapping step and primary
        // started null, this is null.
        return (a0_2)this.primary;
    }

    @Override
    public Task processSettings(final Object o) throws InterruptedException, ExecutionException, JSONException {
        final Void v = (Void)o;
        final SettingsController controller = (SettingsController)this.secondary;
        // Blocks the calling thread until the background executor has produced the settings JSON;
        // a failure in that task surfaces here as ExecutionException.
        final JSONObject settingsJson = (JSONObject)((SettingsLoader)this.primary).backgroundWorker.executor.submit(new CallableTask(this, 13)).get();
        if (settingsJson != null) {
            final RestoreTask remoteConfigManager = (RestoreTask)controller.restoreTask;
            remoteConfigManager.getClass();
            // Version 3 JSON goes to SettingsV3Parser and any other version to
            // DefaultSettingsParser; a missing "settings_version" key throws JSONException.
            final Settings settings = (settingsJson.getInt("settings_version") != 3 ? new DefaultSettingsParser(6) : new SettingsV3Parser(6)).parse((DefaultProvider)remoteConfigManager.timeProvider, settingsJson);
            final SettingsCache cacheManager = (SettingsCache)controller.settingsCache;
            final long expiresAt = settings.expiresAtMillis;
            cacheManager.getClass();
            Log.isLoggable("FirebaseCrashlytics", 2);
            FileWriter fileWriter = null;
            try {
                // The expiry is added to the JSON before writing, so the cached file carries it;
                // any write failure is swallowed and the writer, possibly still null, is closed
                // quietly.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter(cacheManager.file);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            }
            catch (Exception ex) {}
            finally {
                Streams.closeQuietly(fileWriter);
            }
            settingsJson.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            final String instanceId = ((InstanceIdSource)controller.idSource).instanceIdentifier;
            final SharedPreferences sharedPreferences = ((Context)controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            // apply() writes the instance id to preferences asynchronously without blocking this
            // thread.
            edit.putString("existing_instance_identifier", instanceId);
            edit.apply();
            ((AtomicReference)controller.settingsRef).set(settings);
            ((TaskSource)((AtomicReference)controller.taskSourceRef).get()).trySetResult(settings);
        }
        // Returns an already-completed task, whether or not any JSON was loaded.
        return Task.forResult(null);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final InsetsConfig config = (InsetsConfig)this.primary;
        final RelativePadding padding = (RelativePadding)this.secondary;
        final int start = padding.start;
        final int end = padding.end;
        final int relativeBottom = padding.bottom;
        final Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        final Insets gestureInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        final BottomSheetBehavior behavior = config.behavior;
        // Records the top system-bar inset on the behavior on every insets pass.
        behavior.w = insets.top;
        final boolean isRtl = ViewUtils.isLayoutRtl(view);
        final boolean o = behavior.o;
        final int paddingBottom = view.getPaddingBottom();
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        int bottom;
        // With behavior.o set, the bottom padding is the window's bottom inset plus the original
        // relative bottom; for example, 48 + 16 gives 64, and the inset is saved in behavior.v.
        // Otherwise the current padding stays.
        if (o) {
            behavior.v = windowInsetsCompat.getSystemWindowInsetBottom();
            bottom = behavior.v + relativeBottom;
        }
        else {
            bottom = paddingBottom;
        }
        int left;
        if (behavior.p) {
            // In RTL the left edge is the layout end, so the relative paddings swap sides; for
            // example, with start 8, end 12 and a left inset of 24, RTL gives 36.
            left = (isRtl ? end : start) + insets.left;
        }
        else {
            left = paddingLeft;
        }
        int right = paddingRight;
        if (behavior.q) {
            right = (!isRtl ? end : start) + insets.right;
        }
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // Tracks whether any margin changed, so setLayoutParams, which triggers a new layout, runs
        // only when it is needed.
        int n = 0;
        if (behavior.s && layoutParams.leftMargin != insets.left) {
            layoutParams.leftMargin = insets.left;
            n = 1;
        }
        if (behavior.t) {
            final int rightMargin = layoutParams.rightMargin;
            final int insetRight = insets.right;
            if (rightMargin != insetRight) {
                layoutParams.rightMargin = insetRight;
                n = 1;
            }
        }
        if (behavior.u && layoutParams.topMargin != insets.top) {
            layoutParams.topMargin = insets.top;
            n = 1;
        }
        if (n != 0) {
            view.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        }
        // Top padding is kept as it was; only left, right and bottom follow the insets.
        view.setPadding(left, view.getPaddingTop(), right, bottom);
        if (config.useGestureInsets) {
            behavior.m = gestureInsets.bottom;
        }
        // The behavior is refreshed only when bottom or gesture inset values may have changed.
        if (o || config.useGestureInsets) {
            behavior.O();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsCompat;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode actionMode, final MenuItem menuItem) {
        // Action-mode callbacks go to the callback wrapped in primary.
        return ((ActionMode.Callback)this.primary).onActionItemClicked(actionMode, menuItem);
    }

    @Override
    public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        return ((ActionMode.Callback)this.primary).onCreateActionMode(actionMode, menu);
    }

    @Override
    public void onDestroyActionMode(final ActionMode actionMode) {
        ((ActionMode.Callback)this.primary).onDestroyActionMode(actionMode);
        final AppCompatDelegateImpl delegate = (AppCompatDelegateImpl)this.secondary;
        if (delegate.actionModePopup != null) {
            // Removes any still-pending post that would show the popup after the mode has ended.
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            final ViewPropertyAnimatorCompat fadeAnim = delegate.fadeAnim;
            if (fadeAnim != null) {
                // Cancels an earlier fade so two animations do not drive the same view.
                fadeAnim.cancel();
            }
            final ViewPropertyAnimatorCompat animator = y0_2.a(delegate.actionModeView);
            animator.alpha(0.0f);
            delegate.fadeAnim = animator;
            animator.setListener(new FadeListener(this, 2));
        }
        // Clearing the mode before requesting insets lets the new insets pass see that no action
        // mode is active.
        delegate.actionMode = null;
        final View subDecor = delegate.subDecor;
        final WeakHashMap animatorMap = y0_2.a;
        subDecor.requestApplyInsets();
        delegate.updateBackInvokedCallbackState();
    }

    @Override
    public void onDismissed(final Bundle bundle) {
        final CancellableContinuation renderContinuation = (CancellableContinuation)this.primary;
        // The shared AtomicBoolean lets only the first of onShown, onDismissed and onError resume
        // the continuation, and only while it is still active, so later callbacks are ignored.
        if (renderContinuation.isActive() && ((AtomicBoolean)this.secondary).compareAndSet(false, true)) {
            renderContinuation.resumeWith((Object)Unit.INSTANCE);
        }
    }

    @Override
    public void onError(final Bundle bundle) {
        final CancellableContinuation renderContinuation = (CancellableContinuation)this.primary;
        if (renderContinuation.isActive() && ((AtomicBoolean)this.secondary).compareAndSet(false, true)) {
            // Resumes with a failure whose message includes the bundle's text form.
            renderContinuation.resumeWith(kotlin.ResultKt.createFailure(new Exception("HSDP open failed: " + bundle)));
        }
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        final View subDecor = ((AppCompatDelegateImpl)this.secondary).subDecor;
        final WeakHashMap animatorMap = y0_2.a;
        // Insets are re-requested before the wrapped callback prepares the menu.
        subDecor.requestApplyInsets();
        return ((ActionMode.Callback)this.primary).onPrepareActionMode(actionMode, menu);
    }

    @Override
    public void onShown(final Bundle bundle) {
        final CancellableContinuation renderContinuation = (CancellableContinuation)this.primary;
        // Showing counts as success, just like dismissal; whichever arrives first resumes the
        // caller.
        if (renderContinuation.isActive() && ((AtomicBoolean)this.secondary).compareAndSet(false, true)) {
            renderContinuation.resumeWith((Object)Unit.INSTANCE);
        }
    }
}
