/*
 * Dialog button handler whose kind selects one of three actions on target, with argument as extra
 * data; the index of the clicked button is ignored.
 */
package ads.internal;

import ads_mobile_sdk.cg0;
import ads_mobile_sdk.cs1;
import ads_mobile_sdk.cy0;
import ads_mobile_sdk.fq1;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object argument;
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                // Passes the owner and the string argument to cg0.a.
                cg0.a((cg0) obj2, (String) obj);
                return;
            case 1:
                fq1 handler = (fq1) obj2;
                cy0 callback = (cy0) obj;
                // Does not report inline: it builds a jb_2 carrying the fixed denial message and
                // callback and passes it to fh.g0_2.s with the handler's d.
                fh.g0_2.s(handler.d, null, null, new ads_mobile_sdk.jb_2(handler, callback, "Operation denied by user.", null, 3), 3);
                return;
            // Any kind other than 0 or 1 tells the downloader about a user cancel, with false as
            // the third argument.
            default:
                cs1 downloader = (cs1) obj2;
                cy0 downloadCallback = (cy0) obj;
                dh.h state = cs1.i;
                downloader.a("User canceled the download.", downloadCallback, false);
                return;
        }
    }
}
