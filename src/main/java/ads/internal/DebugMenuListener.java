/*
 * Handles clicks in a debug menu dialog by mapping the chosen item index to one of five of0 action
 * codes, 2 through 6, and handing the action to xh3.a together with the owner's b_3 scope. Three
 * option indexes are fixed at construction. The other two are read from ug.o_2 holders at click
 * time, so later changes to those holders take effect. An index that matches none of them builds
 * no action.
 */
package ads.internal;

import ads_mobile_sdk.cg0;
import ads_mobile_sdk.of0;
import ads_mobile_sdk.xh3;
import ads_mobile_sdk.xu0;

import android.content.DialogInterface;

public final class DebugMenuListener implements DialogInterface.OnClickListener {
    public final int adInspectorOption;
    public final ug.o_2 adInspectorSettingsIndex;
    public final int appSetIdMismatchInfoOption;
    public final int getInternalVersionOption;
    public final ug.o_2 openAdInspectorIndex;
    public final cg0 owner;

    public DebugMenuListener(int adInspectorOption, cg0 owner, ug.o_2 adInspectorSettingsIndex, ug.o_2 openAdInspectorIndex, int appSetIdMismatchInfoOption, int getInternalVersionOption) {
        this.adInspectorOption = adInspectorOption;
        this.owner = owner;
        this.adInspectorSettingsIndex = adInspectorSettingsIndex;
        this.openAdInspectorIndex = openAdInspectorIndex;
        this.appSetIdMismatchInfoOption = appSetIdMismatchInfoOption;
        this.getInternalVersionOption = getInternalVersionOption;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        of0 action;
        cg0 owner = this.owner;
        ug.h.e(owner, "this$0");
        fh.d0_2 scope = owner.b_3;
        ug.o_2 settingsIndex = this.adInspectorSettingsIndex;
        ug.h.e(settingsIndex, "$adInspectorSettingsIndex");
        ug.o_2 openIndex = this.openAdInspectorIndex;
        ug.h.e(openIndex, "$openAdInspectorIndex");
        // The checks run in order, so when two options share an index the earlier one wins. For
        // example, if adInspectorOption and settingsIndex.a are both 2, tapping item 2 builds code
        // 2 and never code 3.
        if (i == this.adInspectorOption) {
            action = new of0(owner, null, 2);
        } else if (i == settingsIndex.a) {
            action = new of0(owner, null, 3);
        } else if (i == openIndex.a) {
            action = new of0(owner, null, 4);
        } else if (i == this.appSetIdMismatchInfoOption) {
            action = new of0(owner, null, 5);
        } else if (i == this.getInternalVersionOption) {
            action = new of0(owner, null, 6);
        } else {
            // Unknown index: logs it and resets the owner's k flag to false without launching
            // anything.
            ac.n_2 logger = xu0.a;
            xu0.c("Unsupported debug menu option: " + i, null);
            owner.k.set(false);
            return;
        }
        xh3.a(scope, action);
    }
}
