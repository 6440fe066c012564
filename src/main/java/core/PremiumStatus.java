package core;

import android.content.Context;

/** Whether the user has premium (a subscription or purchase): the app's premium check, d_2.D(). */
public final class PremiumStatus {

    private PremiumStatus() {
    }

    public static boolean isPremium(Context context) {
        return com.bumptech.glide.d_2.D();
    }
}
