/*
 * Shows one note as a row in a FlexibleAdapter list and fills its NoteViewHolder from the note and
 * from stored preferences. createViewHolder looks up the row's views once. bindViewHolder then
 * works through separate blocks in order: title and body text, status icons, a date line chosen by
 * the list's sort column, the folder tint, an attachment-only preview, and the click handlers.
 * Because later blocks can hide views set by earlier ones, the order matters. getLayoutRes and the
 * date-line block read the same grid-view preference and orientation, so the grid or landscape
 * layout never shows the date line. Two items are equal when they wrap equal notes.
 */
package app.notelist;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.internal.ClickListener;

import analytics.Analytics;
import app.home.ui.GridUtils;
import app.attachment.NoteAttachment;
import prefs.PrefsUtil;
import prefs.Preferences;

import com.lorlavik.note.R;
import com.lorlavik.note.model.Note;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

import np.NPFog;

public final class CategoryItem extends AbstractFlexibleItem {

	/**
	 * Supplies the resources, configuration and drawables used on every bind, and decides
	 * landscape versus portrait layout.
	 */
	public final Activity activity;

	public final Note note;
	/**
	 * May be null; ItemLongClickListener checks for null before forwarding a long press to it.
	 */
	public final NoteActionListener listener;

	public CategoryItem(Note note, NoteActionListener listener, Activity activity) {
		this.note = note;
		this.listener = listener;
		this.activity = activity;
		PrefsUtil.init();
	}

