/*
 * Serves as one shared callback for several unrelated listeners. It keeps a single target object
 * whose type depends on the constructor and casts it in each call. JSON serialization uses an
 * encoder configuration, and video completion goes to an ad holder's listener. Hovering in a
 * cascading menu delays a submenu transition on the popup's handler, and window insets are fitted
 * around an ActivityDelegate's action mode view. A method called on an instance whose target has
 * another type fails with ClassCastException, so each instance serves only the callbacks that
 * match its target.
 */
package app.ui;

import viewsupport.InsetsListener;
import viewsupport.RootInsets;
import viewsupport.SystemInsets;
import viewsupport.ViewSupport;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.play_billing.zzbt;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import adcallbacks.VideoCallback;
import billing.QueryBuilder;
import checks.Checks;
import compat.ContextSupport;
import encoding.EncoderConfig;
import encoding.JsonEncoder;
import listeners.DismissListener;
import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuModel;
import menus.PopupInfo;
import nativeads.NativeAdHolder;
import pooling.TimedPool;
import runnables.DeferredTask;
import scheduling.Scheduler;
import widgets.FitWindowsApi29;
import widgets.FitWindowsHelper;
import widgets.HoverListener;
import widgets.LayoutCallback;
import widgets.ViewCallback;

public final class ContentInsetsHandler implements InsetsListener, HoverListener, ViewCallback, LayoutCallback, DismissListener, MediaViewListener {
    public final Object target;

    public ContentInsetsHandler() {
        Checks.checkNotNull(TimeUnit.MINUTES, "timeUnit");
        TimedPool pool = new TimedPool(Scheduler.INSTANCE);
        this.target = pool;
    }

    public ContentInsetsHandler(QueryBuilder builder) {
        this.target = (zzbt) builder.params;
    }

    public ContentInsetsHandler(Object result) {
        this.target = result;
    }

    public String serialize(Object result) {
        StringWriter writer = new StringWriter();
        // Output goes into an in-memory StringWriter. An IOException during encoding is caught,
        // and whatever text was written so far is returned, possibly an empty string.
        try {
            EncoderConfig converter = (EncoderConfig) target;
            JsonEncoder encoder = new JsonEncoder(
                    writer,
                    converter.objectEncoders,
                    converter.valueEncoders,
                    converter.fallbackEncoder,
                    converter.ignoreNullValues
            );
            encoder.encode(result);
            // finish and flush must follow encode so buffered output reaches the writer before
            // toString reads it.
            encoder.finish();
            encoder.jsonWriter.flush();
        } catch (IOException e) {
        }
        return writer.toString();
    }

    /**
     * Fullscreen, volume, pause and play events need no handling; only completion is forwarded.
     */
    @Override
    public void onFullscreenForeground(MediaView view) {
    }

    @Override
    public void onFullscreenBackground(MediaView view) {
    }

    @Override
    public void onExitFullscreen(MediaView view) {
    }

    @Override
    public void onEnterFullscreen(MediaView view) {
    }

    @Override
    public void onComplete(MediaView view) {
        VideoCallback videoListener = ((NativeAdHolder) target).videoListener;
        // Without a video listener, completion is a no-op.
        if (videoListener != null) {
            videoListener.onVideoComplete();
        }
    }

    @Override
    public void onVolumeChange(MediaView view, float volume) {
    }

    @Override
    public void onPause(MediaView view) {
    }

    @Override
    public void onPlay(MediaView view) {
    }

