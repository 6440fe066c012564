/*
 * Backs three list views with one BaseAdapter, choosing behaviour by the viewType fixed at
 * construction. Mode 0 shows checkable category rows from source, mode 1 shows a note's
 * attachments as thumbnails or icons from items, and mode 2 shows sidebar folder rows from source
 * with the activity kept in items. getCount, getItem, getItemId and getView switch on the same
 * value, so source and items must hold the types each mode casts them to; any value other than 0
 * or 1 takes the sidebar path. Each mode inflates its own layout and caches its views in a holder
 * stored as the row's tag.
 */
package app.notes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;
import app.model.NoteEntry;
import app.notes.viewholder.AttachmentViewHolder;
import app.notes.viewholder.SideBarViewHolder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lorlavik.note.R;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import ads.TypedHolder;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import np.NPFog;

import com.bumptech.glide.request.RequestOptions;

import prefs.Preferences;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.StringUtils;

public final class NoteListAdapter extends BaseAdapter {
    /**
     * 0 for category rows, 1 for attachments, anything else for sidebar rows.
     */
    public final int viewType;

    /**
     * Category or sidebar list in modes 0 and 2, the NoteDetailActivity in mode 1.
     */
    public Object source;
    /**
     * Attachment list in mode 1, the NoteDetailActivity in mode 2; unused in mode 0.
     */
    public Object items;
    public LayoutInflater inflater;

    /**
     * Leaves source, items and inflater null; the caller must assign what the chosen mode reads
     * before the adapter is attached.
     */
    public NoteListAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Attachment mode; a null list becomes an empty one so getCount returns 0 rather than
     * throwing.
     */
    public NoteListAdapter(final NoteDetailActivity context, final ArrayList<NoteAttachment> source) {
        this.viewType = 1;
        this.source = context;
        this.items = source != null ? source : Collections.emptyList();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        switch (viewType) {
            case 0: {
                return ((ArrayList<ListItem>) this.source).size();
            }
            case 1: {
                return ((List<NoteAttachment>) items).size();
            }
            case 2:
            default: {
                return ((ArrayList<NoteAttachmentItem>) this.source).size();
            }
        }
    }

    @Override
    public Object getItem(int position) {
        switch (viewType) {
            case 0: {
                return ((ArrayList<ListItem>) this.source).get(position);
            }
            case 1: {
                return (NoteAttachment) ((List<NoteAttachment>) items).get(position);
            }
            case 2:
            default: {
                return ((ArrayList<NoteAttachmentItem>) this.source).get(position);
            }
        }
    }

    /**
     * Row positions serve as ids in modes 0 and 2, while every attachment reports 0.
     */
    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 0: {
                return position;
            }
            case 1: {
                return 0;
            }
            case 2:
            default: {
                return position;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                ListItemHolder holder;
                final ListItem item = ((ArrayList<ListItem>) source).get(position);
                // Views are looked up once per inflated row and reused afterwards through the
                // holder tag.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.widget_category_list_item, parent, false);
                    holder = new ListItemHolder();
                    holder.checkBox = (CheckBox) convertView.findViewById(NPFog.d(2134955660));
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    convertView.setTag(holder);
                } else {
                    holder = (ListItemHolder) convertView.getTag();
                }

                // Detaching the listener before setChecked stops a recycled row's previous
                // listener from firing for this item as its state is restored.
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(((ListItem) item).selected);
                // A fresh listener per bind carries this row's item and position.
                holder.checkBox.setOnCheckedChangeListener(new SwitchAllCheckListener(this, item, position));

                holder.title.setText(((ListItem) item).entry.getTitle());

