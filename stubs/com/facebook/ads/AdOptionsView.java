/*
 * Stand-in for Facebook Audience Network's AdOptionsView (outside code): the AdChoices view.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context) {
        super(context);
    }
}
