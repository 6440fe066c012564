package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the home note list. Kind 1 keeps NoteListFragment.pendingAd up to date: true
 * while the list is scrolled away from its top, so a native ad that arrives then is inserted
 * without jumping the list back to the first row (AdLoadListener).
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final NoteListFragment host;
    public final int kind;

    public ListScrollListener(NoteListFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 1) {
            host.pendingAd = recyclerView.canScrollVertically(-1);
        }
    }
}
