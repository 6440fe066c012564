/*
 * Stand-in for Material's DateValidatorPointForward under its R8 name (outside code): days from
 * point a on can be picked.
 */
package com.google.android.material.datepicker;

public final class f_2 {

    public final long a;

    public f_2(long point) {
        this.a = point;
    }
}
