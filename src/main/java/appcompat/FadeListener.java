package appcompat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.evvidor.BindHelper;

/**
 * Animation listener merged from appcompat; kind 2 ends the action-mode fade-out: the mode view is
 * hidden, the popup dismissed and the animation forgotten.
 */
public final class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final BindHelper owner;
    public final int kind;

    public FadeListener(BindHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) owner.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        delegate.fadeAnim.setListener(null);
        delegate.fadeAnim = null;
    }
}
