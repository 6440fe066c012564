/*
 * Handles taps on the note list screen's action views; each instance is bound to one
 * NoteListFragment and a fixed action id. onClick switches on that id to open the category screen,
 * slide the content panel, switch the smart-note filter, create a new note, toggle the spread
 * layout, or reveal the slide panel. The filter switches update HomeActivity's navigation at once,
 * then post a DeferredRunnable 175 ms later that slides the panel and restyles the add-note
 * button. New notes get a category from AppSettings when setting 4 is enabled.
 */
package app.home.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;

import com.lorlavik.note.R;
import com.lorlavik.note.home.CategoryActivity;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.home.view.SlideContentLayout;
import com.lorlavik.note.model.Note;

import analytics.Analytics;
import app.anim.AnimatorActionListener;
import app.notes.db.NoteDatabaseHelper;
import app.notes.db.NoteDatabaseHolder;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.interpolator.PresetInterpolator;
import app.notelist.NoteItem;
import prefs.Preferences;
import settings.AppSettings;
import app.slide.SlideMode;
import app.slide.SlideModeListener;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick. Any id outside 0 to 7 falls to the default branch, which
     * creates a note like id 5 but logs no analytics event.
     */
    public final int actionId;
    public final NoteListFragment host;

    public ActionClickListener(NoteListFragment host, int actionId)
    {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final void onClick(View view)
    {
        final int actionId = this.actionId;
        final NoteListFragment host = this.host;

        switch (actionId)
        {
            // Opens CategoryActivity with no extras, unlike TagLongClickListener, which passes the
            // long-pressed category.
            case 0:
            {
                final Intent intent = new Intent(host.activity, CategoryActivity.class);
                host.activity.startActivity(intent);
                break;
            }

            case 1:
            {
                // Slides the panel with a null follow-up, whereas the filter cases pass a
                // DeferredRunnable to run through animateSlide.
                host.slideContent.animateSlide(null);
                break;
            }

            // Cases 2, 3 and 4 use the same index into both string arrays, so the code and title
            // arrays must stay in the same order. Only the DeferredRunnable mode differs, and it
            // picks the icon shown after the slide. For example, case 3 uses index 1 and mode 2,
            // which chains to mode 4 and the archive icon; case 2 ends on the note icon and case 4
            // on the delete icon.
            case 2:
            {
                final String code = host.getResources().getStringArray(R.array.smart_note_navigation_list_codes)[0];
                final boolean b = HomeActivity.updateNoteListNavigation(code);
                final String s = host.activity.getResources().getStringArray(R.array.smart_note_navigation_list)[0];
                // The result of updateNoteListNavigation is carried as the flag into
                // postFilterEvent, and the work runs on the main handler 175 ms later rather than
                // inline.
                host.mainHandler.postDelayed(new DeferredRunnable(host, s, b, 1), 175L);
                break;
            }

            case 3:
            {
                final String code = host.getResources().getStringArray(R.array.smart_note_navigation_list_codes)[1];
                final boolean b = HomeActivity.updateNoteListNavigation(code);
                final String s = host.activity.getResources().getStringArray(R.array.smart_note_navigation_list)[1];
                host.mainHandler.postDelayed(new DeferredRunnable(host, s, b, 2), 175L);
                break;
            }

            case 4:
            {
                final String code = host.getResources().getStringArray(R.array.smart_note_navigation_list_codes)[2];
                final boolean b = HomeActivity.updateNoteListNavigation(code);
                final String s = host.activity.getResources().getStringArray(R.array.smart_note_navigation_list)[2];
                host.mainHandler.postDelayed(new DeferredRunnable(host, s, b, 0), 175L);
                break;
            }

            case 5:
            {
                Analytics.logEvent("NoteAddClicked");
                final Note note = new Note();

                try
                {
                    // The setting's value is parsed as a category id, and that category is
                    // attached to the new note. A non-numeric value throws NumberFormatException,
                    // which is printed, and the note still opens with no category set.
                    if (AppSettings.isEnabled(4))
                    {
                        final String value = AppSettings.getValue();
                        final int state = NoteDatabaseHelper.defaultFlags;
                        note.setCategory(NoteDatabaseHolder.noteDatabase.getCategory(Long.parseLong(value)));
                    }
                }
                catch (NumberFormatException e)
                {
                    e.printStackTrace();
                }

                host.activity.openNoteDetail(note, true);
                break;
            }

            case 6:
            {
                // Sets up the drawer, then slides the panel in unless it is already animating or
                // in FULL_MODE; taps during the 375 ms run therefore do nothing.
                host.setupNavigationDrawer();
                final SlideContentLayout slideContent = host.slideContent;

                if (!slideContent.animating && slideContent.slideMode != SlideMode.FULL_MODE)
                {
                    // A panel that is not VISIBLE (0) is first moved to y = contentHeight and
                    // shown, so the y captured next for SlideModeListener is that offset.
                    if (slideContent.getVisibility() != 0)
                    {
                        slideContent.setY(slideContent.contentHeight);
                        slideContent.setVisibility(View.VISIBLE);
                    }

                    final float y = slideContent.getY();
                    // The animated value runs from 0 to -contentHeight; for example, a
                    // contentHeight of 600 gives 0 down to -600.
                    final ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0F, -slideContent.contentHeight);
                    ofFloat.addUpdateListener(new SlideModeListener(slideContent, y, 0));
                    ofFloat.addListener(new AnimatorActionListener(slideContent, 4));
                    ofFloat.setInterpolator(new PresetInterpolator(1));
                    ofFloat.setDuration(375L);
                    ofFloat.start();
                    // Set after start, so later taps skip this branch while the flag stays true.
                    slideContent.animating = true;
                }

                break;
            }

            case 7:
            {
                // Flips the shared GridUtils.spreadEnabled flag and saves it under the key
                // GridUtils reads when the class loads, so the choice persists across launches.
                Preferences.putBoolean("Content_Utils", "KEY_IS_SPREAD", (GridUtils.spreadEnabled = !GridUtils.spreadEnabled));

                // Shows unfold-less while spread is on and unfold-more while it is off, scaled to
                // 0.55.
                final VectorDrawableCompat drawable = VectorDrawableCompat.create(host.activity.getResources(), GridUtils.spreadEnabled ? R.drawable.ic_unfold_less_black : R.drawable.ic_unfold_more_black, null);
                host.titleToggleButton.setIcon(drawable, 0.55F);

                // Only NoteItem rows are rebound, so rows such as the native ad item keep their
                // current binding.
                for (int i = 0; i < host.adapter.getItemCount(); ++i)
                {
                    if (host.adapter.getItem(i) instanceof NoteItem)
                    {
                        host.adapter.notifyItemChanged(i);
                    }
                }

                break;
            }

            default:
            {
                final Note note = new Note();

                if (AppSettings.isEnabled(4))
                {
                    try
                    {
                        if (AppSettings.isEnabled(4))
                        {
                            final String value = AppSettings.getValue();
                            final int state = NoteDatabaseHelper.defaultFlags;
                            note.setCategory(NoteDatabaseHolder.noteDatabase.getCategory(Long.parseLong(value)));
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }
                }

                host.activity.openNoteDetail(note, true);
                break;
            }
        }
    }
}
