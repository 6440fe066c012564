/*
 * Drives the show and hide of an activity delegate's action mode view from animation start and end
 * events. The integer kind chooses both how the stored target is cast and which steps run. Kinds 0
 * and 1 reach the same delegate, either through an ActionModeCallback or directly, and finish a
 * fade-in. Every other kind finishes a fade-out through an ItemBuilder whose owner is the
 * delegate. Each end path drops the delegate's fade animation, so a later animation has to set a
 * new one.
 */
package app.ui;

import viewsupport.InsetsRequester;
import viewsupport.ViewSupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import helpers.ItemBuilder;
import privacy.PrivacyManager;

public final class AnimationCallback extends PrivacyManager {
    /**
     * Selects the branch in both callbacks; a target of the wrong type for its kind fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AnimationCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View animatedView) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((ActionModeCallback) target).delegate.actionModeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ActivityDelegate activityDelegate = (ActivityDelegate) target;
                activityDelegate.actionModeView.setVisibility(View.VISIBLE);
                // Only a View parent can be asked to apply insets again; any other parent is
                // skipped.
                if (activityDelegate.actionModeView.getParent() instanceof View) {
                    View view = (View) activityDelegate.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewSupport.registry;
                    InsetsRequester.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationEnd(View animatedView) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ActivityDelegate activityDelegate = ((ActionModeCallback) target).delegate;
                activityDelegate.actionModeView.setAlpha(1.0f);
                // The listener is detached before the field is cleared, so this callback gets no
                // further events from that animation; fadeAnimation must be non-null here.
                activityDelegate.fadeAnimation.setListener(null);
                activityDelegate.fadeAnimation = null;
                return;
            case 1:
                ActivityDelegate activityDelegate2 = (ActivityDelegate) target;
                activityDelegate2.actionModeView.setAlpha(1.0f);
                activityDelegate2.fadeAnimation.setListener(null);
                activityDelegate2.fadeAnimation = null;
                return;
            default:
                ItemBuilder itemBuilder = (ItemBuilder) target;
                ((ActivityDelegate) itemBuilder.owner).actionModeView.setVisibility(View.GONE);
                ActivityDelegate activityDelegate3 = (ActivityDelegate) itemBuilder.owner;
                PopupWindow popupWindow = activityDelegate3.actionModePopup;
                // A popup host is dismissed instead, and only an inline view's parent has its
                // insets requested again.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (activityDelegate3.actionModeView.getParent() instanceof View) {
                    View view2 = (View) activityDelegate3.actionModeView.getParent();
                    WeakHashMap weakHashMap2 = ViewSupport.registry;
                    InsetsRequester.requestApplyInsets(view2);
                }
                activityDelegate3.actionModeView.reset();
                activityDelegate3.fadeAnimation.setListener(null);
                activityDelegate3.fadeAnimation = null;
                // Insets are requested again on subDecor once the view is gone, whichever host was
                // used.
                ViewGroup viewGroup = activityDelegate3.subDecor;
                WeakHashMap weakHashMap3 = ViewSupport.registry;
                InsetsRequester.requestApplyInsets(viewGroup);
                return;
        }
    }
}
