package com.lorlavik.note.ads.nativead;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lorlavik.note.ads.nativead.view.NativeAdContainerLayout;

/**
 * A loaded native ad that NativeAdContainerLayout shows: each bind call puts one of its assets
 * into the given view, and bindContainer registers the whole layout for impressions and clicks.
 */
public interface NativeAd {
    void bindIconView(ViewGroup iconContainer);

    void bindHeadlineView(TextView headlineView);

    void bindBodyView(TextView bodyView);

    void bindMediaView(ViewGroup mediaContainer);

    void bindCallToActionView(Button callToActionButton);

    void bindAdvertiserView(ViewGroup advertiserContainer);

    void bindContainer(NativeAdContainerLayout container);
}
