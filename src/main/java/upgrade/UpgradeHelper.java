package upgrade;

import android.content.Context;
import android.content.Intent;

import com.lorlavik.note.iab.SubscriptionActivity;

/**
 * "Upgrade" is the premium subscription: opens the subscription screen, as the side bar's upgrade
 * entry does.
 */
public final class UpgradeHelper {

    private UpgradeHelper() {
    }

    public static void openUpgrade(Context context) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }
}
