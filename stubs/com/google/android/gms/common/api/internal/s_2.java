/*
 * Stand-in for Play services' RemoteCall (obfuscated s_2; outside code): the work a GoogleApi call
 * does once its client is connected, given the client and the task to complete.
 */
package com.google.android.gms.common.api.internal;

public interface s_2 {
    void accept(Object client, Object completionSource);
}
