package app.notelist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import eu.davidea.viewholders.FlexibleViewHolder;

import com.lorlavik.note.ads.nativead.view.NativeAdContainerLayout;

import eu.davidea.flexibleadapter.FlexibleAdapter;

/**
 * Native AD View Holder
 * A ViewHolder that keeps the views of a native ad item.
 */
public final class NativeAdViewHolder extends FlexibleViewHolder {

	/**
	 * Fields stay null until NativeAdItem.createViewHolder fills them by id lookup, and a layout
	 * without one of those ids leaves that field null.
	 */
	public NativeAdContainerLayout adContainer;

	public ViewGroup mediaContainer;

	public TextView headlineText;

	public TextView adBodyText;

	public ViewGroup adChoicesContainer;

	public ViewGroup iconContainer;

	public Button callToActionButton;

	public NativeAdViewHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);
	}
}
