/*
 * Selects the tapped swatch's color and refreshes both the tapped item and the previously marked
 * one.
 */
package ui.colorpicker;

import android.view.View;

public final class SwatchClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;
    public final int position;

    public SwatchClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedColor = adapter.colors[position];
        adapter.notifyItemChanged(position);
        // selectedPosition still holds the old mark here, because it is only updated when the new
        // position is rebound.
        adapter.notifyItemChanged(adapter.selectedPosition);
    }
}
