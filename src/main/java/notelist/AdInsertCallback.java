/*
 * Receives the outcome of a native ad load that NoteListFragment.showAd starts, and puts the ad
 * into the fragment's adapter. The first load for the current list creates a NativeAdItem and
 * inserts it at a position that depends on orientation and grid mode. Later loads keep the same
 * item, free its old AdCache and rebind it. The source value tells which showAd path started the
 * load and picks the event string passed to c_2.x.
 */
package notelist;

import android.content.res.Configuration;

import app.ads.AdListener;

import app.work.AdCache;

import app.notelist.NativeAdItem;

import prefs.PrefsUtil;

public final class AdInsertCallback implements AdListener {

    public final NoteListFragment fragment;
    /**
     * 0 when showAd is called from the ListHolder handler, 1 when it is called from onResume.
     */
    public final int source;

    public AdInsertCallback(NoteListFragment noteListFragment, int i) {
        this.fragment = noteListFragment;
        this.source = i;
    }

    @Override
    public final void onAdLoaded(AdCache adView) {
        NoteListFragment noteListFragment = this.fragment;
        NativeAdItem nativeAdItem = noteListFragment.adItem;
        // A null adItem means the list was rebuilt since the last ad, because onEvent(ListHolder)
        // clears it, so a new item must be inserted.
        if (nativeAdItem == null) {
            NativeAdItem nativeAdItem2 = new NativeAdItem(noteListFragment.activity, adView);
            noteListFragment.adItem = nativeAdItem2;
            // Grid or landscape: first item for a single note, else a random slot among the first notes.
            // Portrait list: at the note count or at index 2, whichever is lower.
            if (!(noteListFragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) || PrefsUtil.getBoolean("note_settings_preferences", "settings_notification_grid_view", false)) {
                int i = noteListFragment.noteCount;
                if (i <= 1) {
                    noteListFragment.adapter.addItem(nativeAdItem2);
                } else {
                    // The item goes in at a position from 1 up to min(noteCount, 5), so it never
                    // lands at index 0. For example, 4 notes give floor(r*4)+1, which is 1 to 4,
                    // and 9 notes give floor(r*5)+1, which is 1 to 5.
                    noteListFragment.adapter.addItem((int) (i <= 5 ? Math.floor(Math.random() * noteListFragment.noteCount) : Math.floor(Math.random() * 5.0d)) + 1, noteListFragment.adItem);
                }
            } else if (noteListFragment.noteCount <= 2) {
                // With 0, 1 or 2 notes the index equals the count, so the ad goes after the last
                // note. With 2 notes it goes at index 2.
                noteListFragment.adapter.addItem(noteListFragment.noteCount, nativeAdItem2);
            } else {
                noteListFragment.adapter.addItem(2, nativeAdItem2);
            }
            // When adShown is false, the list jumps back to the top after the insert.
            if (!noteListFragment.adShown) {
                noteListFragment.recyclerView.scrollToPosition(0);
            }
        } else {
            AdCache adView2 = nativeAdItem.adInfo;
            if (adView2 != null) {
                // The old ad is destroyed before its reference is overwritten; after the
                // assignment it could no longer be reached.
                adView2.destroy2();
            }
            nativeAdItem.adInfo = adView;
            // updateItem rebinds the existing row, so the ad changes without adding a second ad
            // item.
            noteListFragment.adapter.updateItem(noteListFragment.adItem);
        }
        if (this.source == 0) {
            com.bumptech.glide.c_2.x("NoteLoadedAdShowed");
        } else {
            com.bumptech.glide.c_2.x("FragmentUpdateAdViewed");
        }
    }

    /**
     * A failed load changes nothing, so the list stays as it was without an ad.
     */
    @Override
    public final void onAdFailed(int i) {
    }
}
