/*
 * Stand-in for a Play services callback binder (obfuscated t_2; outside code) that a service
 * call hands to the remote side.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface t_2 extends IInterface {
}
