/*
 * Shows one loaded native ad as a non-swipeable row among the notes and hands its views to a
 * NativeAdContainerLayout. createViewHolder caches the ad views on a NativeAdViewHolder.
 * bindViewHolder assigns them to the container, tints the call-to-action button, and only then
 * calls setNativeAd, so the view fields are already set when the ad is bound. The layout follows
 * the same grid-preference-or-landscape rule as the note rows.
 */
package app.notelist;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import prefs.Preferences;
import theme.ColorPalette;
import app.work.AdCache;

import com.lorlavik.note.R;
import com.lorlavik.note.ads.nativead.view.NativeAdContainerLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import np.NPFog;

public final class NativeAdItem extends AbstractFlexibleItem {

	public final Activity activity;
	/**
	 * Not final. When it is null, bindViewHolder changes nothing, and a recycled holder keeps
	 * whatever it last showed.
	 */
	public AdCache adInfo;

	/**
	 * Constructor
	 *
	 * @param adInfo - The loaded Native AD.
	 */
	public NativeAdItem(Activity activity, AdCache adInfo) {
		this.activity = activity;
		this.adInfo = adInfo;
		// setSwipeable(false) excludes the ad row from the adapter's swipe handling.
		setSwipeable(false);
	}

	@Override
	public final boolean equals(Object obj) {
		// Identity equality means an ad item matches only itself, even if another item wraps the
		// same AdCache.
		return this == obj;
	}

	@Override
	public final int getLayoutRes() {
		boolean gridView = Preferences.getBoolean("note_settings_preferences", "settings_notification_grid_view", false);
		if (gridView || activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			return R.layout.note_list_ad_grid_layout;
		else
			return R.layout.note_list_ad_small_layout;
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		NativeAdViewHolder holder = new NativeAdViewHolder(view, adapter);
		holder.adContainer = view.findViewById(NPFog.d(2134955067));
		holder.mediaContainer = view.findViewById(NPFog.d(2134955616));
		holder.headlineText = view.findViewById(NPFog.d(2134955629));
		holder.adBodyText = view.findViewById(NPFog.d(2134955617));
		holder.callToActionButton = view.findViewById(NPFog.d(2134955619));
		holder.iconContainer = view.findViewById(NPFog.d(2134955618));
		holder.adChoicesContainer = view.findViewById(NPFog.d(2134955704));
		return holder;
	}

	@Override
	public final void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
		NativeAdViewHolder hold = (NativeAdViewHolder) holder;
		if (adInfo != null) {
			/* Set the Native Ad Views */
			NativeAdContainerLayout container = hold.adContainer;
			Button button = hold.callToActionButton;
			container.setVisibility(View.VISIBLE);
			// The names cross here: the holder's mediaContainer fills the container's
			// iconContainer, and the holder's iconContainer fills advertiserContainer.
			container.iconContainer = hold.mediaContainer;
			container.headlineView = hold.headlineText;
			container.bodyView = hold.adBodyText;
			container.advertiserContainer = hold.iconContainer;
			container.callToActionButton = button;

			// tint a mutated copy of the button background
			Drawable drawable = button.getBackground();
			if (drawable != null) {
				// mutate() gives this button its own drawable state, so the theme tint does not
				// carry over to other views sharing the same background.
				drawable = drawable.mutate();
				drawable.setTint(ColorPalette.getThemeColor(activity));
				button.setBackground(drawable);
			}

			ViewGroup adChoicesContainer = hold.adChoicesContainer;
			// In layouts without an ad choices view, container.mediaContainer keeps its previous
			// value.
			if (adChoicesContainer != null) {
				container.mediaContainer = adChoicesContainer;
			}

			// bind data to the layout
			container.setNativeAd(adInfo);
		}
	}
}
