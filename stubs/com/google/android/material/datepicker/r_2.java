/*
 * Stand-in for an R8-renamed Material Components class (MaterialDatePicker internals: confirm button K0, input-mode toggle I0, input mode x0) that the real package keeps private (outside code).
 * As a dialog fragment (detail screen's reminder date) it hands on to the real MaterialDatePicker:
 * V(show) builds one from the arguments (selector a0_2, constraints b_2, title, input mode), and
 * its OK button tells the listeners in l0.
 */
package com.google.android.material.datepicker;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

public class r_2<S> extends androidx.fragment.app.m_2 {
    /** onPositiveButtonClickListeners */
    public final LinkedHashSet l0 = new LinkedHashSet();
    private MaterialDatePicker<Long> real;
    public View K0;
    public CompoundButton I0;
    public int x0;
    public final Selection selection = new Selection();

    public static final class Selection {
        public Object a;
    }

    public Selection W() {
        return selection;
    }

    public void c0(CompoundButton toggle) {
    }

    public void a0() {
    }

    @Override
    public void V(FragmentManager manager, String tag) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        a0_2 selector = args.getParcelable("DATE_SELECTOR_KEY");
        b_2 constraints = args.getParcelable("CALENDAR_CONSTRAINTS_KEY");
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        if (constraints != null) {
            constraintsBuilder.setStart(constraints.a.timeInMillis);
            constraintsBuilder.setEnd(constraints.b.timeInMillis);
            if (constraints.d != null) constraintsBuilder.setOpenAt(constraints.d.timeInMillis);
            if (constraints.c != null) constraintsBuilder.setValidator(DateValidatorPointForward.from(constraints.c.a));
        }
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(constraintsBuilder.build())
                .setInputMode(args.getInt("INPUT_MODE_KEY", MaterialDatePicker.INPUT_MODE_CALENDAR));
        if (selector != null && selector.a != null) builder.setSelection(selector.a);
        int title = args.getInt("TITLE_TEXT_RES_ID_KEY", 0);
        if (title != 0) builder.setTitleText(title);
        real = builder.build();
        real.addOnPositiveButtonClickListener(selection -> {
            for (Object listener : l0) {
                ((MaterialPickerOnPositiveButtonClickListener) listener).onPositiveButtonClick(selection);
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