    @Override
    public void scheduleTransition(MenuModel menu, MenuEntry item) {
        CascadingPopup menuTrackingHelper = (CascadingPopup) target;

        // Pending transitions for every menu are dropped first, since a null token matches all
        // callbacks and messages on the handler.
        menuTrackingHelper.handler.removeCallbacksAndMessages(null);
        ArrayList<PopupInfo> recentStack = menuTrackingHelper.showingMenus;
        int itemCount = recentStack.size();
        int startIndex = -1;
        // Finds the hovered menu's position in the showing stack; a menu that is not showing
        // leaves -1, and nothing is scheduled.
        for (int index = 0; index < itemCount; index++) {
            if (menu == recentStack.get(index).menu) {
                startIndex = index;
                break;
            }
        }
        if (startIndex == -1) {
            return;
        }

        // The entry after the hovered menu goes to the task together with the item. For example,
        // with three menus showing and the hovered one at index 1, nextEntry is index 2; hovering
        // the last one gives null.
        int nextIndex = startIndex + 1;
        PopupInfo nextEntry =
                nextIndex < recentStack.size() ? recentStack.get(nextIndex) : null;
        DeferredTask transitionTask = new DeferredTask(
                this,
                nextEntry,
                item,
                menu,
                18,
                false
        );

        // The task runs 200 ms from now on the uptime clock and is posted with the menu as its
        // token, which is what cancelTransition removes.
        long completionTime = SystemClock.uptimeMillis() + 200L;
        menuTrackingHelper.handler.postAtTime(transitionTask, menu, completionTime);
    }

