package app.common;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.n_2;

public final class KeyboardUtils {
    private KeyboardUtils() {}

    /** The downloadable emoji font config of this device, or null when no font provider is installed. */
    public static n_2 getFontProvider(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new n_2(config);
    }
}
