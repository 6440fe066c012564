package ui.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlavik.note.R;

import com.lorlavik.note.StartRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    @After
    public void tearDown() {
        StartRunner.restoreHostInstrumentation();
    }


    private final List<Integer> picked = new ArrayList<>();

    private ColorPickerDialog open(String title) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        ColorPickerDialog dialog = new ColorPickerDialog(activity, 0, title, picked::add, colors, Color.RED);
        dialog.show();
        RecyclerView swatches = dialog.findViewById(R.id.color_swatches);
        swatches.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        swatches.layout(0, 0, 1000, 1000);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void tappedSwatchIsReportedOnOk() {
        ColorPickerDialog dialog = open("Colour");
        RecyclerView swatches = dialog.findViewById(R.id.color_swatches);
        assertEquals(3, swatches.getChildCount());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.title_line).getVisibility());
        assertEquals("Colour", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        swatches.getChildAt(2).findViewById(R.id.swatch).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();

        assertEquals(List.of(Color.BLUE), picked);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void cancelReportsNothingAndEmptyTitleHidesLine() {
        ColorPickerDialog dialog = open("");
        assertEquals(View.GONE, dialog.findViewById(R.id.title_line).getVisibility());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertTrue(picked.isEmpty());
        assertTrue(!dialog.isShowing());
    }
}
