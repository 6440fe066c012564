package app.async;

import android.widget.BaseAdapter;

/**
 * Holds a list and the adapter that shows it. Kind 24: the rows of the widget-category dialog
 * (index 0 the "all" row), kept by the adapter so SwitchAllCheckListener can sync the rows; run()
 * redraws the adapter.
 */
public final class AdapterNotifyTask implements Runnable {
    public final int kind;
    public final Object list;
    public final Object adapter;

    public AdapterNotifyTask(int kind, Object list, Object adapter) {
        this.kind = kind;
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ((BaseAdapter) adapter).notifyDataSetChanged();
    }
}