	/* bind view holder */
	@Override
	public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holderBase, int position, List payloads) {
		NoteViewHolder holder = (NoteViewHolder) holderBase;
		Note note = this.note;

		Activity activity = this.activity;
		try {
			// Checklist and plain notes are rendered the same way and differ only in local
			// variable names. ss[0] fills the title view and ss[1] fills the body views.
			if (note.isChecklist()) {
				boolean onlyShowTitle = Preferences.getBoolean("note_settings_preferences", "settings_only_show_title", false);
				Spanned[] ss = Analytics.getTitleAndContent(note);
				// With only-titles on, the title view is shown even when ss[0] is empty, and both
				// body views are hidden.
				if (onlyShowTitle) {
					holder.titleText.setText(ss[0]);
					holder.titleText.setVisibility(View.VISIBLE);

					holder.bodyTextSecondary.setVisibility(View.GONE);
					holder.bodyText.setVisibility(View.GONE);
				} else {
					// When there is no title, the body text grows from 14sp to 16sp to use the
					// freed space.
					if (ss[0].length() > 0) {
						holder.titleText.setText(ss[0]);
						holder.titleText.setVisibility(View.VISIBLE);
						holder.bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					} else {
						holder.titleText.setVisibility(View.GONE);
						holder.bodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					}

					TextView text = holder.bodyText;
					TextView secondaryText = holder.bodyTextSecondary;

					// Both body views get the same text, so grid versus list mode only decides
					// which one is visible: bodyTextSecondary in grid mode, bodyText otherwise.
					text.setText(ss[1]);
					secondaryText.setText(ss[1]);

					if (GridUtils.shouldShowGrid(activity)) {
						secondaryText.setVisibility(View.VISIBLE);
						text.setVisibility(View.GONE);
					} else {
						secondaryText.setVisibility(View.GONE);
						text.setVisibility(View.VISIBLE);
					}
				}
			} else {
				boolean onlyShowTitle = Preferences.getBoolean("note_settings_preferences", "settings_only_show_title", false);
				View itemView = holder.itemView;
				TextView secondaryText = holder.bodyTextSecondary;
				TextView titleText = holder.titleText;
				TextView text = holder.bodyText;
				itemView.getContext();
				Spanned[] ss = Analytics.getTitleAndContent(note);
				if (onlyShowTitle) {
					titleText.setText(ss[0]);
					titleText.setVisibility(View.VISIBLE);

					secondaryText.setVisibility(View.GONE);
					text.setVisibility(View.GONE);
				} else {
					if (ss[0].length() <= 0) {
						titleText.setVisibility(View.GONE);
						text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
					} else {
						titleText.setVisibility(View.VISIBLE);
						titleText.setText(ss[0]);
						text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
					}

					text.setText(ss[1]);
					secondaryText.setText(ss[1]);

					if (GridUtils.shouldShowGrid(activity)) {
						secondaryText.setVisibility(View.VISIBLE);
						text.setVisibility(View.GONE);
					} else {
						secondaryText.setVisibility(View.GONE);
						text.setVisibility(View.VISIBLE);
					}
				}
			}
		} catch (RejectedExecutionException e) {
			e.printStackTrace();
		}

		{
			Context iconContext = this.activity;
			/* lock icon */ {
				ImageView lockIcon = holder.lockIcon;
				// Trashed wins over archived for the icon image. When neither is set the icon is
				// hidden but its old image is kept.
				int visibility = (note.isArchived() || note.trashed) ? View.VISIBLE : View.GONE;
				lockIcon.setVisibility(visibility);
				if (note.trashed) {
					lockIcon.setImageDrawable(iconContext.getDrawable(NPFog.d(2135021351)));
				} else if (note.isArchived()) {
					lockIcon.setImageDrawable(iconContext.getDrawable(NPFog.d(2135021368)));
				}
			}
			/* alarm icon */
			int visibility = note.alarm != null ? View.VISIBLE : View.GONE;
			// The alarm icon shows for any non-null alarm string, including an empty one.
			holder.alarmIcon.setVisibility(visibility);

			/* indicator icon */
			int visibility2 = note.items.size() > 0 ? View.VISIBLE : View.GONE;
			// Shown whenever the note has at least one item, independent of the attachment preview
			// further down.
			holder.attachmentIndicator.setVisibility(visibility2);
		}

		{
			boolean showGrid = Preferences.getBoolean(
				"note_settings_preferences",
				"settings_notification_grid_view",
				false
			);
			// Same grid-or-landscape test as getLayoutRes, so the grid layout and metaText
			// visibility stay in step.
			boolean isLandscape = this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
			// title stays empty in grid or landscape mode and for an alarm sort with no alarm.
			// metaText is then set to empty text rather than keeping a recycled row's old text.
			String title = "";
			if (showGrid || isLandscape) {
				holder.metaText.setVisibility(View.GONE);
			} else {
				Context context = holder.itemView.getContext();
				String sortBy = Preferences.getString("note_list_preferences", "note_list_sorting_column", "last_modification");
				boolean if24Time = Preferences.getBoolean("note_settings_preferences", "settings_24_time_format", true);
				String timeFormat = if24Time ? "HH:mm" : "hh:mm a";
				String dateFormat = Preferences.getString("note_settings_preferences", "settings_date_format", "dd/MM/yyyy");
				// Example: with default preferences the pattern is "dd/MM/yyyy HH:mm"; with
				// 24-hour time off it becomes "dd/MM/yyyy hh:mm a".
				String pattern = dateFormat + ' ' + timeFormat;
				SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
				switch (sortBy) {
					case "note_alarm":
						String alarmTime = note.alarm;
						if (!TextUtils.isEmpty(alarmTime)) {
							// alarm must hold a numeric timestamp here. A non-numeric value
							// throws NumberFormatException, which the try above does not cover.
							long timestamp = Long.parseLong(alarmTime);
							title = context.getString(NPFog.d(2136725409)) + ' ' + com.bumptech.glide.d_2.r(context, timestamp);
						}
						break;
					case "note_id":
						// SimpleDateFormat.format accepts a Number and treats it as epoch
						// milliseconds, so noteId is printed as a date and time.
						title = context.getString(NPFog.d(2136725407)) + ' ' + formatter.format(note.noteId);
						break;
					// Any other sort value, including the default last_modification, shows
					// lastModification.
					default:
						title = context.getString(NPFog.d(2136725377)) + ' ' + formatter.format(note.lastModification);
						break;
				}

				holder.metaText.setVisibility(View.VISIBLE);
			}

			holder.metaText.setText(title);
		}

		{
			// The folder icon appears only when the note has a category with a non-null color3.
			// That value goes through Integer.parseInt, so it must be a decimal int string, used
			// as the ARGB tint.
			if (note.getCategory() != null) {
				if (note.getCategory().getColor3() != null) {
					VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(this.activity.getResources(), R.drawable.side_bar_folder_special, null);
					/*
					 * mutate drawable in order to set tint color without
					 * affecting other drawables that use the same icon.
					 */
					drawableCompat.mutate();
					drawableCompat.setTint(Integer.parseInt(note.getCategory().getColor3()));
					holder.folderIcon.setImageDrawable(drawableCompat);
					holder.folderIcon.setVisibility(View.VISIBLE);
				} else {
					// Clearing the drawable stops a recycled row from showing another note's
					// folder.
					holder.folderIcon.setImageDrawable(null);
					holder.folderIcon.setVisibility(View.GONE);
				}
			} else {
				holder.folderIcon.setImageDrawable(null);
				holder.folderIcon.setVisibility(View.GONE);
			}
		}

		{
			Context attachContext = this.activity;
			// The preview applies only to notes with empty content, an empty title and at least
			// one item. It then hides all three text views, overriding the text block above.
			if (TextUtils.isEmpty(note.getContent()) && TextUtils.isEmpty(note.getTitle()) && !note.items.isEmpty()) {
				View attachmentsContainer = holder.attachmentsContainer;
				ImageView attachmentIconThree = holder.attachmentIconThree;
				ImageView attachmentIconTwo = holder.attachmentIconTwo;
				ImageView attachmentIconOne = holder.attachmentIconOne;

				attachmentsContainer.setVisibility(View.VISIBLE);

				holder.bodyText.setVisibility(View.GONE);
				holder.bodyTextSecondary.setVisibility(View.GONE);
				holder.titleText.setVisibility(View.GONE);

				boolean audioAttachments = false;
				ArrayList<NoteAttachment> attachments = note.items;
				// The scan stops at the first attachment whose displayName contains "audio". One
				// match is enough to switch all three icons to voice images.
				for (NoteAttachment attachment : attachments) {
					if (!TextUtils.isEmpty(attachment.displayName)) {
						if (attachment.displayName.contains("audio")) {
							audioAttachments = true;
							break;
						}
					}
				}

				if (audioAttachments) {
					attachmentIconOne.setImageDrawable(VectorDrawableCompat.create(attachContext.getResources(), R.drawable.voice_second_black, null));
					attachmentIconTwo.setImageDrawable(VectorDrawableCompat.create(attachContext.getResources(), R.drawable.voice_r, null));
					attachmentIconThree.setImageDrawable(VectorDrawableCompat.create(attachContext.getResources(), R.drawable.voice_r, null));
				} else {
					// A non-audio preview shows a single file icon and clears the other two, so
					// images from a recycled row do not linger.
					attachmentIconOne.setImageDrawable(VectorDrawableCompat.create(attachContext.getResources(), R.drawable.attach_file, null));
					attachmentIconTwo.setImageDrawable(null);
					attachmentIconThree.setImageDrawable(null);
				}
			} else {
				holder.attachmentsContainer.setVisibility(View.GONE);
			}
		}

		/* add views listeners */ {
			// Listeners are recreated on each bind with the current position. The long-click
			// handler forwards to listener.onNoteLongClick with this item's note.
			holder.itemRoot.setOnClickListener(new ClickListener(this, position));
			holder.itemRoot.setOnLongClickListener(new ItemLongClickListener(this, position));

			// INVISIBLE rather than GONE keeps the pin icon's space, so unpinned rows keep the
			// same layout.
			holder.favoriteIcon.setVisibility(note.pinnedToTop ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		// Each view is found once and cached on the holder, so bindViewHolder only reads fields.
		NoteViewHolder holder = new NoteViewHolder(view, adapter);
		holder.itemRoot = view.findViewById(NPFog.d(2134955194));
		holder.folderIcon = view.findViewById(NPFog.d(2134955673));
		holder.titleText = view.findViewById(NPFog.d(2134955037));
		holder.bodyText = view.findViewById(NPFog.d(2134955027));
		holder.bodyTextSecondary = view.findViewById(NPFog.d(2134955026));
		holder.metaText = view.findViewById(NPFog.d(2134955025));
		holder.favoriteIcon = view.findViewById(NPFog.d(2134955944));
		holder.lockIcon = view.findViewById(NPFog.d(2134955589));
		holder.alarmIcon = view.findViewById(NPFog.d(2134955604));
		holder.attachmentIndicator = view.findViewById(NPFog.d(2134955586));
		holder.attachmentsContainer = view.findViewById(NPFog.d(2134955008));
		holder.attachmentIconOne = view.findViewById(NPFog.d(2134955599));
		holder.attachmentIconTwo = view.findViewById(NPFog.d(2134955585));
		holder.attachmentIconThree = view.findViewById(NPFog.d(2134955584));
		return holder;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			Class aClass = obj.getClass();
			// Requires the exact class rather than instanceof, then compares the wrapped notes
			// with Objects.equals; two null notes count as equal.
			if (CategoryItem.class == aClass) {
				return java.util.Objects.equals(((CategoryItem) obj).note, this.note);
			}
		}
		return false;
	}

	@Override
	public final int getLayoutRes() {
		boolean showGrid = Preferences.getBoolean(
			"note_settings_preferences",
			"settings_notification_grid_view",
			false
		);
		// Landscape orientation picks the grid layout even when the grid preference is off.
		boolean isLandscape = this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (showGrid || isLandscape) {
			return R.layout.note_layout_grid;
		}
		return R.layout.note_layout;
	}
}
