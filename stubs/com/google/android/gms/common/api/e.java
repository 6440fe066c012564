/*
 * Stand-in for Play services' API options holder (obfuscated e) (outside code): Ho is "no options".
 */
package com.google.android.gms.common.api;

public final class e {
    public static final e Ho = new e();
}
