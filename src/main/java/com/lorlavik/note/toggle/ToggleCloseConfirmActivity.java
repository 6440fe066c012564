/*
 * Shows a confirmation screen for closing the toggle. It logs that the screen was shown and gives
 * two views ConfirmClickListener handlers that differ only by code 0 or 1. applySystemBarStyle
 * picks the navigation bar style from premium status and dark mode.
 */
package com.lorlavik.note.toggle;

import android.os.Bundle;

import app.splash.ActivityHost;

import confirm.ConfirmClickListener;

import core.PremiumStatus;

import app.statusbar.BarStyle;
import app.statusbar.SystemBarsUtils;

import analytics.Analytics;

import np.NPFog;

public class ToggleCloseConfirmActivity extends ActivityHost {
    public static final int INITIAL_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2135283298));
        Analytics.logEvent("ToggleCloseActivityShow");

        findViewById(NPFog.d(2134955030)).setOnClickListener(new ConfirmClickListener(this, 0));
        findViewById(NPFog.d(2134955385)).setOnClickListener(new ConfirmClickListener(this, 1));
    }

    @Override
    public final void applySystemBarStyle(boolean isDarkMode) {
        boolean isPremiumUser = PremiumStatus.isPremium(this);

        BarStyle status = BarStyle.constant(0);
        BarStyle navigation;
        // Premium users and dark mode both get the constant style; only a non-premium user in
        // light mode gets BarStyle.of(0, 0).
        if (isPremiumUser || isDarkMode) {
            navigation = BarStyle.constant(0);
        } else {
            navigation = BarStyle.of(0, 0);
        }

        SystemBarsUtils.applyBarStyles(getWindow(), status, navigation);
    }
}
