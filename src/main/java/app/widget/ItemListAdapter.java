package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorlavik.note.R;

import java.util.ArrayList;

/**
 * Adapter of the widget previews in AddWidgetActivity. type 0 shows rows as the list widget draws
 * them (title and text), any other value as the small list widget (title only).
 */
public final class ItemListAdapter extends BaseAdapter {
    public final int type;
    public ArrayList items = new ArrayList();

    public ItemListAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            int layout = type == 0 ? R.layout.widget_list_item : R.layout.small_widget_list_item;
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        ItemEntry entry = (ItemEntry) items.get(position);
        ((TextView) view.findViewById(R.id.note_title)).setText(entry.title);
        TextView content = view.findViewById(R.id.note_content);
        if (content != null) {
            content.setText(entry.summary);
        }
        view.findViewById(R.id.only_attachment).setVisibility(View.GONE);
        view.findViewById(R.id.marker).setVisibility(View.GONE);
        return view;
    }
}
