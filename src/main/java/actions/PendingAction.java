package actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import app.attachment.NoteAttachmentItem;
import app.notes.db.NoteDatabaseHolder;

import com.lorlavik.note.setting.SettingActivity;

/**
 * Small tasks of the settings screen, chosen by kind.
 * Kind 7: scrolls the screen so that the target view's top is at the top (a null view does nothing).
 * Kind 8: looks up the names of the widget categories (ids in second) on the calling thread and
 * posts kind 9 to the main looper. Kind 9: shows those names, joined by commas, as the category text.
 */
public final class PendingAction implements Runnable {
    public final int kind;
    public final SettingActivity activity;
    public final Object second;

    public PendingAction(int kind, SettingActivity activity, Object second) {
        this.kind = kind;
        this.activity = activity;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                if (second != null) {
                    activity.scrollView.scrollTo(0, ((View) second).getTop());
                }
                return;
            case 8: {
                StringBuilder names = new StringBuilder();
                for (Object id : (ArrayList<?>) second) {
                    // Ids with no matching category come back null and are skipped.
                    NoteAttachmentItem category = NoteDatabaseHolder.noteDatabase.getCategory((Long) id);
                    if (category == null) continue;
                    if (names.length() > 0) {
                        names.append(",");
                    }
                    names.append(category.getTitle());
                }
                new Handler(Looper.getMainLooper()).post(new PendingAction(9, activity, names.toString()));
                return;
            }
            default:
                activity.categoryText.setText((String) second);
        }
    }
}
