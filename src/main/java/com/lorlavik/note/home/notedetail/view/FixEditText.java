/*
 * An AppCompatEditText that bounds the autofill text it reports on one manufacturer's API 30 and
 * 31 devices and keeps drawing errors from crashing the view.
 */
package com.lorlavik.note.home.notedetail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.autofill.AutofillValue;

import androidx.appcompat.widget.AppCompatEditText;

public class FixEditText extends AppCompatEditText
{
    public FixEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    // Samsung on API 30/31: autofill value is capped at 1000 chars without splitting a surrogate pair
    @SuppressLint("NewApi")
    @Override
    public AutofillValue getAutofillValue()
    {
        if (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.equals("samsung") && (Build.VERSION.SDK_INT == Build.VERSION_CODES.S || Build.VERSION.SDK_INT == Build.VERSION_CODES.R))
        {
            // On those devices a disabled view or one that is not a text editor reports no
            // autofill value.
            if (getText() != null && onCheckIsTextEditor() && isEnabled())
            {
                CharSequence text = getText();
                if (!TextUtils.isEmpty(text) && text.length() > 1000)
                {
                    // If a cut at 1000 would split a surrogate pair at indices 999 and 1000, it
                    // cuts at 999 instead, so a 1500-char text whose 1000th and 1001st chars form
                    // one emoji yields 999 chars.
                    final int safeTextLength = Character.isHighSurrogate(text.charAt(999)) && Character.isLowSurrogate(text.charAt(1000)) ? 999 : 1000;
                    return AutofillValue.forText(text.subSequence(0, safeTextLength));
                }
                return AutofillValue.forText(text);
            }
            return null;
        }
        return super.getAutofillValue();
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        try
        {
            // An ArrayIndexOutOfBoundsException thrown during the superclass draw is printed and
            // that frame's text drawing is dropped.
            super.onDraw(canvas);
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }
    }
}
