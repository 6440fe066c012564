/*
 * Serves three kinds of list rows from one BaseAdapter, picked by the type field. Type 0 shows
 * CheckableItems from data as checkbox rows whose listeners keep a check-all header in step. Type
 * 1, built by the two-argument constructor, shows NoteAttachments from list with a label and an
 * icon or thumbnail, and uses the NoteDetailActivity in data as its context. Any other type shows
 * NoteAttachmentItems from data as sidebar rows, reading the activity from list. The meaning of
 * data and list depends on type, so callers of the one-argument constructor must fill them, and
 * inflater, before the adapter is used.
 */
package app.dispatch;

import K0.q_2;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.notes.viewholder.AttachmentViewHolder;
import app.notes.viewholder.SideBarViewHolder;
import app.attachment.NoteAttachment;
import app.attachment.NoteAttachmentItem;
import app.model.NoteEntry;
import prefs.PrefsUtil;
import app.splash.ActivityHost;

import com.lorlavik.note.home.notedetail.NoteDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class MultiTypeAdapter extends BaseAdapter {
    /**
     * Every switch in this class branches on this value: 0 is the checklist, 1 the attachment
     * grid, and anything else the sidebar.
     */
    public final int type;
    /**
     * Holds the row ArrayList for type 0 and the sidebar type, and the NoteDetailActivity for type
     * 1.
     */
    public Object data;
    /**
     * Holds the attachment List for type 1 and the NoteDetailActivity for the sidebar type.
     * CheckAllListener reads it as a TaskDispatcher for type 0.
     */
    public Object list;
    /**
     * Only the two-argument constructor sets this. Other types need it assigned before getView
     * runs, or inflating a new row fails.
     */
    public LayoutInflater inflater;
    /**
     * Sets nothing but type, so getCount and getView fail until data (and list where needed) are
     * set.
     */
    public MultiTypeAdapter(int type) {
        this.type = type;
    }
    /**
     * Always builds a type-1 adapter. A null list is replaced by an empty list, so getCount
     * returns 0 instead of throwing.
     */
    public MultiTypeAdapter(NoteDetailActivity noteDetailActivity, ArrayList arrayList) {
        this.type = 1;
        this.data = noteDetailActivity;
        this.list = arrayList == null ? Collections.EMPTY_LIST : arrayList;
        this.inflater = (LayoutInflater) noteDetailActivity.getSystemService("layout_inflater");
    }
    @Override
    public final int getCount() {
        switch (this.type) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                return ((List) this.list).size();
            default:
                return ((ArrayList) this.data).size();
        }
    }
    @Override
    public final Object getItem(int i) {
        switch (this.type) {
            case 0:
                return ((ArrayList) this.data).get(i);
            case 1:
                return (NoteAttachment) ((List) this.list).get(i);
            default:
                return ((ArrayList) this.data).get(i);
        }
    }
    @Override
    public final long getItemId(int i) {
        switch (this.type) {
            case 0:
                return i;
            case 1:
                return 0L;
            default:
                return i;
        }
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        switch (this.type) {
            case 0:
                CheckableItem checkableItem = (CheckableItem) ((ArrayList) this.data).get(position);
                View view3;
                SettingViewHolder viewHolder;
                // A new row is inflated and its holder stored as the view tag only when there is
                // nothing to recycle. Otherwise the holder comes back from the tag, which assumes
                // convertView was built by this same branch.
                if (convertView == null) {
                    view3 = this.inflater.inflate(2131493051, parent, false);
                    viewHolder = new SettingViewHolder();
                    viewHolder.root = view3;
                    viewHolder.checkBox = (CheckBox) view3.findViewById(2131296443);
                    viewHolder.titleView = (TextView) view3.findViewById(2131297064);
                    view3.setTag(viewHolder);
                } else {
                    viewHolder = (SettingViewHolder) convertView.getTag();
                    view3 = convertView;


                }
                // The old listener is removed before setChecked. Otherwise restoring the state on
                // a recycled row would fire the listener of the row it last showed and change that
                // item.
                viewHolder.checkBox.setOnCheckedChangeListener(null);
                viewHolder.checkBox.setChecked(checkableItem.checked);
                // The new listener carries this row's position, so the row at position 0 acts as
                // the check-all header.
                viewHolder.checkBox.setOnCheckedChangeListener(new CheckAllListener(this, checkableItem, position));
                viewHolder.titleView.setText(checkableItem.note.getTitle());
                return view3;
            case 1:
                NoteAttachment attachment = (NoteAttachment) ((List) this.list).get(position);
                Objects.toString(attachment);
                AttachmentViewHolder attachmentViewHolder;
                View view5;
                if (convertView == null) {
                    view5 = this.inflater.inflate(2131492945, parent, false);
                    attachmentViewHolder = new AttachmentViewHolder();
                    attachmentViewHolder.thumbnail = (ImageView) view5.findViewById(2131297106);
                    attachmentViewHolder.icon = (ImageView) view5.findViewById(2131296626);
                    attachmentViewHolder.label = (TextView) view5.findViewById(2131296628);
                    view5.setTag(attachmentViewHolder);
                } else {
                    attachmentViewHolder = (AttachmentViewHolder) convertView.getTag();
                    view5 = convertView;
                }
                String s = attachment.displayName;
                NoteDetailActivity dataString = (NoteDetailActivity) this.data;
                String str = null;
                // Only attachments whose displayName is exactly "audio/amr" get a text label here;
                // all others have it hidden.
                if (s != null && s.equals("audio/amr")) {
                    long duration = attachment.size;
                    // size is read as milliseconds and shown as minutes:seconds. For example,
                    // 125000 gives 125 s, shown as "2:05".
                    if (duration > 0) {
                        str = (duration / 1000) / 60 + ":" + String.format("%02d", Long.valueOf((duration / 1000) % 60));
                    } else {
                        // without a duration, show the recording time taken from the file name
                        String s2 = attachment.uri.getLastPathSegment().split("\\.")[0];
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
                        Date date = null;
                        try {
                            date = simpleDateFormat.parse(s2);
                        } catch (ParseException e) {
                            try {
                                date = simpleDateFormat2.parse(s2);
                            } catch (ParseException ignored) {

                            }
                        }
                        if (date != null) {
                            // The parsed time is formatted twice with different flags, and the two
                            // parts are joined with a space.
                            str = DateUtils.formatDateTime(dataString, date.getTime(), 65536) + " " + DateUtils.formatDateTime(dataString, date.getTime(), 1);
                        }
                    }


                    // When there is no duration and no parsable name, a fixed string resource is
                    // shown instead.
                    if (str == null) {
                        str = dataString.getString(2131886496);
                    }
                    attachmentViewHolder.label.setText(str);
                    attachmentViewHolder.label.setVisibility(View.VISIBLE);
                } else {
                    // The label is hidden on every non-audio bind because recycled rows may still
                    // show an earlier audio label.
                    attachmentViewHolder.label.setVisibility(View.GONE);
                }
                String s3 = attachment.displayName;
                if (s3 != null && s3.equals("file/*")) {
                    attachmentViewHolder.label.setText(attachment.title);
                    attachmentViewHolder.label.setVisibility(View.VISIBLE);
                }
                String str8 = attachment.displayName;
                // A null or empty displayName gets the generic drawable in the icon view. The
                // thumbnail is hidden so a recycled row shows nothing stale.
                if (TextUtils.isEmpty(str8)) {
                    attachmentViewHolder.icon.setVisibility(View.VISIBLE);
                    attachmentViewHolder.thumbnail.setVisibility(View.GONE);
                    O6.c_2 transformation = new O6.c_2(12);
                    O1.a_2 request = com.bumptech.glide.a_2.e(dataString.getApplicationContext()).j(2131230990);
                    F1.m_2 strategy = F1.m_2.b;

                    imageView = attachmentViewHolder.icon;
                    com.bumptech.glide.i_2 builder = ((com.bumptech.glide.i_2) request.n(new F1.g_2())).y(H1.a_2.b(transformation));
                    builder.w(imageView);
                } else {
                    // Only the part before the first slash is matched, so "image/png" becomes
                    // "image".
                    String str9 = str8.split("/")[0];
                    O6.c_2 transformation = new O6.c_2(12);
                    y1.j_2 cacheStrategy = y1.j_2.b;
                    int hashCode = str9.hashCode();
                    // 65535 is the char value of -1 and marks "no match". Any major type other
                    // than audio, image or video falls to the default branch.
                    char mediaKind = 65535;

                    // The hash switch narrows the candidates, and equals confirms the match so a
                    // hash collision cannot pick the wrong kind.
                    switch (hashCode) {
                        case 93166550:
                            if (str9.equals("audio")) {
                                mediaKind = 0;
                            }
                            break;

                        case 100313435:
                            if (str9.equals("image")) {
                                mediaKind = 1;
                            }
                            break;
                        case 112202875:
                            if (str9.equals("video")) {
                                mediaKind = 2;
                            }
                            break;
                    }
                    switch (mediaKind) {
                        case 0:
                            // Each branch sets both views' visibility because rows are reused
                            // across attachment kinds.
                            attachmentViewHolder.icon.setVisibility(View.VISIBLE);
                            attachmentViewHolder.thumbnail.setVisibility(View.GONE);
                            O1.a_2 audioRequest = com.bumptech.glide.a_2.e(dataString.getApplicationContext()).j(2131231085);
                            F1.m_2 audioStrategy = F1.m_2.b;

                            imageView = attachmentViewHolder.icon;
                            com.bumptech.glide.i_2 audioBuilder = (com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) audioRequest.n(new F1.g_2())).y(H1.a_2.b(transformation)).d(cacheStrategy);
                            audioBuilder.w(imageView);
                            break;

                        // Images and videos both load the attachment's uri into the thumbnail
                        // view, through the same transformation and cache setting as the other
                        // branches.
                        case 1:
                        case 2:
                            attachmentViewHolder.thumbnail.setVisibility(View.VISIBLE);
                            attachmentViewHolder.icon.setVisibility(View.GONE);
                            com.bumptech.glide.j_2 requestManager = com.bumptech.glide.a_2.e(dataString.getApplicationContext());
                            Uri uri = attachment.uri;
                            O1.a_2 mediaRequest = new com.bumptech.glide.i_2(requestManager.o, requestManager, Drawable.class, requestManager.p).x(uri);
                            F1.m_2 mediaStrategy = F1.m_2.b;

                            imageView = attachmentViewHolder.thumbnail;
                            com.bumptech.glide.i_2 mediaBuilder = (com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) mediaRequest.n(new F1.g_2())).y(H1.a_2.b(transformation)).d(cacheStrategy);
                            mediaBuilder.w(imageView);
                            break;

                        // Unknown major types get the same generic drawable as an empty
                        // displayName, with the cache setting added.
                        default:
                            attachmentViewHolder.icon.setVisibility(View.VISIBLE);
                            attachmentViewHolder.thumbnail.setVisibility(View.GONE);
                            O1.a_2 fileRequest = com.bumptech.glide.a_2.e(dataString.getApplicationContext()).j(2131230990);
                            F1.m_2 fileStrategy = F1.m_2.b;

                            imageView = attachmentViewHolder.icon;
                            com.bumptech.glide.i_2 fileBuilder = (com.bumptech.glide.i_2) ((com.bumptech.glide.i_2) fileRequest.n(new F1.g_2())).y(H1.a_2.b(transformation)).d(cacheStrategy);
                            fileBuilder.w(imageView);
                            break;
                    }
                }
                return view5;
            default:
                // Sidebar rows. The item is read from data and used through its NoteEntry methods.
                NoteEntry category = (NoteAttachmentItem) ((ArrayList) this.data).get(position);
                View view6;
                SideBarViewHolder noteViewHolder;
                if (convertView == null) {
                    view6 = this.inflater.inflate(2131493033, parent, false);
                    noteViewHolder = new SideBarViewHolder();
                    noteViewHolder.itemView = view6;
                    noteViewHolder.icon = (ImageView) view6.findViewById(2131296643);
                    noteViewHolder.title = (TextView) view6.findViewById(2131297064);
                    noteViewHolder.count = (TextView) view6.findViewById(2131296478);
                    view6.setTag(noteViewHolder);
                } else {
                    noteViewHolder = (SideBarViewHolder) convertView.getTag();
                    view6 = convertView;
                }
                noteViewHolder.title.setText(category.getTitle());
                ActivityHost activity = (NoteDetailActivity) this.list;
                // The row is highlighted when the stored "note_list_navigation" value equals this
                // item's timestamp as a string. When the preference is unset, the first entry of a
                // string-array resource is compared instead.
                if (PrefsUtil.getString("note_list_preferences", "note_list_navigation", activity.getResources().getStringArray(2130903043)[0]).equals(String.valueOf(((NoteAttachmentItem) ((ArrayList) this.data).get(position)).timestamp)) ) {
                    noteViewHolder.itemView.setBackgroundColor(activity.getResources().getColor(2131100480));

                } else {
                    // Non-selected rows get the background resource back, undoing a highlight left
                    // on a recycled view.
                    noteViewHolder.itemView.setBackgroundResource(2131231100);
                }

                // getColor3 must hold a decimal integer colour, since Integer.parseInt throws on
                // anything else. Rows with no colour skip the tint entirely.
                if (category.getColor3() != null && category.getColor3().length() > 0) {
                    q_2 drawable = q_2.a(activity.getResources(), 2131231098, null);
                    int parseColor = Color.parseColor("#000000");
                    int parseInt = Integer.parseInt(category.getColor3());

                    // With a black multiply, LightingColorFilter turns every pixel's RGB into the
                    // add colour while keeping alpha. The icon keeps its shape but becomes that
                    // solid colour.
                    LightingColorFilter colorFilter = new LightingColorFilter(parseColor, parseInt);

                    if (drawable != null) {
                        // mutate gives this drawable its own state, so the filter does not spread
                        // to other users of the same resource.
                        drawable.mutate();
                        drawable.setColorFilter(colorFilter);
                    }
                    noteViewHolder.icon.setImageDrawable(drawable);
                }
                // The count text shows the item's rank and is made visible on every bind.
                noteViewHolder.count.setText(String.valueOf(category.rank));
                noteViewHolder.count.setVisibility(View.VISIBLE);

                return view6;
        }
    }
}
