/*
 * Stand-in for Material's MaterialTimePicker under its R8 name (outside code). It hands on to the
 * real MaterialTimePicker: V(show) opens one on the time in F0, and its OK button copies the
 * chosen time into F0 before the positive listeners run.
 */
package com.google.android.material.timepicker;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

public class i_2 extends androidx.fragment.app.m_2 {

    /** The time model (hour d, minute e). */
    public final m_2 F0;
    public final boolean is24Hour;
    public final LinkedHashSet<View.OnClickListener> positiveListeners = new LinkedHashSet<>();
    private MaterialTimePicker real;

    public i_2(int hour, int minute, boolean is24Hour) {
        this.F0 = new m_2(hour, minute);
        this.is24Hour = is24Hour;
    }

    public boolean addOnPositiveButtonClickListener(View.OnClickListener listener) {
        return positiveListeners.add(listener);
    }

    @Override
    public void V(FragmentManager manager, String tag) {
        real = new MaterialTimePicker.Builder()
                .setTimeFormat(is24Hour ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(F0.d)
                .setMinute(F0.e)
                .build();
        real.addOnPositiveButtonClickListener(v -> {
            F0.d = real.getHour();
            F0.e = real.getMinute();
            for (View.OnClickListener listener : positiveListeners) {
                listener.onClick(v);
            }
        });
        real.show(manager, tag);
    }

    @Override
    public void T(boolean allowStateLoss, boolean fromOnDismiss) {
        if (real != null && real.isAdded()) {
            if (allowStateLoss) {
                real.dismissAllowingStateLoss();
            } else {
                real.dismiss();
            }
        }
        super.T(allowStateLoss, fromOnDismiss);
    }
}
