/*
 * Builds one row of a FlexibleAdapter note list: it picks a grid or list layout, caches the row's
 * views in a NoteViewHolder, and on each bind fills them from the wrapped Note. Layout choice,
 * title-only mode, time style, date format and sort column all come from PrefsUtil, which the
 * constructor initializes. Binding sets the title and body text, status, alarm, attachment,
 * category-colour and pin icons, a date line tied to the sort column, and click handlers built
 * from this item and its position. Items compare equal when their notes are equal.
 */
package app.notelist;

import app.attachment.NoteAttachment;

import app.callbacks.DispatchClickListener;

import app.dispatch.LongClickHandler;

import analytics.Analytics;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import prefs.PrefsUtil;

import app.home.ui.GridUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

/**
 * This is a Note flexible item implementation.<br/>
 *
 */
public final class NoteItem extends AbstractFlexibleItem<NoteViewHolder> {

	/**
	 * The note that fills the row; item equality rests on it.
	 */
	public final Note note;
	public final NoteListener listener;
	/**
	 * Supplies resources, drawables, configuration and the grid check used while binding.
	 */
	public final Activity activity;

	public NoteItem(Note note, NoteListener listener, Activity activity) {
		this.note = note;
		this.listener = listener;
		this.activity = activity;
		// Initializes PrefsUtil here, ahead of the preference reads in getLayoutRes and
		// bindViewHolder.
		PrefsUtil.init();
	}

