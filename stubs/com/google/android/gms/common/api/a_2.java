/*
 * Stand-in for Play services' API client builder base (obfuscated a_2) (outside code).
 */
package com.google.android.gms.common.api;

public abstract class a_2 {
}