    /**
     * Removes only the callbacks posted with this menu as token, so a transition pending for
     * another menu survives.
     */
    @Override
    public void cancelTransition(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Fits the action mode view's margins to the system insets and keeps a status guard view sized
     * to the top margin. The top inset passed on to the view is zeroed when the guard takes that
     * area outside overlay mode.
     */
    @Override
    public SystemInsets onApplyWindowInsets(
            View view,
            SystemInsets windowInsets) {
        // The incoming top is kept, so the insets are rebuilt only when the top actually changes
        // below.
        int topInset = windowInsets.top();
        ActivityDelegate activityDelegate = (ActivityDelegate) target;
        // getClass works as a null check: a null delegate throws here.
        activityDelegate.getClass();
        int topInset2 = windowInsets.top();
        boolean showStatusGuard = false;
        // Margins are adjusted only when the view exists and has margin layout params; otherwise
        // only the guard visibility and the inset pass-through below run.
        if (activityDelegate.actionModeView != null && (
                activityDelegate.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) activityDelegate.actionModeView.getLayoutParams();
            boolean marginsChanged;
            if (activityDelegate.actionModeView.isShown()) {
                // The two scratch rects are created together on first use and reused on later
                // calls.
                if (activityDelegate.tempRect1 == null) {
                    activityDelegate.tempRect1 = new Rect();
                    activityDelegate.tempRect2 = new Rect();
                }
                Rect insets = activityDelegate.tempRect1;
                Rect localInsets = activityDelegate.tempRect2;
                insets.set(
                        windowInsets.left(),
                        windowInsets.top(),
                        windowInsets.right(),
                        windowInsets.bottom()
                );
                ViewGroup contentView = activityDelegate.subDecor;
                if (Build.VERSION.SDK_INT >= 29) {
                    FitWindowsApi29.computeFitSystemWindows(contentView, insets, localInsets);
                } else {
                    // Older releases only offer the hidden method, looked up once by reflection.
                    Method mMethodComputeFitSystemWindows = null;
                    // The flag is set before the attempt, so a missing method is never searched
                    // for again and computeMethod stays null, which skips the call.
                    if (!FitWindowsHelper.methodLookedUp) {
                        FitWindowsHelper.methodLookedUp = true;
                        try {
                            mMethodComputeFitSystemWindows = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            FitWindowsHelper.computeMethod = mMethodComputeFitSystemWindows;
                            if (!mMethodComputeFitSystemWindows.isAccessible()) {
                                FitWindowsHelper.computeMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                        }
                    }
                    Method mMethod = FitWindowsHelper.computeMethod;
                    if (mMethod != null) {
                        try {
                            // A failing invocation is ignored, and the margins are then taken from
                            // insets as they stand.
                            mMethod.invoke(contentView, insets, localInsets);
                        } catch (Exception e) {
                            // ignore error
                        }
                    }
                }
                // The fitted top, left and right become the view's margins; for example, a fitted
                // top of 63 with sides of 0 gives topMargin 63.
                int top = insets.top;
                int left = insets.left;
                int right = insets.right;
                ViewGroup contentView2 = activityDelegate.subDecor;
                WeakHashMap weakHashMap = ViewSupport.registry;
                // The root insets supply the guard's side margins, or 0 when none are available.
                SystemInsets newInsets = RootInsets.get(contentView2);
                int left2 = newInsets == null ? 0 : newInsets.left();
                int right2 = newInsets == null ? 0 : newInsets.right();
                // Margins are written only when one of them differs, and marginsChanged decides
                // whether setLayoutParams is called below.
                if (marginLayoutParams.topMargin == top &&
                        marginLayoutParams.leftMargin == left &&
                        marginLayoutParams.rightMargin == right) {
                    marginsChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    marginsChanged = true;
                }

                Context context = activityDelegate.context;
                // A guard is created only once a positive top appears. It starts hidden, spans the
                // parent's width (-1), is as tall as the top margin, and is appended to subDecor
                // at index -1.
                if (top > 0 && activityDelegate.statusGuard == null) {
                    activityDelegate.statusGuard = new View(context);
                    activityDelegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = left2;
                    layoutParams.rightMargin = right2;
                    activityDelegate.subDecor.addView(activityDelegate.statusGuard, -1, layoutParams);
                } else if (activityDelegate.statusGuard != null) {
                    ViewGroup.MarginLayoutParams layoutParams2 =
                            (ViewGroup.MarginLayoutParams) activityDelegate.statusGuard.getLayoutParams();
                    if (layoutParams2.height != marginLayoutParams.topMargin ||
                            layoutParams2.leftMargin != left2 ||
                            layoutParams2.rightMargin != right2) {
                        layoutParams2.height = marginLayoutParams.topMargin;
                        layoutParams2.leftMargin = left2;
                        layoutParams2.rightMargin = right2;
                        activityDelegate.statusGuard.setLayoutParams(layoutParams2);
                    }
                }
                // The guard counts as shown whenever it exists, even if the top margin has dropped
                // to 0.
                showStatusGuard = activityDelegate.statusGuard != null;
                // Visibility 0 is VISIBLE, so the background colour is chosen only while the guard
                // is not yet visible.
                if (showStatusGuard && activityDelegate.statusGuard.getVisibility() != 0) {
                    int color = activityDelegate.statusGuard.getWindowSystemUiVisibility();
                    // Pick the guard colour from the light status bar flag.
                    if ((color & 8192) != 0) {
                        color = ContextSupport.getColor(context, 2131099654);
                    } else {
                        color = ContextSupport.getColor(context, 2131099653);
                    }
                    activityDelegate.statusGuard.setBackgroundColor(color);
                }
                // Outside overlay mode the guard takes the top area, so the top passed on becomes
                // 0; in overlay mode it passes through unchanged.
                if (!activityDelegate.overlayActionMode && showStatusGuard) {
                    topInset2 = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                marginsChanged = true;
            } else {
                marginsChanged = false;
            }
            if (marginsChanged) {
                activityDelegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        // 8 is GONE: the guard is hidden whenever the action mode view is missing, not shown, or
        // lacks margin params.
        if (activityDelegate.statusGuard != null) {
            View view_viewStatusBarBackground = activityDelegate.statusGuard;
            view_viewStatusBarBackground.setVisibility(showStatusGuard ? 0 : 8);
        }

        // For example, a top of 63 zeroed above yields a copy with top 0 and the other sides kept;
        // equal tops keep the incoming object.
        if (topInset != topInset2) {
            windowInsets = windowInsets.replaceInsets(
                    windowInsets.left(),
                    topInset2,
                    windowInsets.right(),
                    windowInsets.bottom()
            );
        }
        return ViewSupport.applyInsets(view, windowInsets);
    }
}