                return convertView;
            }
            case 1: {
                final NoteDetailActivity context = (NoteDetailActivity) source;

                NoteAttachment b = (NoteAttachment) ((List) items).get(position);
                Objects.toString(b);
                AttachmentViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.gridview_item, parent, false);
                    holder = new AttachmentViewHolder();

                    holder.thumbnail = (ImageView) convertView.findViewById(NPFog.d(2134955375));
                    holder.icon = (ImageView) convertView.findViewById(NPFog.d(2134955843));
                    holder.label = (TextView) convertView.findViewById(NPFog.d(2134955841));

                    convertView.setTag(holder);
                } else {
                    holder = (AttachmentViewHolder) convertView.getTag();
                }

                // Voice recordings show their length, or else the time parsed from the file name
                if (b.displayName != null && b.displayName.equals("audio/amr")) {
                    String subtitle = null;
                    // size is read as milliseconds: 125000 gives 125000/1000/60 = 2 minutes and
                    // (125000/1000)%60 = 5 seconds, shown as 2:05.
                    if (b.size > 0) {
                        subtitle = StringUtils.concat(String.valueOf(b.size / 1000 / 60), ":",
                                String.format("%02d", (b.size / 1000) % 60));
                    } else {
                        // The file name up to its first dot is parsed first with the underscore
                        // pattern carrying milliseconds, then with the compact fourteen-digit
                        // pattern; if both fail, date stays null.
                        String date_str = b.uri.getLastPathSegment().split("\\.")[0];

                        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
                        Date date = null;
                        try {
                            date = format1.parse(date_str);
                        } catch (ParseException e) {
                            format1 = new SimpleDateFormat("yyyyMMddHHmmss");
                            try {
                                date = format1.parse(date_str);
                            } catch (ParseException ex) {
                            }
                        }

                        // A parsed time is shown as a date with abbreviated month plus the clock
                        // time, joined by a space.
                        if (date != null)
                            subtitle = StringUtils.concat(
                                DateUtils.formatDateTime(context, date.getTime(),
                                        DateUtils.FORMAT_ABBREV_MONTH), " ",
                                DateUtils.formatDateTime(context, date.getTime(),
                                        DateUtils.FORMAT_SHOW_TIME));
                    }

                    // With neither a length nor a parseable name, a fixed string resource becomes
                    // the label.
                    if (subtitle == null)
                        subtitle = context.getString(NPFog.d(2136725423));
                    holder.label.setText(subtitle);
                    holder.label.setVisibility(View.VISIBLE);
                } else {
                    // Hiding here resets labels left visible by a recycled audio or file row.
                    holder.label.setVisibility(View.GONE);
                }

                // Generic files reuse the label for their title, overriding the hide above.
                if (b.displayName != null && b.displayName.equals("file/*")) {
                    holder.label.setText(b.title);
                    holder.label.setVisibility(View.VISIBLE);
                }

                Integer ft = R.drawable.insert_drive_file;
                // No MIME type at all falls back to the generic file drawable in the icon view.
                if (TextUtils.isEmpty(b.displayName)) {
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.thumbnail.setVisibility(View.GONE);
                    // Corner radius of 20 pixels, applied after the center crop.
                    RoundedCorners rounded = new RoundedCorners(20);
                    RequestBuilder request = Glide.with(context.getApplicationContext()).load(ft);
                    ((RequestBuilder) request.transform(new CenterCrop()))
                            .apply(RequestOptions.bitmapTransform(rounded))
                            .into(holder.icon);
                } else {
                    // Only the top-level type before the slash picks the branch, so image/png and
                    // video/mp4 both load a thumbnail from the attachment's uri.
                    String[] mimes = b.displayName.split("/");
                    String mime = mimes[0];
                    RoundedCorners rounded = new RoundedCorners(20);
                    DownsampleStrategy centerCrop = DownsampleStrategy.DEFAULT;
                    switch (mime) {
                        case "image":
                        case "video": {
                            // Each branch sets both views' visibility because a recycled row may
                            // have shown the other one.
                            holder.thumbnail.setVisibility(View.VISIBLE);
                            holder.icon.setVisibility(View.GONE);
                            RequestManager manager = Glide.with(context.getApplicationContext());
                            RequestBuilder request = manager.as(Drawable.class)
                                    .load(b.uri);
                            ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop()))
                                    .apply(RequestOptions.bitmapTransform(rounded))
                                    .downsample(centerCrop))
                                    .into(holder.thumbnail);
                            break;
                        }
                        // All audio types, audio/amr included, show the play drawable rather than
                        // a thumbnail.
                        case "audio": {
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.thumbnail.setVisibility(View.GONE);
                            RequestBuilder request = Glide.with(context.getApplicationContext())
                                    .load(R.drawable.play_outline);
                            ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop()))
                                    .apply(RequestOptions.bitmapTransform(rounded))
                                    .downsample(centerCrop))
                                    .into(holder.icon);
                            break;
                        }
                        default: {
                            holder.icon.setVisibility(View.VISIBLE);
                            holder.thumbnail.setVisibility(View.GONE);
                            RequestBuilder request = Glide.with(context.getApplicationContext()).load(ft);
                            ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop()))
                                    .apply(RequestOptions.bitmapTransform(rounded))
                                    .downsample(centerCrop))
                                    .into(holder.icon);
                            break;
                        }
                    }
                }

                return convertView;
            }
            case 2:
            default: {
                // Mode 2 keeps the activity in items and the list in source, the reverse of mode
                // 1.
                final NoteDetailActivity context = (NoteDetailActivity) this.items;
                final ArrayList<NoteAttachmentItem> source = (ArrayList<NoteAttachmentItem>) this.source;
                final NoteAttachmentItem entry = (NoteAttachmentItem) ((ArrayList) source).get(
                    position);

                SideBarViewHolder holder;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.side_bar_list_item, parent, false);
                    holder = new SideBarViewHolder();

                    holder.itemView = convertView;
                    holder.icon = (ImageView) convertView.findViewById(NPFog.d(2134955953));
                    // Keep the layout's own icon so recycled rows can restore it.
                    holder.icon.setTag(holder.icon.getDrawable());
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    holder.count = (TextView) convertView.findViewById(NPFog.d(2134955752));

                    convertView.setTag(holder);
                } else {
                    holder = (SideBarViewHolder) convertView.getTag();
                }

                holder.title.setText(((NoteEntry) entry).getTitle());

                // The saved navigation code, defaulting to the first entry of the codes array,
                // marks the selected row; it is compared with the entry's timestamp as text.
                String lastPosition = Preferences.getString("note_list_preferences",
                    "note_list_navigation",
                    context.getResources().getStringArray(R.array.smart_note_navigation_list_codes)[0]);

                if (lastPosition.equals(String.valueOf(entry.timestamp))) {
                    holder.itemView.setBackgroundColor(
                        context.getResources().getColor(NPFog.d(2135938419)));
                } else {
                    // Unselected rows reset the background so a recycled highlighted row does not
                    // keep the highlight.
                    holder.itemView.setBackgroundResource(R.drawable.side_bar_list_background);
                }

                // color3 must be a decimal integer string or parseInt throws
                // NumberFormatException. With multiply set to black the filter outputs only the
                // added color, so the folder is drawn solid in it: "16711680" is 0xFF0000 and
                // gives red.
                if (((NoteEntry) entry).getColor3() != null
                    && ((NoteEntry) entry).getColor3().length() > 0) {
                    VectorDrawableCompat folderNoColor = VectorDrawableCompat.create(
                        context.getResources(), R.drawable.side_bar_folder_special, null);
                    LightingColorFilter greenFilter = new LightingColorFilter(
                        Color.parseColor("#000000"),
                        Integer.parseInt(((NoteEntry) entry).getColor3()));
                    // mutate keeps the color filter from reaching other drawables that share this
                    // resource's constant state.
                    folderNoColor.mutate();
                    folderNoColor.setColorFilter(greenFilter);
                    holder.icon.setImageDrawable(folderNoColor);
                } else {
                    // Uncolored rows get back the layout drawable saved in the tag, undoing a
                    // color left by a recycled row.
                    holder.icon.setImageDrawable((Drawable) holder.icon.getTag());
                }

                // The count column displays the entry's rank and is forced visible on every bind.
                holder.count.setText(String.valueOf(((NoteEntry) entry).rank));
                holder.count.setVisibility(View.VISIBLE);

                return convertView;
            }
        }
    }
}
