/*
 * Reacts to window insets and to an export or print choice on the note detail screen. accept
 * stores the insets on the activity as searchHighlight and pads the toolbar, record button,
 * attachment grid and bottom panel so they stay inside those insets. onAction runs PDF export for
 * kind 1 and printing for any other kind.
 */
package app.notedetail.listener;

import android.view.View;

import action.ItemActionListener;
import app.base.ThemedActivity;
import graphics.EdgeInsets;
import app.statusbar.InsetsConsumer;

import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

public final class WindowInsetsHandler implements InsetsConsumer, ItemActionListener {

    public final NoteDetailActivity activity;
    public final int kind;

    public WindowInsetsHandler(NoteDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(EdgeInsets insets) {
        NoteDetailActivity activity = this.activity;
        // Stored first so the scroll-to-bottom button, which DetailTaskRunner may inflate later,
        // can be padded from the same value.
        activity.searchHighlight = insets;

        ThemedActivity.applyHeightAndPadding(activity.mainToolbar, activity.getResources().getDimensionPixelSize(R.dimen.actionbar_height), 1, insets, 0, 1, 2);
        ThemedActivity.applyHeightAndPadding(activity.recordButton, activity.getResources().getDimensionPixelSize(R.dimen.detail_voice_button_size), 3, insets, 0, 3, 2);

        int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.detail_hori_margin);
        // The grid keeps its horizontal margin and adds the left and right insets to it. A 16 px
        // margin with a 24 px left inset gives 40 px of left padding.
        activity.gridContainer.setPadding(dimensionPixelSize + insets.left, 0, dimensionPixelSize + insets.right, 0);

        // Only the bottom inset pads the bottom panel.
        activity.bottomPanel.setPadding(0, 0, 0, insets.bottom);

        // Re-pads the scroll-to-bottom button if it already exists, reading the value just stored
        // above.
        EdgeInsets current = activity.searchHighlight;
        if (current != null) {
            View view = activity.focusedView;
            if (view != null) {
                view.setPadding(current.left, current.top, current.right, current.bottom);
            }
        }
        activity.updateSearchHighlight();
    }

    @Override
    public final void onAction() {
        switch (this.kind) {
            case 1:
                this.activity.exportPdf();
                return;
            default:
                this.activity.printNote();
                return;
        }
    }
}
