/*
 * Caches the views of one note row, so binding reads fields instead of searching the layout.
 * CategoryItem.createViewHolder assigns every field from lockIcon through favoriteIcon, and
 * CategoryItem.bindViewHolder uses only that group. The fields after the comment below are never
 * assigned or read by CategoryItem.
 */
package app.notelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.davidea.viewholders.FlexibleViewHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public final class NoteViewHolder extends FlexibleViewHolder {
	public ImageView lockIcon;
	public ImageView attachmentIconOne;
	public ImageView attachmentIconTwo;
	public ImageView attachmentIconThree;
	public ImageView attachmentIndicator;
	public ImageView alarmIcon;
	public ImageView folderIcon;
	public View itemRoot;
	public View attachmentsContainer;
	public TextView titleText;
	public TextView bodyText;
	public TextView bodyTextSecondary;
	public TextView metaText;
	/**
	 * Toggled between VISIBLE and INVISIBLE on each bind according to whether the note is pinned
	 * to the top.
	 */
	public ImageView favoriteIcon;
	// The names NoteItem.createViewHolder fills.
	public View card;
	public ImageView colorIcon;
	public TextView titleView;
	public TextView bodyView;
	public TextView subtitleView;
	public TextView dateView;
	public ImageView pinIcon;
	public ImageView statusIcon;
	public ImageView attachmentIcon;
	public View attachmentsView;
	public ImageView audioIcon1;
	public ImageView audioIcon2;
	public ImageView audioIcon3;

	public NoteViewHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);
	}
}
