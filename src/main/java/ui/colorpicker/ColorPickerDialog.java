/*
 * Shows a titled grid of color swatches with OK and Cancel buttons. The grid's ColorAdapter holds
 * the live selection, starting from selectedColor, and the OK handler passes that selection to the
 * listener.
 */
package ui.colorpicker;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavik.note.R;

import dialogs.ActionDialog;

import util.CoroutineUtils;

public final class ColorPickerDialog extends ActionDialog {

    public final ColorPickListener listener;
    public final int[] colors;
    @ColorInt
    public final int selectedColor;
    public final String title;
    public ColorAdapter adapter;

    public ColorPickerDialog(Context context, int themeResId, String title, ColorPickListener listener, int[] colors, int selectedColor) {
        super(context, themeResId, 0);
        this.title = title;
        this.listener = listener;
        this.colors = colors;
        this.selectedColor = selectedColor;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker_dialog);

        TextView titleTextView = findViewById(R.id.title);
        // A null or empty title leaves the title view and its divider line as the layout defines
        // them.
        if (!TextUtils.isEmpty(title)){
            titleTextView.setText(title);
            findViewById(R.id.title_line).setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = findViewById(R.id.color_swatches);
        // The dialog takes 86% of the screen width minus its side margins
        float dialogWidth = CoroutineUtils.getScreenWidth(getContext()) * 0.86f
                - (getContext().getResources().getDimensionPixelSize(R.dimen.activity_margin) * 2);
        // Columns of 62 dp are fitted into that width. At 1080 px wide, a 32 px margin and density
        // 2.625, (928.8 - 64) / 162.75 = 5.31, which truncates to 5. A result below 1 makes
        // GridLayoutManager throw.
        int spanCount = (int) (dialogWidth / CoroutineUtils.dpToPx(getContext(), 62));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        adapter = new ColorAdapter();
        adapter.colors = colors;
        adapter.selectedColor = selectedColor;
        recyclerView.setAdapter(adapter);

        // The OK listener reads the adapter assigned above, so the adapter must exist before any
        // click.
        findViewById(R.id.btn_ok).setOnClickListener(new DialogButtonListener(this, 0));
        findViewById(R.id.btn_cancel).setOnClickListener(new DialogButtonListener(this, 1));
    }
}
