/*
 * Clickable text span that, when tapped, passes the HelperActivity given at construction to
 * FontLoadListener.open.
 */
package app.splash;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lorlavik.note.HelperActivity;

import font.FontLoadListener;

public final class HelperLinkSpan extends ClickableSpan
{
    public final HelperActivity activity;

    public HelperLinkSpan(HelperActivity helperActivity)
    {
        activity = helperActivity;
    }

    @Override
    public final void onClick(View widget)
    {
        FontLoadListener.open(activity);
    }
}
