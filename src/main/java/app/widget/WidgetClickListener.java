package app.widget;

import android.view.View;

import com.lorlavik.note.widget.AddWidgetActivity;
import com.lorlavik.note.widget.NoteWidget;
import com.lorlavik.note.widget.smallwidget.NoteSmallWidget;
import com.lorlavik.note.widget.widgettoolbar.WidgetToolBar;

/**
 * "Add" buttons of AddWidgetActivity: 0 and 1 pin the note list widget, 2 the small list widget,
 * 3 and 4 the toolbar widget.
 */
public final class WidgetClickListener implements View.OnClickListener {
    public final AddWidgetActivity activity;
    public final int which;

    public WidgetClickListener(AddWidgetActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0, 1 -> activity.updateWidget(NoteWidget.class);
            case 2 -> activity.updateWidget(NoteSmallWidget.class);
            default -> activity.updateWidget(WidgetToolBar.class);
        }
    }
}
