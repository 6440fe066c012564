/*
 * Routes animator callbacks to per-kind behaviour on a single target object, cast to the type that
 * kind expects. Most kinds act only on end: kind 0 ends a transition and detaches itself, kinds 4
 * and 11 move a sheet behavior to state 5, kinds 5, 6, 7 and 10 reset views or layout state, and
 * kind 12 restarts a spinner's cycle. Kind 1 tints on start and end, and kind 2 disables a toggle
 * host from start until cancel or end. A DropView is driven on start and cancel by kind 13, and on
 * end by kind 13 or any other unlisted kind. That end then walks a chain of one-time prompts for a
 * LuckDropActivity, each guarded by a PrefsUtil flag.
 */
package app.anim.listener;

import toggle.ToggleButtonHost;
import app.tint.TintEntry;
import app.drawable.TintableDrawable;
import app.popup.PopupSpinner;
import app.tint.TintState;
import app.motion.TranslationController;
import drop.DropView;
import app.anim.AnimatedTransition;
import app.drop.DropAnimationListener;
import app.notedetail.listener.TransitionEndListener;
import app.slide.SlideMode;
import app.libraries.CallbackAdapter;
import app.common.util.AppUtils;
import app.widget.NoteWidgetUtils;
import billing.BillingManager;
import prefs.PrefsUtil;
import app.dialog.CornerDialog;
import app.luckdrop.LuckDropDismissListener;
import app.luckdrop.LuckDropClickListener;
import security.MetadataReader;
import bus.EventBus;
import events.ShowRateEvent;
import com.lorlavik.note.gallery.GalleryActivity;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.iab.SubscriptionActivity;
import com.lorlavik.note.luckpromote.LuckDropActivity;
import com.lorlavik.note.widget.AddWidgetActivity;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AnimRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Animator listener whose callbacks depend on {@code kind}, acting on {@code target}.
 */
