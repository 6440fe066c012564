// Stand-in for androidx.core FrameMetricsAggregator's API 24 implementation (private in the served
// core): metrics are the duration histograms (one per metric: duration in ms -> frame count),
// activities the tracked activities (weak references), listener the frame metrics listener,
// trackingFlags which metrics are counted (bit i for metric i; 1 = total duration).
package metrics;

import android.util.SparseIntArray;

import java.util.ArrayList;

public final class FrameMetricsState {
    public SparseIntArray[] metrics;
    public ArrayList activities;
    public Object listener;
    public int trackingFlags;
}
