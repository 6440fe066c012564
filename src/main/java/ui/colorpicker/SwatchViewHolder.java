/*
 * Holds a swatch image and its selection mark. Both are null after construction until
 * ColorAdapter.onCreateViewHolder assigns them.
 */
package ui.colorpicker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SwatchViewHolder extends RecyclerView.ViewHolder {

    public ImageView swatch;
    public ImageView selectedMark;

    public SwatchViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