public final class TaggedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    /**
     * This general constructor performs no checks, so the caller must pass a target whose type
     * matches what the chosen kind casts to.
     */
    public TaggedAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 2 and rejects a null host here, so the failure happens at construction rather
     * than at the first animator callback.
     */
    public TaggedAnimatorListener(ToggleButtonHost host) {
        this.kind = 2;
        Objects.requireNonNull(host);
        this.target = host;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 1: {
                // The loop runs over a snapshot of tintTargets, so entries added or removed during
                // setTint calls do not affect this pass.
                TintableDrawable tintView = (TintableDrawable) target;
                ArrayList copy = new ArrayList(tintView.tintTargets);
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    TintState state = ((TintEntry) copy.get(i)).state;
                    ColorStateList tint = state.tintList;
                    if (tint != null) {
                        // Each entry with a non-null tintList applies its color for the current
                        // drawableState, falling back to the default color; with several such
                        // entries, the last one's color is the one that remains.
                        int color = tint.getColorForState(state.drawableState, tint.getDefaultColor());
                        tintView.setTint(color);
                    }
                }
                return;
            }
            case 2: {
                ToggleButtonHost host = (ToggleButtonHost) target;
                // The host and its button are both disabled for the whole run, and the cancel and
                // end branches re-enable both, so these three places must stay in step.
                host.setEnabled(false);
                host.button.setEnabled(false);
                return;
            }
            case 13: {
                DropView dismissibleView = (DropView) target;
                // The view is shown at start, and the cancelled flag is reset so that an earlier
                // cancel cannot make this run's end skip its work.
                dismissibleView.setVisibility(View.VISIBLE);
                DropAnimationListener listener = dismissibleView.listener;
                if (listener != null) {
                    listener.getClass();
                }
                dismissibleView.cancelled = false;
                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 2: {
                ToggleButtonHost host = (ToggleButtonHost) target;
                host.setEnabled(true);
                host.button.setEnabled(true);
                return;
            }
            case 9: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                // The running animator and fling flag are package-private: the layout's own top
                // animator listener clears them.
                return;
            }
            case 13: {
                DropView dismissibleView = (DropView) target;
                // The default branch of onAnimationEnd reads this flag; because the framework
                // calls end after cancel, a cancelled run skips hiding the view and the whole
                // prompt chain.
                dismissibleView.cancelled = true;
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                AnimatedTransition host = (AnimatedTransition) target;
                host.end();
                // The listener detaches itself after ending the transition, so a later start of
                // the same animator does not call end on the host again.
                animator.removeListener(this);
                return;
            }
            case 1: {
                TintableDrawable tintView = (TintableDrawable) target;
                ArrayList copy = new ArrayList(tintView.tintTargets);
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    ColorStateList tint = ((TintEntry) copy.get(i)).state.tintList;
                    if (tint != null) {
                        // On end, the full state list replaces the fixed color set at start, so
                        // the tint follows drawable state again, with the last non-null entry
                        // winning.
                        tintView.setTintList(tint);
                    }
                }
                return;
            }
            case 2: {
                ToggleButtonHost host = (ToggleButtonHost) target;
                host.setEnabled(true);
                host.button.setEnabled(true);
                return;
            }
            case 3: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) target;
                // currentAnimator is private: the behavior's own end listener clears it.
                return;
            }
            case 4: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // The behavior is moved to state 5 only once the animation has finished.
                behavior.setState(5);
                // viewRef is package-private: setState lays the sheet out itself.
                Reference ref = null;
                if (ref != null && ref.get() != null) {
                    ((View) ref.get()).requestLayout();
                }
                return;
            }
            case 5: {
                GalleryActivity activity = (GalleryActivity) target;
                // INVISIBLE hides the toolbar but keeps its layout space, unlike GONE.
                activity.toolbar.setVisibility(View.INVISIBLE);
                return;
            }
            case 6: {
                HomeActivity activity = (HomeActivity) target;
                // The overlay is removed from layout, and its translation and alpha are restored,
                // so the next time it is shown it starts from its neutral position.
                activity.overlayView.setVisibility(View.GONE);
                activity.overlayView.setTranslationX(0.0F);
                activity.overlayView.setAlpha(1.0F);
                return;
            }
            case 7: {
                TranslationController slider = (TranslationController) target;
                // The view translation and the controller's offset are both zeroed together, so
                // they stay consistent.
                slider.view.setTranslationY(0.0F);
                slider.applyOffset(0.0F);
                return;
            }
            case 8: {
                TransitionEndListener listener = (TransitionEndListener) target;
                listener.onAnimationEnd(animator);
                return;
            }
            case 9: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                // The running animator and fling flag are package-private: the layout's own top
                // animator listener clears them.
                return;
            }
            case 10: {
                SlideContentLayout layout = (SlideContentLayout) target;
                // Ends in FULL_MODE and clears animating, whereas the default kind of
                // AnimatorDispatchListener settles to NONE_MODE instead.
                SlideMode mode = SlideMode.FULL_MODE;
                layout.slideMode = mode;
                layout.animating = false;
                return;
            }
            case 11: {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                behavior.setState(5);
                // viewRef is private: setState lays the sheet out itself.
                Reference ref = null;
                if (ref != null && ref.get() != null) {
                    ((View) ref.get()).requestLayout();
                }
                return;
            }
            case 12: {
                PopupSpinner runner = (PopupSpinner) target;
                // The next cycle is prepared before the animator is started again from its own
                // end, so the animation repeats without any repeat settings on the animator.
                runner.prepareNextCycle();
                runner.cycleAnimator.start();
                return;
            }
            default: {
                DropView dismissibleView = (DropView) target;
                // Default branch, which handles kind 13 and any unlisted kind.
                boolean cancelled = dismissibleView.cancelled;
                if (cancelled) {
                    return;
                }
                dismissibleView.setVisibility(View.INVISIBLE);
                DropAnimationListener listener = dismissibleView.listener;
                if (listener == null) {
                    return;
                }
                // The listener is cast to CallbackAdapter, whose target must be the
                // LuckDropActivity.
                CallbackAdapter handler = (CallbackAdapter) listener;
                int mode = LuckDropActivity.NO_FLAGS;
                LuckDropActivity activity = (LuckDropActivity) handler.target;
                // A finishing activity gets no prompt, and its flags are left unchanged.
                if (activity.isFinishing()) {
                    return;
                }
                // Each end runs only the first prompt whose condition still holds, and that
                // prompt's flag is written after it is shown, so every step appears at most once.
                // For example, the first end shows the widget dialog, and the next end moves on to
                // the password check.
                boolean widgetShowed = PrefsUtil.getBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_WIDGET_HAVE_SHOWED", false);
                if (!widgetShowed) {
                    TypedValue tv = new TypedValue();
                    Resources.Theme theme = activity.getTheme();
                    theme.resolveAttribute(2130968623, tv, true);
                    @StyleRes int dialogStyle = tv.resourceId;
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View root = inflater.inflate(2131492916, null);
                    TextView title = root.findViewById(com.lorlavik.note.R.id.title);
                    title.setText(2131886568);
                    TextView message = root.findViewById(com.lorlavik.note.R.id.content);
                    message.setText(2131886597);
                    TextView ok = root.findViewById(com.lorlavik.note.R.id.confirm);
                    ok.setText(2131886250);
                    TextView cancel = root.findViewById(com.lorlavik.note.R.id.cancel);
                    // This dialog offers only the confirm button.
                    cancel.setVisibility(View.GONE);
                    CornerDialog dialog = new CornerDialog(activity, dialogStyle, 0);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCustomView(root);
                    dialog.show();
                    // The activity keeps a reference to the dialog it is currently showing.
                    activity.dialog = dialog;
                    LuckDropDismissListener dismissHandler = new LuckDropDismissListener(activity, 2);
                    dialog.setOnDismissListener(dismissHandler);
                    LuckDropClickListener clickHandler = new LuckDropClickListener(activity, 3);
                    ok.setOnClickListener(clickHandler);
                    PrefsUtil.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_WIDGET_HAVE_SHOWED", true);
                    return;
                }
                boolean passwordShowed = PrefsUtil.getBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_PASSWORD_HAVE_SHOWED", false);
                // This step needs both an unset flag and a null password; if a password exists,
                // the flag stays false and this step is skipped each time.
                if (!passwordShowed && MetadataReader.getPassword() == null) {
                    TypedValue tv = new TypedValue();
                    Resources.Theme theme = activity.getTheme();
                    theme.resolveAttribute(2130968623, tv, true);
                    @StyleRes int dialogStyle = tv.resourceId;
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    View root = inflater.inflate(2131492916, null);
                    TextView title = root.findViewById(com.lorlavik.note.R.id.title);
                    title.setText(2131886568);
                    TextView message = root.findViewById(com.lorlavik.note.R.id.content);
                    message.setText(2131886415);
                    TextView ok = root.findViewById(com.lorlavik.note.R.id.confirm);
                    ok.setText(2131886250);
                    TextView cancel = root.findViewById(com.lorlavik.note.R.id.cancel);
                    cancel.setText(2131886457);
                    CornerDialog dialog = new CornerDialog(activity, dialogStyle, 0);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCustomView(root);
                    dialog.show();
                    activity.dialog = dialog;
                    LuckDropDismissListener dismissHandler = new LuckDropDismissListener(activity, 0);
                    dialog.setOnDismissListener(dismissHandler);
                    LuckDropClickListener okHandler = new LuckDropClickListener(activity, 0);
                    ok.setOnClickListener(okHandler);
                    LuckDropClickListener cancelHandler = new LuckDropClickListener(activity, 1);
                    cancel.setOnClickListener(cancelHandler);
                    PrefsUtil.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_PASSWORD_HAVE_SHOWED", true);
                    return;
                }
                boolean iabShowed = PrefsUtil.getBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_IAB_HAVE_SHOWED", false);
                // This step also requires billing product details to be supported and no
                // purchases.
                if (!iabShowed && BillingManager.getInstance().isProductDetailsSupported() && !AppUtils.hasPurchases()) {
                    Intent intent = new Intent(activity, SubscriptionActivity.class);
                    activity.startActivity(intent);
                    @AnimRes int enter = 0;
                    activity.overridePendingTransition(enter, enter);
                    // The activity finishes right after launching the subscription screen, and the
                    // flag is written after finish is called.
                    activity.finish();
                    PrefsUtil.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_IAB_HAVE_SHOWED", true);
                    return;
                }
                boolean supportWidget = NoteWidgetUtils.isPinWidgetSupported();
                if (supportWidget) {
                    // This flag lives in the WidgetHelper preference file rather than the
                    // luck-drop file, so anything else that sets it also suppresses this step.
                    boolean tipShown = PrefsUtil.getBoolean("WidgetHelper", "PREF_KEY_WIDGET_TIP_SHOWED", false);
                    if (!tipShown) {
                        Intent intent = new Intent(activity, AddWidgetActivity.class);
                        activity.startActivity(intent);
                        PrefsUtil.putBoolean("WidgetHelper", "PREF_KEY_WIDGET_TIP_SHOWED", true);
                        return;
                    }
                }
                boolean needPromotion = AppUtils.isNotIndonesia(activity);
                if (needPromotion) {
                    boolean jumped = PrefsUtil.getBoolean("note_home", "note_home_have_jump_to_google_play", false);
                    // Both flags must be false; the rate flag is set before posting, then the
                    // ShowRateEvent is handed to the event bus and the activity finishes.
                    if (!jumped && !PrefsUtil.getBoolean("note_home", "LuckDropRateAlertShowed", false)) {
                        PrefsUtil.putBoolean("note_home", "LuckDropRateAlertShowed", true);
                        EventBus bus = EventBus.getDefault();
                        ShowRateEvent message = new ShowRateEvent();
                        bus.post(message);
                        activity.finish();
                        return;
                    }
                }
                // Otherwise show a random tip dialog most of the time, or just close.
                double chance = Math.random();
                double threshold = 0.38199999928474426;
                // Math.random() returns a value in [0, 1), so about 38.2% of ends just finish the
                // activity and about 61.8% show a tip; for example, 0.2 finishes and 0.5 shows a
                // tip.
                if (chance < threshold) {
                    activity.finish();
                    return;
                }
                TypedValue tv = new TypedValue();
                Resources.Theme theme = activity.getTheme();
                theme.resolveAttribute(2130968623, tv, true);
                @StyleRes int dialogStyle = tv.resourceId;
                View root = activity.getLayoutInflater().inflate(2131492915, null);
                TextView msg = root.findViewById(com.lorlavik.note.R.id.content);
                String[] array = activity.getResources().getStringArray(2130903046);
                double randomIndex = Math.random();
                // Truncation maps [0, 1) onto 0 through length minus 1; with 5 tips and a random
                // value of 0.73, the index is (int) 3.65, which is 3.
                int index = (int) (randomIndex * array.length);
                String randomTip = array[index];
                msg.setText(randomTip);
                LuckDropDismissListener dismissHandler = new LuckDropDismissListener(activity, 1);
                TextView ok = root.findViewById(com.lorlavik.note.R.id.confirm);
                ok.setText(android.R.string.ok);
                View cancel = root.findViewById(com.lorlavik.note.R.id.cancel);
                cancel.setVisibility(View.GONE);
                CornerDialog dialog = new CornerDialog(activity, dialogStyle, 0);
                // The dismiss handler is attached before show(), so even an immediate dismissal
                // reaches it.
                dialog.setOnDismissListener(dismissHandler);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCustomView(root);
                dialog.show();
                activity.dialog = dialog;
                LuckDropClickListener clickHandler = new LuckDropClickListener(activity, 2);
                ok.setOnClickListener(clickHandler);
                return;
            }
        }
    }
}
