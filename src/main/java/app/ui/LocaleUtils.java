package app.ui;

import android.content.res.Configuration;
import android.os.LocaleList;

import locales.AppLocaleList;

public abstract class LocaleUtils {
    public static void applyLocales(Configuration configuration, AppLocaleList locales) {
        // Locales are passed through language tags, so order is kept; an empty list gives an empty
        // LocaleList.
        configuration.setLocales(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static void applyDefaultLocales(AppLocaleList locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static AppLocaleList getAppLocales(Configuration configuration) {
        return AppLocaleList.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    /**
     * `changes` is written only when the two lists differ; both the list and the single locale
     * field are then copied from `dest`.
     */
    public static void copyLocales(Configuration source, Configuration dest,
                            Configuration changes) {
        LocaleList sourceList = source.getLocales();
        LocaleList destList = dest.getLocales();
        if (!com.google.android.material.datepicker.z_2.l(destList, sourceList)) {
            changes.setLocales(destList);
            changes.locale = dest.locale;
        }
    }
}
