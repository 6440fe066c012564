/*
 * Stand-in for AndroidX DialogFragment under its R8 name (outside code), with the renamed members
 * the decompiled code calls: R setArguments, V show, T dismissInternal.
 */
package androidx.fragment.app;

import android.os.Bundle;

public class m_2 extends DialogFragment {

    public void R(Bundle args) {
        setArguments(args);
    }

    public void V(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Dismisses the dialog if it is shown; allowStateLoss dismisses even after state was saved. */
    public void T(boolean allowStateLoss, boolean fromOnDismiss) {
        if (!isAdded()) return;
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
