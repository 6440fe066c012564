package nh;

import android.app.Activity;
import android.app.Application;

import app.ads.AppOpenAdManager;
import app.ads.manager.AdsManager;
import app.ads.proxy.AdProxyConfig;
import app.splash.AppForegroundListener;

/**
 * Runnable posted by the start path, chosen by kind: 2 retries the app-open ad for an
 * AppForegroundListener (first) on an activity (second); 11 starts the ads SDK for an application
 * (first) with its proxy config (second).
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2 -> AppOpenAdManager.showCachedAd(
                    (AppOpenAdManager) ((AppForegroundListener) first).target, (Activity) second);
            case 11 -> AdsManager.initAdSdk((Application) first, (AdProxyConfig) second);
            default -> {
            }
        }
    }
}
