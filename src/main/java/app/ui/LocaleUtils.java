/*
 * Converts locale lists between LocaleListCompat and a platform Configuration or the default
 * LocaleList by passing them through language tag strings. copyLocales records dest's locales and
 * primary locale into changes only when they differ from source's; equal lists leave changes
 * untouched.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

public abstract class LocaleUtils {
    public static void applyLocales(Configuration configuration, LocaleListCompat locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void applyDefaultLocales(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static LocaleListCompat getAppLocales(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void copyLocales(Configuration source, Configuration dest,
                            Configuration changes) {
        LocaleList sourceList = source.getLocales();
        LocaleList destList = dest.getLocales();
        // Objects.equals also treats two null lists as equal, so no change is recorded in that
        // case.
        if (!java.util.Objects.equals(destList, sourceList)) {
            changes.setLocales(destList);
            changes.locale = dest.locale;
        }
    }
}
