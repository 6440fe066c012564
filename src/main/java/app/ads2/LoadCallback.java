/*
 * A per-attempt UnitLoadListener that AdLoader.loadNext creates for one AdUnit. It holds the
 * iterator of untried units that every attempt of one start call shares.
 */
package app.ads2;

import adunit.AdUnit;
import adunit.UnitLoadListener;

import android.content.Context;

import app.ads.appopen.AppOpenAdHolder;

import appopen.LoadListener;

import java.util.Iterator;
import java.util.Objects;

public final class LoadCallback implements UnitLoadListener {

    public final Context context;
    public final Iterator remaining;
    public final AdLoader owner;
    public final AdUnit adUnit;
    public final LoadListener listener;

    public LoadCallback(AdLoader owner, AdUnit adUnit, LoadListener listener, Context context, Iterator remaining) {
        this.owner = owner;
        this.adUnit = adUnit;
        this.listener = listener;
        this.context = context;
        this.remaining = remaining;
    }

    @Override
    public final void onFailed(int errorCode) {
        Objects.toString(this.adUnit);
        owner.loadNext(this.context, this.remaining, this.listener);
    }

    @Override
    public final void onLoaded(AppOpenAdHolder adResult) {
        Objects.toString(this.adUnit);
        this.listener.onLoaded(adResult);
    }
}
