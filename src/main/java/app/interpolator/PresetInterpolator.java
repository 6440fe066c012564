package app.interpolator;

import android.view.animation.PathInterpolator;

/**
 * The Material lookup-table curves on TableInterpolator, one per kind: 0 fast-out-linear-in,
 * 1 fast-out-slow-in (the list and slide animations), 2 linear-out-slow-in. Each table holds 201
 * samples of its cubic Bezier curve.
 */
public final class PresetInterpolator extends TableInterpolator {

    private static final float[][] TABLES = {
            table(0.4f, 0f, 1f, 1f),
            table(0.4f, 0f, 0.2f, 1f),
            table(0f, 0f, 0.2f, 1f),
    };

    public PresetInterpolator(int kind) {
        super(TABLES[kind]);
    }

    private static float[] table(float x1, float y1, float x2, float y2) {
        PathInterpolator curve = new PathInterpolator(x1, y1, x2, y2);
        float[] values = new float[201];
        for (int i = 0; i < values.length; i++) {
            values[i] = curve.getInterpolation(i / 200f);
        }
        return values;
    }
}
