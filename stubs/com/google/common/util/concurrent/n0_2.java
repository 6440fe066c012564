/*
 * Stand-in for an R8-renamed Guava class (a fluent future) (outside code), on the real AbstractFuture.
 */
package com.google.common.util.concurrent;

public abstract class n0_2<V> extends AbstractFuture<V> {
}
