package app.proto;

/**
 * Builds a TraceMetric. instance is the message being built; copyOnWrite replaces it with a copy
 * once build() has handed it out, so a built message never changes afterwards.
 */
public final class TraceMetricBuilder {
    public TraceMetric instance = new TraceMetric();
    private boolean built;

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public TraceMetricBuilder setName(String name) {
        copyOnWrite();
        instance.name = name;
        return this;
    }

    public TraceMetricBuilder setStartTime(long startTime) {
        copyOnWrite();
        instance.startTime = startTime;
        return this;
    }

    public TraceMetricBuilder setDuration(long duration) {
        copyOnWrite();
        instance.duration = duration;
        return this;
    }

    public TraceMetricBuilder putCounter(String name, long count) {
        copyOnWrite();
        instance.counters.put(name, count);
        return this;
    }

    public TraceMetricBuilder addSubtrace(TraceMetric subtrace) {
        copyOnWrite();
        instance.subtraces.add(subtrace);
        return this;
    }

    public TraceMetric build() {
        built = true;
        return instance;
    }
}
