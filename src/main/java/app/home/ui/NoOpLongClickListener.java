/*
 * Long-click listener that always returns false, so the long press is not consumed.
 */
package app.home.ui;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener
{
    @Override
    public final boolean onLongClick(View v)
    {
        return false;
    }
}
