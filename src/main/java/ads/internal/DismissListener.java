/*
 * Dialog dismiss handler that resets the owner's k flag to false.
 */
package ads.internal;

import ads_mobile_sdk.cg0;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    /**
     * kind is stored and switched on, but all three branches have the same effect, so its value
     * changes nothing.
     */
    public final int kind;
    public final cg0 owner;

    public DismissListener(cg0 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                cg0 first = this.owner;
                // Each branch checks the owner reference with ug.h.e before writing the flag.
                ug.h.e(first, "this$0");
                first.k.set(false);
                return;
            case 1:
                cg0 second = this.owner;
                ug.h.e(second, "this$0");
                second.k.set(false);
                return;
            default:
                cg0 other = this.owner;
                ug.h.e(other, "this$0");
                other.k.set(false);
                return;
        }
    }
}
