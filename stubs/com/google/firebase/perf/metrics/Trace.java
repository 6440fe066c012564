/*
 * Stand-in for Firebase Performance's Trace (outside code, not served; nothing is sent): a named
 * span with start (k) and end (l) times, counters (e_2), subtraces (h), the sessions it ran in (g)
 * and custom attributes.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public final String d;
    public Timer k;
    public Timer l;
    public final Map e_2 = new ConcurrentHashMap();
    public final List<Trace> h = new ArrayList<>();
    public final List g = Collections.synchronizedList(new ArrayList());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.d = name;
    }

    public void start() {
        k = new Timer();
    }

    public void stop() {
        l = new Timer();
    }

    public void putAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public Map<String, String> getAttributes() {
        return new java.util.HashMap<>(attributes);
    }
}
