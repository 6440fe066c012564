/*
 * Stand-in for Play services' client-side service connection type (obfuscated p0_2) (outside code).
 */
package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

public abstract class p0_2 implements ServiceConnection {
}
