package notelist;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the note list. Kind 1 keeps NoteListFragment.adShown up to date: true while
 * the list is scrolled away from its top, so an ad that arrives then is inserted without jumping
 * the list back to the first row (AdInsertCallback).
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
            host.adShown = recyclerView.canScrollVertically(-1);
        }
    }
}
