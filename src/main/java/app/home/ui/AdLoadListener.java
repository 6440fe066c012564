/*
 * Takes native ad load results for NoteListFragment and places the ad in the note list. The first
 * ad is wrapped in a NativeAdItem kept on the fragment and inserted at a position set by
 * orientation, the grid-view setting and the note count. Later loads only swap new ad data into
 * that same item and refresh it. adType only chooses which analytics event is logged.
 */
package app.home.ui;

import android.content.res.Configuration;

import app.ads.AdListener;
import analytics.Analytics;
import app.notelist.NativeAdItem;
import prefs.Preferences;
import app.work.AdCache;

public final class AdLoadListener implements AdListener
{
    public final NoteListFragment host;
    public final int adType;

    public AdLoadListener(NoteListFragment host, int adType)
    {
        this.host = host;
        this.adType = adType;
    }

    @Override
    public final void onAdLoaded(AdCache adCache)
    {
        NoteListFragment host = this.host;

        if (host.noteAdHolder == null)
        {
            NativeAdItem noteAdHolder = new NativeAdItem(host.activity, adCache);
            host.noteAdHolder = noteAdHolder;

            // In portrait list mode the ad goes after at most two notes: noteCount 1 inserts at 1,
            // and noteCount 7 inserts at 2.
            if (host.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && !Preferences.getBoolean("note_settings_preferences", "settings_notification_grid_view", false))
            {
                if (host.noteCount <= 2)
                {
                    host.adapter.addItem(host.noteCount, noteAdHolder);
                }
                else
                {
                    host.adapter.addItem(2, noteAdHolder);
                }
            }
            else if (host.noteCount <= 1)
            {
                host.adapter.addItem(noteAdHolder);
            }
            else
            {
                // Here the position is 1 plus a random integer below min(noteCount, 5). For
                // example, noteCount 3 gives 1 to 3, and noteCount 10 gives 1 to 5.
                int item;

                if (host.noteCount <= 5)
                {
                    item = (int)Math.floor(Math.random() * host.noteCount);
                }
                else
                {
                    item = (int)Math.floor(Math.random() * 5.0);
                }

                host.adapter.addItem(item + 1, host.noteAdHolder);
            }

            // After the first insertion the list jumps to the top unless pendingAd is set.
            if (!host.pendingAd)
            {
                host.recyclerView.scrollToPosition(0);
            }
        }
        else
        {
            // The previous AdCache gets destroy2 before the item takes the new cache and is
            // rebound.
            AdCache adInfo = host.noteAdHolder.adInfo;

            if (adInfo != null)
            {
                adInfo.destroy2();
            }

            host.noteAdHolder.adInfo = adCache;
            host.adapter.updateItem(host.noteAdHolder);
        }

        if (adType == 0)
        {
            Analytics.logEvent("NoteLoadedAdShowed");
        }
        else
        {
            Analytics.logEvent("FragmentUpdateAdViewed");
        }
    }

    /**
     * Failures are ignored, and the list keeps any ad item it already has.
     */
    @Override
    public final void onAdFailed(int progress)
    {

    }
}
