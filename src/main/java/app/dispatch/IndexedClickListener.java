/*
 * Holds a fixed target and index so that either callback can forward the index. onAction treats
 * the target as a SettingActivity and calls selectItem. b treats it as a SideSheetBehavior and
 * calls v. The target must match whichever callback fires, or the cast fails.
 */
package app.dispatch;

import Q.t_2;

import android.view.View;

import app.callback.ActionCallback;

import com.lorlavik.note.setting.SettingActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IndexedClickListener implements ActionCallback, t_2 {
    public final Object target;
    public final int index;
    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }
    @Override
    public final void onAction() {
        int RESULT_OK = SettingActivity.staticMarker;
        ((SettingActivity) this.target).selectItem(this.index);
    }

    @Override
    public final boolean b(View view) {
        ((SideSheetBehavior) this.target).v(this.index);
        // b returns true on every call once the index has been forwarded.
        return true;
    }
}
