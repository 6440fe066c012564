package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The app's bottom sheet dialog: its content view slides up from the bottom edge. */
public class BottomDialog extends BottomSheetDialog {

    public BottomDialog(Context context) {
        super(context);
    }
}
