/*
 * Maps animation progress through a table of evenly spaced samples, blending linearly between
 * neighbouring entries and pinning input outside zero to one.
 */
package app.interpolator;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {

	public final float[] values;
	public final float step;

	public TableInterpolator(float[] arr) {
		values = arr;
		step = 1.0f / (values.length - 1);
	}

	@Override
	public final float getInterpolation(float input) {
		if (input >= 1) return 1;
		if (input <= 0) return 0;

		// Clamping to length minus two keeps position+1 in range; five values give step 0.25, so
		// input 0.6 gives position 2 and weight 0.4.
		int position = Math.min((int) (input * (values.length - 1)), values.length - 2);

		float quantized = position * step;
		float difference = input - quantized;
		float weight = difference / step;

		// blend the two neighbouring table values by the weight
		return (values[position + 1] - values[position]) * weight + values[position];
	}
}
