/*
 * Stand-in for Material's DateFormatTextWatcher under its R8 name (outside code; the real class is
 * package-private): the date field o, its date format q, the error field x, the selector y and the
 * invalid-date callback w that DispatchRunnable kind 26 (its set-error callback) uses.
 */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public final class v_2 {

    public final TextInputLayout o;
    public final DateFormat q;
    public final TextInputLayout x;
    public final a0_2 y;
    public final Runnable w;

    public v_2(TextInputLayout o, DateFormat q, TextInputLayout x, a0_2 y, Runnable w) {
        this.o = o;
        this.q = q;
        this.x = x;
        this.y = y;
        this.w = w;
    }
}
