/*
 * Stand-in for Play services' Api descriptor (obfuscated i_2) (outside code): name, client
 * builder and client key of one API.
 */
package com.google.android.gms.common.api;

public final class i_2 {
    public final String name;
    public final a_2 clientBuilder;
    public final h clientKey;

    public i_2(String name, a_2 clientBuilder, h clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
