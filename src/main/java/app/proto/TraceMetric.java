package app.proto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A finished trace as a message: name, start time and duration in microseconds, counters,
 * subtraces, custom attributes and the sessions it ran in. Built through TraceMetricBuilder.
 */
public final class TraceMetric {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<SessionProto> perfSessions = new ArrayList<>();

    public static TraceMetricBuilder newBuilder() {
        return new TraceMetricBuilder();
    }

    public static Map<String, String> customAttributes(TraceMetric metric) {
        return metric.customAttributes;
    }

    public static void addPerfSessions(TraceMetric metric, List<SessionProto> sessions) {
        metric.perfSessions.addAll(sessions);
    }

    public TraceMetric copy() {
        TraceMetric copy = new TraceMetric();
        copy.name = name;
        copy.startTime = startTime;
        copy.duration = duration;
        copy.counters.putAll(counters);
        copy.subtraces.addAll(subtraces);
        copy.customAttributes.putAll(customAttributes);
        copy.perfSessions.addAll(perfSessions);
        return copy;
    }
}
