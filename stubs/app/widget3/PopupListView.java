// Stand-in for appcompat's DropDownListView (package-private there): the list a popup shows,
// which TaskRunnable kind 7 auto-scrolls.
package app.widget3;

import android.content.Context;
import android.widget.ListView;

public class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }
}
