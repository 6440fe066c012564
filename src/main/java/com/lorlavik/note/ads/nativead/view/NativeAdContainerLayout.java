package com.lorlavik.note.ads.nativead.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorlavik.note.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves its inflated children into one inner wrapper, which each new ad re-attaches and binds.
 */
public class NativeAdContainerLayout extends FrameLayout {
    private NativeAd nativeAd;
    private ViewGroup wrapperLayout;

    public ViewGroup iconContainer;
    public TextView headlineView;
    public TextView bodyView;
    public ViewGroup mediaContainer;
    public Button callToActionButton;
    public ViewGroup advertiserContainer;

    public NativeAdContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Usable only after inflation, since wrapperLayout is created in onFinishInflate. A null ad or
     * the ad already bound is ignored.
     */
    public final void setNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        if (this.nativeAd == nativeAd) {
            return;
        }
        this.nativeAd = nativeAd;
        removeAllViews();
        // removeAllViews only detaches children of this layout; the wrapper may sit under another
        // parent, and addView throws while it has one.
        if (wrapperLayout.getParent() != null) {
            ((ViewGroup) wrapperLayout.getParent()).removeView(wrapperLayout);
        }
        addView(wrapperLayout);

        // Part views are public fields set from outside; any left null is skipped.
        if (iconContainer != null) {
            nativeAd.bindIconView(iconContainer);
        }

        if (headlineView != null) {
            nativeAd.bindHeadlineView(headlineView);
        }

        if (bodyView != null) {
            nativeAd.bindBodyView(bodyView);
        }

        if (mediaContainer != null) {
            nativeAd.bindMediaView(mediaContainer);
        }

        if (callToActionButton != null) {
            nativeAd.bindCallToActionView(callToActionButton);
        }

        if (advertiserContainer != null) {
            nativeAd.bindAdvertiserView(advertiserContainer);
        }

        nativeAd.bindContainer(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        wrapperLayout = new FrameLayout(getContext());
        // Children are copied first because removing them while indexing would shift the rest.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            views.add(getChildAt(i));
        }
        for (View view :
                views) {
            removeView(view);
            wrapperLayout.addView(view);
        }
        addView(wrapperLayout);
    }
}