	@Override
	public int getLayoutRes() {
		// Grid layout is used when the grid preference is on or the screen is landscape;
		// bindViewHolder repeats this test to hide the date, so the two must stay in step.
		if (PrefsUtil.getBoolean("note_settings_preferences", "settings_notification_grid_view", false) ||
				activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			return R.layout.row_grid;
		else
			return R.layout.row;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		// Comparing classes rather than using instanceof means only another NoteItem can match.
		if (o != null && getClass() == o.getClass()) {
			return note.equals(((NoteItem) o).note);
		}

		return false;
	}

	@Override
	public NoteViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		// Views are looked up once and cached on the holder; each ID is expected in both row
		// layouts, since bind uses every field without a null check.
		final NoteViewHolder holder = new NoteViewHolder(view, adapter);

		holder.card = view.findViewById(R.id.note_card);
		holder.colorIcon = view.findViewById(R.id.note_color_icon);

		holder.titleView = view.findViewById(R.id.note_title);
		holder.bodyView = view.findViewById(R.id.note);
		holder.subtitleView = view.findViewById(R.id.note_subtitle);
		holder.dateView = view.findViewById(R.id.note_date);

		holder.pinIcon = view.findViewById(R.id.ic_pin);
		holder.statusIcon = view.findViewById(R.id.ic_status);
		holder.alarmIcon = view.findViewById(R.id.ic_alarm);
		holder.attachmentIcon = view.findViewById(R.id.ic_attachment);

		holder.attachmentsView = view.findViewById(R.id.attachments_view);
		holder.audioIcon1 = view.findViewById(R.id.audio_icon_1);
		holder.audioIcon2 = view.findViewById(R.id.audio_icon_2);
		holder.audioIcon3 = view.findViewById(R.id.audio_icon_3);

		return holder;
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, NoteViewHolder holder, int position, List payloads) {
		//setTitle and body views
		boolean onlyTitle = PrefsUtil.getBoolean("note_settings_preferences", "settings_only_show_title", false);
		// Element 0 of getTitleAndContent is used as the title and element 1 as the body; in
		// title-only mode only the title view stays visible.
		try {
			if (note.isChecklist()) {
				Spanned[] titleAndBody = Analytics.getTitleAndContent(note);
				if (onlyTitle) {
					holder.titleView.setText(titleAndBody[0]);
					holder.titleView.setVisibility(View.VISIBLE);

					holder.subtitleView.setVisibility(View.GONE);
					holder.bodyView.setVisibility(View.GONE);
				} else {
					// A non-empty title shrinks the body to 14sp; without one the title view is
					// hidden and the body grows to 16sp.
					if (titleAndBody[0].length() > 0) {
						holder.titleView.setText(titleAndBody[0]);
						holder.titleView.setVisibility(View.VISIBLE);
						holder.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					} else {
						holder.titleView.setVisibility(View.GONE);
						holder.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					}
					holder.bodyView.setText(titleAndBody[1]);

					// The body text goes to both views and the grid check decides which shows: the
					// subtitle in grid mode, the body otherwise.
					holder.subtitleView.setText(titleAndBody[1]);
					if (GridUtils.shouldShowGrid(activity)) {
						holder.subtitleView.setVisibility(View.VISIBLE);
						holder.bodyView.setVisibility(View.GONE);
					} else {
						holder.subtitleView.setVisibility(View.GONE);
						holder.bodyView.setVisibility(View.VISIBLE);
					}
				}
			} else {
				Context context = holder.itemView.getContext();
				Spanned[] titleAndBody = Analytics.getTitleAndContent(note);
				if (onlyTitle) {
					holder.titleView.setText(titleAndBody[0]);
					holder.titleView.setVisibility(View.VISIBLE);

					holder.subtitleView.setVisibility(View.GONE);
					holder.bodyView.setVisibility(View.GONE);
				} else {
					if (titleAndBody[0].length() > 0) {
						holder.titleView.setVisibility(View.VISIBLE);
						holder.titleView.setText(titleAndBody[0]);
						holder.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					} else {
						holder.titleView.setVisibility(View.GONE);
						holder.bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					}
					holder.bodyView.setText(titleAndBody[1]);

					holder.subtitleView.setText(titleAndBody[1]);
					if (GridUtils.shouldShowGrid(activity)) {
						holder.subtitleView.setVisibility(View.VISIBLE);
						holder.bodyView.setVisibility(View.GONE);
					} else {
						holder.subtitleView.setVisibility(View.GONE);
						holder.bodyView.setVisibility(View.VISIBLE);
					}
				}
			}
		} catch (RejectedExecutionException ex) {
			// A rejected text lookup is only logged, so the icons and listeners below are still
			// bound.
			ex.printStackTrace();
		}

		//icon status
		boolean starredOrTrashed = note.isArchived() || note.trashed;
		holder.statusIcon.setVisibility(starredOrTrashed ? View.VISIBLE : View.GONE);

		// Trash takes precedence: a note both trashed and archived shows the trash icon.
		if (note.trashed) {
			holder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_trash_note));
		} else if (note.isArchived()) {
			holder.statusIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_star));
		}

		// The alarm icon follows any non-null alarm, and getDate parses that alarm as an
		// alarm time.
		holder.alarmIcon.setVisibility(note.alarm != null ? View.VISIBLE : View.GONE);
		holder.attachmentIcon.setVisibility(note.items.size() <= 0 ? View.GONE : View.VISIBLE);

		// Same test as getLayoutRes: in grid or landscape the date is hidden and left empty, so
		// getDate runs only for the list layout.
		boolean gridView = PrefsUtil.getBoolean("note_settings_preferences", "settings_notification_grid_view", false);
		String dateText = "";
		if (gridView || activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			holder.dateView.setVisibility(View.GONE);
		} else {
			dateText = getDate(holder);
			holder.dateView.setVisibility(View.VISIBLE);
		}

		// Setting text even when hidden clears any date left from an earlier bind of this reused
		// holder.
		holder.dateView.setText(dateText);

		// The dot appears only when the category and its color3 are non-null; color3 goes through
		// Integer.parseInt, so it must hold a decimal int such as -65536, otherwise
		// NumberFormatException escapes the bind.
		if (note.getCategory() != null && note.getCategory().getColor3() != null) {
			VectorDrawableCompat drawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.bg_circle, null);

			if (drawable != null) {
				// mutate gives this drawable its own state so the tint does not reach other
				// drawables loaded from bg_circle.
				drawable.mutate();
				drawable.setTint(Integer.parseInt(note.getCategory().getColor3()));
			}

			// If create returned null, the icon is still made visible but shows no image.
			holder.colorIcon.setImageDrawable(drawable);
			holder.colorIcon.setVisibility(View.VISIBLE);
		} else {
			// Cleared explicitly so a reused holder does not keep a previous note's dot.
			holder.colorIcon.setImageDrawable(null);
			holder.colorIcon.setVisibility(View.GONE);
		}

		//audio icons
		boolean hasContentOrTitle = !TextUtils.isEmpty(note.getContent()) || !TextUtils.isEmpty(note.getTitle());
		boolean hasAttachment = !note.items.isEmpty();
		// The attachment strip replaces the text only when title and content are both empty and at
		// least one attachment exists; it hides the title, body and subtitle set above.
		if (!hasContentOrTitle && hasAttachment) {
			holder.attachmentsView.setVisibility(View.VISIBLE);
			holder.bodyView.setVisibility(View.GONE);
			holder.subtitleView.setVisibility(View.GONE);
			holder.titleView.setVisibility(View.GONE);
			boolean audio = false;
			// displayName is tested for the substring audio; the first match sets one active and
			// two inactive audio icons and ends the loop.
			for (NoteAttachment availableItem : (List<NoteAttachment>) note.items) {
				String mimeType = availableItem.displayName;
				if (!TextUtils.isEmpty(mimeType) && mimeType.contains("audio")) {
					audio = true;
					holder.audioIcon1.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.audio_icon_active, null));
					holder.audioIcon2.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.audio_icon_inactive, null));
					holder.audioIcon3.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.audio_icon_inactive, null));
					break;
				}
			}
			// Without an audio match a single attach icon is shown and the other two slots are
			// cleared.
			if (!audio) {
				holder.audioIcon1.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.stat_attach, null));
				holder.audioIcon2.setImageDrawable(null);
				holder.audioIcon3.setImageDrawable(null);
			}
		} else {
			holder.attachmentsView.setVisibility(View.GONE);
		}

		//setting listeners
		holder.card.setOnClickListener(new DispatchClickListener(this, position));
		// Handlers are created anew on each bind so they carry the current position.
		holder.card.setOnLongClickListener(new LongClickHandler(this, position));

		// INVISIBLE keeps the pin's space in the row, so the layout does not shift between
		// pinned-to-top (is_top) and other notes.
		holder.pinIcon.setVisibility(note.pinnedToTop ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Builds the date line from the sort column preference, prefixing a localized label to the
	 * formatted time.
	 */
	private String getDate(NoteViewHolder holder) {
		String dateText = "";
		Context context = holder.itemView.getContext();
		String sortField = PrefsUtil.getString("note_list_preferences", "note_list_sorting_column", "last_modification");

		boolean is24time = PrefsUtil.getBoolean("note_settings_preferences", "settings_24_time_format", true);
		String timeFormat = "hh:mm a";
		if (is24time) {
			timeFormat = "HH:mm";
		}

		String dateFormat = PrefsUtil.getString("note_settings_preferences", "settings_date_format", "dd/MM/yyyy");
		// With default preferences the pattern is dd/MM/yyyy HH:mm; with 24-hour time off it
		// becomes dd/MM/yyyy hh:mm a.
		dateFormat = dateFormat + " " + timeFormat;

		SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat, Locale.getDefault());

		// Sorting by alarm shows the alarm time, sorting by id shows noteId, and any other column
		// shows lastModification.
		switch (sortField) {
			case "note_alarm":
				String alarm = note.alarm;
				if (!TextUtils.isEmpty(alarm)) {
					// An empty alarm leaves the text empty; a non-numeric one throws
					// NumberFormatException.
					long alarmTime = Long.parseLong(alarm);
					dateText = context.getString(R.string.alarm_is) + " " + com.bumptech.glide.c_2.u(context, alarmTime);
				}
				break;
			case "note_id":
				// noteId is handed to format as a time value, so it is read as epoch milliseconds
				// and shown as the creation date.
				dateText = context.getString(R.string.creation_date_is) + " " + dateFormatter.format(note.noteId);
				break;
			default:
				// lastModification is formatted with the same date-and-time pattern as the
				// creation date.
				dateText = context.getString(R.string.last_modification) + " " + dateFormatter.format(note.lastModification);
				break;
		}
		return dateText;
	}
}
