/*
 * Shows one tinted swatch per color and marks the one equal to selectedColor. SwatchClickListener
 * changes selectedColor and asks for the old and new positions to be rebound.
 */
package ui.colorpicker;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavik.note.R;

public final class ColorAdapter extends RecyclerView.Adapter<SwatchViewHolder> {

    public int[] colors;
    public int selectedColor;
    /**
     * Set while binding the matching swatch, so it names the last marked position, which a click
     * must refresh.
     */
    public int selectedPosition;

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final void onBindViewHolder(@NonNull SwatchViewHolder holder, int position) {
        Drawable drawable = holder.swatch.getDrawable();
        if (drawable != null) {
            // mutate gives this swatch its own drawable state, so tinting it does not recolor
            // other swatches that share the same resource.
            drawable = drawable.mutate();
            drawable.setTint(colors[position]);
            holder.swatch.setImageDrawable(drawable);
        }
        holder.swatch.setOnClickListener(new SwatchClickListener(this, position));
        // With duplicate colors every match shows the mark, and selectedPosition ends at the last
        // one bound.
        if (selectedColor == colors[position]) {
            selectedPosition = position;
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public final SwatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.color_picker_swatch, null, false);
        SwatchViewHolder viewHolder = new SwatchViewHolder(view);
        viewHolder.swatch = view.findViewById(R.id.swatch);
        viewHolder.selectedMark = view.findViewById(R.id.selected_mark);
        return viewHolder;
    }
}
