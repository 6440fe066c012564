/*
 * Stand-in for Play services' API client key (obfuscated h) (outside code).
 */
package com.google.android.gms.common.api;

public final class h {
}
