/*
 * Stand-in for the Google Mobile Ads SDK's internal singleton behind MobileAds (outside code):
 * service is set once MobileAds.initialize has run and keeps the app-wide settings.
 */
package client;

import android.os.RemoteException;

public final class MobileAdsCore {
    private static final MobileAdsCore INSTANCE = new MobileAdsCore();
    public final Object lock = new Object();
    public Service service;
    public float appVolume = 1.0F;

    public static MobileAdsCore getInstance() {
        return INSTANCE;
    }

    public void start() {
        if (service == null) {
            service = new Service();
        }
    }

    public static final class Service {
        public boolean muted;

        public void setMuted(boolean muted) throws RemoteException {
            this.muted = muted;
        }
    }
}
