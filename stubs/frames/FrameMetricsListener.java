// Stand-in for androidx.core FrameMetricsAggregator's frame listener: each frame's durations, in
// whole milliseconds, are counted into the state's histograms for the tracked metrics.
package frames;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import metrics.FrameMetricsState;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    private static final int[] METRICS = {
            FrameMetrics.TOTAL_DURATION, FrameMetrics.INPUT_HANDLING_DURATION, FrameMetrics.ANIMATION_DURATION,
            FrameMetrics.LAYOUT_MEASURE_DURATION, FrameMetrics.DRAW_DURATION, FrameMetrics.SYNC_DURATION,
            FrameMetrics.COMMAND_ISSUE_DURATION, FrameMetrics.SWAP_BUFFERS_DURATION, FrameMetrics.UNKNOWN_DELAY_DURATION};

    private final FrameMetricsState state;

    public FrameMetricsListener(FrameMetricsState state) {
        this.state = state;
    }

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        for (int i = 0; i < METRICS.length && i < state.metrics.length; i++) {
            if ((state.trackingFlags & (1 << i)) == 0) {
                continue;
            }
            long durationNanos = frameMetrics.getMetric(METRICS[i]);
            int durationMs = (int) ((durationNanos + 500000) / 1000000);
            if (durationMs < 0) {
                continue;
            }
            if (state.metrics[i] == null) {
                state.metrics[i] = new SparseIntArray();
            }
            SparseIntArray histogram = state.metrics[i];
            histogram.put(durationMs, histogram.get(durationMs) + 1);
        }
    }
}
