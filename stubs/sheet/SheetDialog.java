// Stand-in for Material's BottomSheetDialog with the parts its merged insets listener reads (private
// in the real class): the sheet's behavior, its container and the current edge-to-edge callback.
package sheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior behavior;
    public View sheetContainer;
    public InsetsListener insetsCallback;

    public SheetDialog(Context context) {
        super(context);
    }
}
