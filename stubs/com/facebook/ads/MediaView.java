/*
 * Stand-in for Facebook Audience Network's MediaView (outside code, not served): the view a
 * native ad's media plays in; it tells its listener of playback events.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    public MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
