/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code). R8 merged
 * several small classes into it: the media content of a native ad (a: its internal ad, a(scale)
 * sets the image scale type) and a tagged logger (a(format, args)).
 */
package ads_mobile_sdk;

import android.util.Log;
import android.widget.ImageView;

import app.nativead.MediaContent;

public final class e7_2 implements MediaContent {
    public Object a;
    public final int kind;
    public ImageView.ScaleType scaleType;

    public e7_2(Object owner, int kind) {
        this.a = owner;
        this.kind = kind;
    }

    public void a(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void a(String format, Object[] args) {
        Log.i("Ads", String.format(format, args));
    }
}
