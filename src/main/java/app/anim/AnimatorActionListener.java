/*
 * A single animator listener whose integer type picks the action taken on a target object when an
 * animation starts, ends or is cancelled. Each branch casts the target to a different class, so
 * the type and target passed to the constructor must match: for example, type 0 expects an
 * AnimatedTransition, 1 a TintableDrawable and 7 a DropView. Type 7 keeps state across callbacks
 * on the DropView. Start clears its cancelled flag, cancel sets it, and end returns early when it
 * is set, so a cancelled drop never leads to the follow-up prompts. On end, a finished drop either
 * opens one prompt in the LuckDropActivity or finishes it.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.lorlavik.note.R;
import com.lorlavik.note.gallery.GalleryActivity;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.iab.SubscriptionActivity;
import com.lorlavik.note.luckpromote.LuckDropActivity;
import com.lorlavik.note.widget.AddWidgetActivity;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import app.ads.tasks.BillingManager;
import app.dialog.CornerDialog;
import app.drawable.TintableDrawable;
import app.drop.DropAnimationListener;
import drop.DropView;
import app.common.util.AppUtils;
import app.libraries.CallbackAdapter;
import app.luckdrop.LuckDropClickListener;
import app.luckdrop.LuckDropDismissListener;
import security.MetadataReader;
import events.ShowRateEvent;
import app.motion.TranslationController;
import app.notedetail.listeners.ActivityExitListener;
import app.popup.PopupSpinner;
import prefs.Preferences;
import app.slide.SlideMode;
import app.tint.TintEntry;
import app.tint.TintState;
import app.widget.NoteWidgetUtils;
import bus.EventBus;

/**
 * One instance serves one target and one branch; both are fixed at construction and never change
 * afterwards.
 */
public final class AnimatorActionListener extends AnimatorListenerAdapter
{
    /**
     * Types without their own case in the start or cancel callbacks fall through to the adapter's
     * empty methods. In the end callback they reach the TranslationController branch instead.
     */
    public final int type;
    /**
     * Declared as Object so one class can serve many targets. A target of the wrong class for the
     * type throws ClassCastException at that branch's cast.
     */
    public final Object target;

