// Stand-in for the Google Mobile Ads SDK's click-signal URL signer (zzavu): no signals are added.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class zzavu {
    public Uri zzb(Uri uri, Context context) throws zzavv {
        return uri;
    }
}
