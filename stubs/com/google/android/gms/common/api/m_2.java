/*
 * Stand-in for Play services' API client settings (obfuscated m_2) (outside code): c is the default.
 */
package com.google.android.gms.common.api;

public final class m_2 {
    public static final m_2 c = new m_2();
}