    public AnimatorActionListener(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override public final
    void onAnimationEnd(Animator animation)
    {
        // Unlike start and cancel, end has no no-op fallback. Any type outside 0 to 11, negatives
        // included, reaches default and casts the target to TranslationController.
        switch (type)
        {
            case 0:
                ((AnimatedTransition) target).end();
                // Only this branch detaches itself, so if the animator is reused it will not call
                // end() on the transition a second time.
                animation.removeListener(this);
                break;
            case 1:
                TintableDrawable background = (TintableDrawable) target;
                // The loop runs over a copy of tintTargets, so changes made to that collection
                // during the loop do not affect this pass.
                List<TintEntry> keys = new ArrayList<>(background.tintTargets);
                for (int i = 0, size = keys.size(); i < size; ++i)
                {
                    TintState style = ((TintEntry) keys.get(i)).state;

                    ColorStateList color = style.tintList;
                    // Entries with no tint list are skipped.
                    if (color != null)
                        background.setTintList(color);
                }
                break;
            case 2:
                ((ActivityExitListener) target).onAnimationEnd(animation);
                break;
            case 3:
                // Hides the side sheet once its animation has finished.
                SideSheetBehavior<?> sideSheetBehavior = (SideSheetBehavior<?>) target;
                sideSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                // The sheet's view reference is private: the public setState() settles and lays
                // the sheet out itself.
                break;
            case 4:
                SlideContentLayout slideContentLayout = (SlideContentLayout) target;
                // The slide always finishes in full mode, and animating is cleared so the layout
                // is no longer treated as mid-slide.
                slideContentLayout.slideMode = SlideMode.FULL_MODE;
                slideContentLayout.animating = false;
                break;
            case 5:
                PopupSpinner mPopupSpinner = (PopupSpinner) target;
                // The next cycle is prepared first and cycleAnimator is then started from inside
                // this end callback, so cycles run back to back.
                mPopupSpinner.prepareNextCycle();
                mPopupSpinner.cycleAnimator.start();
                break;
            case 6:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // The running animator and fling flag are package-private: the layout's own top
                // animator listener clears them, so nothing is left to do here.
                break;
            case 7:
            {
                DropView layout = (DropView) target;
                // Set by onAnimationCancel. Android calls end right after cancel, so this check
                // stops a cancelled drop from hiding the view or opening any prompt.
                if (layout.cancelled)
                    return;
                layout.setVisibility(View.INVISIBLE);
                DropAnimationListener mListener = layout.listener;
                // With no listener there is no activity to show prompts in, so the drop is only
                // hidden.
                if (mListener == null)
                    break;
                // The listener must be a CallbackAdapter whose target is the LuckDropActivity; any
                // other implementation fails this cast.
                LuckDropActivity activity = (LuckDropActivity) ((CallbackAdapter) mListener).target;
                // A finishing activity should not open dialogs or start new screens, so nothing
                // more is done.
                if (activity.isFinishing())
                    break;

                // Once the drop animation is over, show the first promotion that has not been shown yet
                if (!Preferences.getBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_WIDGET_HAVE_SHOWED", false))
                {
                    // Each branch writes its own preference flag right after it acts. Successive
                    // drops therefore step through these in order: widget tip, password tip,
                    // subscription screen, add-widget screen, and finally the rate or
                    // random-message step.
                    TypedValue value = new TypedValue();
                    activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
                    int themeId = value.resourceId;
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.confirm_with_title_dialog_layout, null);
                    ((TextView) view.findViewById(R.id.title)).setText(R.string.tips);
                    ((TextView) view.findViewById(R.id.content)).setText(R.string.widget_tips);
                    TextView confirm = (TextView) view.findViewById(R.id.confirm);
                    confirm.setText(R.string.got_it);
                    ((TextView) view.findViewById(R.id.cancel)).setVisibility(View.GONE);
                    // The widget tip hides the cancel button, so the dialog closes only through
                    // confirm, a back press or a touch outside.
                    CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setView(view);
                    dialog.show();
                    activity.dialog = dialog;
                    // The listener codes select an action inside those listener classes: 2 and 3
                    // here, 0 with 0 and 1 in the password branch, and 1 with 2 in the message
                    // branch.
                    dialog.setOnDismissListener(new LuckDropDismissListener(activity, 2));
                    confirm.setOnClickListener(new LuckDropClickListener(activity, 3));
                    Preferences.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_WIDGET_HAVE_SHOWED", true);
                }
                else if (!Preferences.getBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_PASSWORD_HAVE_SHOWED", false)
                        && MetadataReader.getPassword() == null)
                {
                    // Reached only after the widget tip has been shown, and only when
                    // MetadataReader returns no password. Unlike the widget tip, this dialog keeps
                    // the cancel button visible and relabels it with the set-password text.
                    TypedValue value = new TypedValue();
                    activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
                    int themeId = value.resourceId;
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.confirm_with_title_dialog_layout, null);
                    ((TextView) view.findViewById(R.id.title)).setText(R.string.tips);
                    ((TextView) view.findViewById(R.id.content)).setText(R.string.password_tips);
                    TextView confirm = (TextView) view.findViewById(R.id.confirm);
                    confirm.setText(R.string.got_it);
                    TextView cancel = (TextView) view.findViewById(R.id.cancel);
                    cancel.setText(R.string.set_password_tip);
                    CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setView(view);
                    dialog.show();
                    activity.dialog = dialog;
                    dialog.setOnDismissListener(new LuckDropDismissListener(activity, 0));
                    confirm.setOnClickListener(new LuckDropClickListener(activity, 0));
                    cancel.setOnClickListener(new LuckDropClickListener(activity, 1));
                    Preferences.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_PASSWORD_HAVE_SHOWED", true);
                }
                else if (!Preferences.getBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_IAB_HAVE_SHOWED", false)
                        && BillingManager.getInstance().isReady() && !com.bumptech.glide.d_2.D())
                {
                    // Needs the billing manager to be ready and d_2.D() to be false. It opens the
                    // subscription screen with no transition and finishes this activity.
                    activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                    activity.overridePendingTransition(0, 0);
                    activity.finish();
                    Preferences.putBoolean("PREF_FILE_LUCK_DROP", "PREF_KEY_IAB_HAVE_SHOWED", true);
                }
                else if (NoteWidgetUtils.isPinWidgetSupported()
                        && !Preferences.getBoolean("WidgetHelper", "PREF_KEY_WIDGET_TIP_SHOWED", false))
                {
                    // Unlike the subscription branch, this one leaves the activity running. Its
                    // flag is kept in the WidgetHelper preference file rather than
                    // PREF_FILE_LUCK_DROP.
                    activity.startActivity(new Intent(activity, AddWidgetActivity.class));
                    Preferences.putBoolean("WidgetHelper", "PREF_KEY_WIDGET_TIP_SHOWED", true);
                }
                else if (!AppUtils.isNotIndonesia(activity)
                        || Preferences.getBoolean("note_home", "note_home_have_jump_to_google_play", false)
                        || Preferences.getBoolean("note_home", "LuckDropRateAlertShowed", false))
                {
                    // Entered when isNotIndonesia is false, or when a Play jump or the rate alert
                    // is already recorded. Math.random() is uniform on [0, 1), so about 61.8% of
                    // calls (1 − 0.382) show a random message and the rest simply finish.
                    if (Math.random() >= 0.38199999928474426)
                    {
                        TypedValue value = new TypedValue();
                        activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
                        int themeId = value.resourceId;
                        View view = activity.getLayoutInflater().inflate(R.layout.confirm_dialog_layout, null);
                        TextView content = (TextView) view.findViewById(R.id.content);
                        // The index (int)(random × length) always falls in [0, length − 1]. For
                        // example, with 5 entries, 0.99 × 5 = 4.95 truncates to 4. An empty array
                        // would throw at this index.
                        String[] soups = activity.getResources().getStringArray(R.array.soup_array);
                        content.setText(soups[(int) (Math.random() * soups.length)]);
                        LuckDropDismissListener dismissListener = new LuckDropDismissListener(activity, 1);
                        TextView confirm = (TextView) view.findViewById(R.id.confirm);
                        confirm.setText(android.R.string.ok);
                        view.findViewById(R.id.cancel).setVisibility(View.GONE);
                        CornerDialog dialog = new CornerDialog(activity, themeId, 1);
                        dialog.setOnDismissListener(dismissListener);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setView(view);
                        dialog.show();
                        activity.dialog = dialog;
                        confirm.setOnClickListener(new LuckDropClickListener(activity, 2));
                    }
                    else
                        activity.finish();
                }
                else
                {
                    // Last fallback. It records the rate alert as shown before posting the event,
                    // so on the next drop the previous branch's condition holds and the rate event
                    // is not posted again.
                    Preferences.putBoolean("note_home", "LuckDropRateAlertShowed", true);
                    EventBus.getDefault().post(new ShowRateEvent());
                    activity.finish();
                }
                break;
            }
            case 8:
                // The current animator is private: the behavior's own end listener clears it.
                break;
            case 9:
            {
                // Same hide-on-end step as type 3, but for a bottom sheet.
                BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) target;
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                // The sheet's view reference is private: the public setState() settles and lays
                // the sheet out itself.
                break;
            }
            case 10:
                ((GalleryActivity) target).toolbar.setVisibility(View.INVISIBLE);
                break;
            case 11:
            {
                HomeActivity home = (HomeActivity) target;
                // Translation and alpha are reset after hiding, so the next time the view is shown
                // it starts from its resting position and fully opaque.
                home.lottieLayoutView.setVisibility(View.GONE);
                home.lottieLayoutView.setTranslationX(0.0f);
                home.lottieLayoutView.setAlpha(1.0f);
                break;
            }
            default:
                TranslationController controller = (TranslationController) target;
                // Both the view's translation and the controller's offset return to zero, leaving
                // the two in step at rest.
                controller.view.setTranslationY(0);
                controller.applyOffset(0);
                break;
        }
    }

    /**
     * Only types 1 and 7 act at start; all other types reach the adapter's empty method.
     */
    @Override public
    void onAnimationStart(Animator animation)
    {
        switch (type)
        {
            case 1:
                TintableDrawable background = (TintableDrawable) target;
                List<TintEntry> keys = new ArrayList<>(background.tintTargets);
                for (int i = 0, size = keys.size(); i < size; ++i)
                {
                    TintState style = ((TintEntry) keys.get(i)).state;
                    ColorStateList color = style.tintList;
                    if (color != null)
                        background.setTint(color.getColorForState(style.drawableState, color.getDefaultColor()));
                }
                break;
            case 7:
                DropView layout = (DropView) target;
                // The view becomes visible as the drop begins, and end hides it again unless the
                // drop was cancelled.
                layout.setVisibility(View.VISIBLE);
                DropAnimationListener mListener = layout.listener;
                if (mListener != null)
                    mListener.getClass();
                // Must be reset on every start. A true value left over from an earlier cancel
                // would make the next end return early and skip the prompts.
                layout.cancelled = false;
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override public
    void onAnimationCancel(Animator animation)
    {
        switch (type)
        {
            case 6:
                ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout) target;
                // Package-private state, cleared by the layout's own top animator listener.
                break;
            case 7:
                ((DropView) target).cancelled = true;
                break;
            default:
                super.onAnimationCancel(animation);
        }
    }
}
