// Stand-in for Firebase components' Dependency: the interface a component needs, how (required,
// optional, set) and how it is injected (direct, provider, deferred).
package com.google.firebase.components;

public final class Dependency {
    /** The interface depended on. */
    public final Class<?> a;
    /** 0 optional, 1 required, 2 set. */
    public final int b;
    /** 0 direct, 1 provider, 2 deferred. */
    public final int c;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.a = anInterface;
        this.b = type;
        this.c = injection;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + a + ", type=" + b + ", injection=" + c + "}";
    }
}
