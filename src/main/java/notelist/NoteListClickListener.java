package notelist;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.home.CategoryActivity;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.model.Note;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.anim.AnimatorActionListener;
import app.home.ui.GridUtils;
import app.interpolator.PresetInterpolator;
import app.notelist.NoteItem;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import app.slide.SlideMode;
import app.slide.SlideModeListener;
import prefs.PrefsUtil;

/**
 * Clicks of the note list screen, by kind: 0 opens the categories, 1 slides the slide menu away,
 * 2 to 4 (the menu's cloud backup, restore and add-cloud buttons) open the backup screen that holds
 * those actions, 5 and 8 (the new-note bar and the empty view) open a new note, 6 slides the menu
 * up, and 7 toggles the spread (full text) mode of the rows.
 */
public final class NoteListClickListener implements View.OnClickListener {
    public final NoteListFragment host;
    public final int kind;

    public NoteListClickListener(NoteListFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NoteListFragment host = this.host;
        switch (kind) {
            case 0:
                host.activity.startActivity(new Intent(host.activity, CategoryActivity.class));
                return;
            case 1:
                host.slideContent.animateSlide(null);
                return;
            case 2:
            case 3:
            case 4:
                host.activity.startActivity(new Intent(host.activity, BackupActivity.class));
                return;
            case 6: {
                host.setupSlideContent();
                SlideContentLayout slideContent = host.slideContent;
                // Taps are ignored while a slide runs or once the menu is fully up.
                if (slideContent.animating || slideContent.slideMode == SlideMode.FULL_MODE) {
                    return;
                }
                // A hidden menu is first placed one content height down, so it slides in from
                // below.
                if (slideContent.getVisibility() != View.VISIBLE) {
                    slideContent.setY(slideContent.contentHeight);
                    slideContent.setVisibility(View.VISIBLE);
                }
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, -slideContent.contentHeight);
                animator.addUpdateListener(new SlideModeListener(slideContent, slideContent.getY(), 0));
                animator.addListener(new AnimatorActionListener(slideContent, 4));
                animator.setInterpolator(new PresetInterpolator(1));
                animator.setDuration(375L);
                animator.start();
                slideContent.animating = true;
                return;
            }
            case 7: {
                // The in-memory flag and the stored value change together.
                PrefsUtil.putBoolean("Content_Utils", "KEY_IS_SPREAD", (GridUtils.spreadEnabled = !GridUtils.spreadEnabled));
                host.titleActionButton.setIcon(VectorDrawableCompat.create(host.activity.getResources(),
                        GridUtils.spreadEnabled ? 2131230980 : 2131230981, null), 0.55F);
                // Only note rows are rebound.
                for (int i = 0; i < host.adapter.getItemCount(); i++) {
                    if (host.adapter.getItem(i) instanceof NoteItem) {
                        host.adapter.notifyItemChanged(i);
                    }
                }
                return;
            }
            default: {
                if (kind == 5) {
                    com.bumptech.glide.c_2.x("NoteAddClicked");
                }
                Note note = new Note();
                // In a category (navigation mode 4) the new note starts in that category.
                Long categoryId = PrefsUtil.getNavigationMode() == 4 ? PrefsUtil.getCategoryId() : null;
                if (categoryId != null) {
                    int state = NoteDatabaseHelper.defaultFlags;
                    note.setCategory(NoteDatabaseHolder.noteDatabase.getCategory(categoryId));
                }
                host.activity.openNoteDetail(note, true);
            }
        }
    }
}
