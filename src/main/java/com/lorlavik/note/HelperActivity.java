/*
 * Shows a help screen with a toolbar and an up button above a text view filled from an HTML string
 * resource. onCreate parses the HTML, replaces each parsed URL span with a HelperLinkSpan over the
 * same range and flags, turns on link clicks and logs a view event.
 */
package com.lorlavik.note;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import analytics.Analytics;

import callbacks.ViewCallback;

import app.splash.ActivityHost;
import app.splash.HelperLinkSpan;

import insets.InsetsHelper;

import ads.internal.ClickListener;

import np.NPFog;

import theme.ColorPalette;

public class HelperActivity extends ActivityHost {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    @Override
    public final void onCreate(final Bundle b) {
        super.onCreate(b);
        setContentView(NPFog.d(2135283223));
        final Toolbar tb = findViewById(NPFog.d(2134955274));
        tb.setBackgroundColor(ColorPalette.resolveColor(this));
        tb.setTitle("");
        setSupportActionBar(tb);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        tb.setNavigationOnClickListener(new ClickListener(this, 10));
        InsetsHelper.applyInsets(tb, true, new ViewCallback(19, this, tb));
        final TextView txt = findViewById(NPFog.d(2134955852));
        final CharSequence cs = Html.fromHtml(getString(NPFog.d(2136725126)));
        final SpannableStringBuilder ssb = new SpannableStringBuilder(cs);
        // The span array is taken before the loop, so removing spans inside the loop doesn't
        // change the array being walked.
        final URLSpan[] spans = ssb.getSpans(0, cs.length(), URLSpan.class);
        // Replace every URL span with the app's own link span
        for (final URLSpan span : spans) {
            final int st = ssb.getSpanStart(span);
            final int en = ssb.getSpanEnd(span);
            final int fl = ssb.getSpanFlags(span);
            // The new span reuses the old span's start, end and flags, so the link covers the same
            // characters. It is set before the old span is removed.
            ssb.setSpan(new HelperLinkSpan(this), st, en, fl);
            ssb.removeSpan(span);
        }
        txt.setText(ssb);
        // Without LinkMovementMethod the spans would still be drawn, but taps would not reach
        // them.
        txt.setMovementMethod(LinkMovementMethod.getInstance());
        Analytics.logEvent("HelperViewed");
    }
}
