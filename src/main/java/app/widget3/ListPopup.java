/*
 * Contract for a popup that shows a ListAdapter's items and exposes its shown state, dismissal,
 * title, background, offsets, content size and input method mode.
 */
package app.widget3;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    Drawable getBackgroundDrawable();

    int getHorizontalOffset();

    CharSequence getTitle();

    int getVerticalOffset();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackgroundDrawable(Drawable drawable);

    void setContentSize(int i, int i2);

    void setHorizontalOffset(int i);

    void setInputMethodMode(int i);

    void setTitle(CharSequence charSequence);

    void setVerticalOffset(int i);
}
