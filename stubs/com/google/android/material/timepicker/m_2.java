/*
 * Stand-in for Material's TimeModel under its R8 name (outside code): hour d (0-23) and minute e.
 */
package com.google.android.material.timepicker;

public final class m_2 {
    public int d;
    public int e;

    public m_2(int hour, int minute) {
        this.d = hour;
        this.e = minute;
    }
}
