/*
 * Packs many unrelated roles into one class: kind and the constructor used decide what the untyped
 * state, delegate and holder fields contain. Each method casts these fields to the types its role
 * expects. The roles include queueing and serving app-open ads through an AdCacheManager, keeping
 * primitive constructor and wrapper registries, detecting the Crashlytics development platform,
 * resuming a continuation once, encoding bitmaps, forwarding measurement events, running a
 * future-producing call at most once, registering listeners, posting typeface results, acting as a
 * provider, and acting as a synchronized property delegate.
 */
package work;

import app.libraries.CallbackAdapter;

import app.ads.appopen.AppOpenAdHolder;

import ads.DomainError;
import ads.TypedHolder;

import ads_mobile_sdk.dv0;
import ads_mobile_sdk.hv0;

import app.ads.manager.AdCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.y_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.ads2.AdCacheManager;
import app.ads2.AdLoader;
import app.ads2.LoadAction;
import app.media.EventInterceptor;
import app.media.MeasurementLog;
import app.media.MeasurementRuntime;

import bitmaps.BitmapEncoder;
import bitmaps.BitmapResource;

import app.splash.SplashAdCallback;

import clocks.EventClock;

import java.util.concurrent.Executor;
import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.b0_2;
import com.google.common.util.concurrent.j0;
import com.google.common.util.concurrent.k0_2;
import com.google.common.util.concurrent.q0_2;
import com.google.common.util.concurrent.t0;

import components.ComponentDependency;
import components.ContextComponent;

import base.UnitValue;

import kotlin.coroutines.Continuation;

import kotlin.properties.ReadWriteProperty;

import app.options.Options;
import app.options.SizedFileEncoder;

import fonts.TypefaceResult;

import kotlin.jvm.functions.Function1;

import inject.InstanceFactory;
import inject.InstanceProvider;

import listeners.DirectListener;
import listeners.ListenerSource;
import listeners.WrappedListener;

import loadresources.Resource;

import pools.BitmapPool;

import primitives.ConstructorKey;
import primitives.PrimitiveConstructor;
import primitives.PrimitiveWrapper;
import primitives.RegistrySnapshot;

import provider.DependencyProvider;

import kotlin.reflect.KProperty;

import registry.ListenerRegistry;

import resources.ResourceLookup;

import scheduling.ExecutorQueue;
import scheduling.QueueStore;
import scheduling.SchedulerDefaults;

import app.status.StatusInfo;

import timers.UptimeClock;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Multi-purpose delegate whose behaviour depends on {@code kind}.
 */
public final class MultiDelegate implements ReadWriteProperty, b0_2, InstanceFactory, ListenerSource, EventInterceptor, SizedFileEncoder, s2.l_2 {

    /**
     * Calling a method meant for another kind fails with ClassCastException, because each method
     * casts these fields to the types its role expects.
     */
    public Object state;
    public Object delegate;
    public final int kind;

    public MultiDelegate(int kind) {
        this.kind = kind;
        // For kind 11 both fields start as empty HashMaps for the constructor and wrapper
        // registries. Every other kind gets a listener setup and registers DEFAULT_LISTENER at
        // once.
        switch (kind) {
            case 11:
                state = new HashMap<>();
                delegate = new HashMap<>();
                return;
            default:
                state = new y_2();
                delegate = new ListenerRegistry();
                // Both fields are assigned before this call, because addListener casts them.
                addListener(ListenerSource.DEFAULT_LISTENER);
        }
    }

    public MultiDelegate(int kind, Object state, Object delegate) {
        this.kind = kind;
        this.state = state;
        this.delegate = delegate;
    }

    public MultiDelegate(WorkDatabase_Impl database) {
        kind = 0;
        state = database;
        // The database is kept in state and also wrapped in a DatabaseAdapter with mode 3 in
        // delegate.
        delegate = new DatabaseAdapter(database, 3);
    }

    /** Kind 26 (ComponentFactory's transport runtime): the work initializer's sources. */
    public Object holder;

    /**
     * flag is accepted but not stored.
     */
    public MultiDelegate(int kind, Object state, Object delegate, Object holder, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.delegate = delegate;
        this.holder = holder;
    }

    /**
     * The argument order differs from the other constructors: delegate comes first and kind third.
     * flag is not stored.
     */
    public MultiDelegate(Object delegate, Object state, int kind, boolean flag) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    public MultiDelegate(RegistrySnapshot info) {
        kind = 11;
        // The maps are copied, so registering into this delegate does not change the snapshot.
        state = new HashMap<>(info.constructors);
        delegate = new HashMap<>(info.wrappers);
    }

    public MultiDelegate(ContextHolder info) {
        kind = 7;

        Context context = (Context) info.context;
        // A non-zero id means the app defines the Unity version string, so state becomes "Unity"
        // and delegate holds that version.
        int id = ResourceLookup.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (id != 0) {
            state = "Unity";
            delegate = context.getResources().getString(id);
            Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            return;
        }

        if (context.getAssets() != null) {
            try {
                // Opening the asset only tests that it exists, and the stream is closed right
                // away. An IOException means the asset is absent, so detection falls through to
                // both fields being null.
                InputStream open =
                        context.getAssets().open("flutter_assets/NOTICES.Z");
                if (open != null) {
                    open.close();
                }

                state = "Flutter";
                delegate = null;
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                return;
            } catch (IOException ignored) {
            }
        }
        state = null;
        delegate = null;
    }

    public MultiDelegate(AdCacheManager manager) {
        kind = 13;
        // state starts null and later holds the SplashAdCallback last registered by
        // requestAppOpenAd.
        delegate = manager;
    }

    public void completeEmpty() {
        // The flag is shared with completeWithResult, so only the first of the two calls resumes
        // the continuation. Any later call returns without doing anything.
        if (((AtomicBoolean) state).getAndSet(true)) {
            return;
        }
        ((Continuation) delegate).resumeWith(new hv0(UnitValue.INSTANCE));
    }

    public void completeWithResult(StatusInfo status) {
        if (((AtomicBoolean) state).getAndSet(true)) {
            return;
        }
        ((Continuation) delegate).resumeWith(new dv0(new DomainError(status.code, status.message, status.tag)));
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // The resource must hold a BitmapDrawable. Its bitmap is wrapped together with the pool
        // kept in state before it is passed to the encoder.
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) state);
        return ((BitmapEncoder) delegate).encode(bitmapResource, file, options);
    }

    public void detachFromSession() {
        AdCacheManager cacheManager = (AdCacheManager) delegate;
        // Only LoadActions queued by this delegate are removed. Requests queued by other loaders
        // stay.
        Iterator iterator = cacheManager.pending.iterator();
        while (iterator.hasNext()) {
            AdCallback next = (AdCallback) iterator.next();
            // Drop requests that this delegate queued while the manager was not ready.
            if (next instanceof LoadAction && ((LoadAction) next).loader == this) {
                iterator.remove();
            }
        }

        AdLoader session = (AdLoader) cacheManager.caches.get("AppOpenSession");
        if (session == null) {
            // Without a session, state keeps its old callback.
            return;
        }

        SplashAdCallback oldAction = (SplashAdCallback) state;
        session.queue.remove(oldAction);
        state = null;
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            ((zzcy) state).zze(origin, name, params, timestamp);
        } catch (RemoteException e) {
            // If the service has no runtime host, the exception is dropped without logging.
            MeasurementRuntime host = ((AppMeasurementDynamiteService) delegate).a;
            if (host != null) {
                MeasurementLog log = host.log;
                MeasurementRuntime.checkInitialized(log);
                log.errorLog.logValue(e, "Event interceptor threw exception");
            }
        }
    }

    @Override
    public ListenableFuture call() throws ExecutionException {
        k0_2 runState = (k0_2) state;
        int i = k0_2.e;
        // The compare-and-set lets only the first call move the state from NOT_RUN to STARTED and
        // run the delegate. Every later call gets a t0 value instead.
        if (!runState.compareAndSet(j0.NOT_RUN, j0.STARTED)) {
            t0 a = t0.a;
            return a != null ? a : new t0();
        }
        return ((b0_2) delegate).call();
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 2;
    }

    public void requestAppOpenAd(Context context, SplashAdCallback listener) {
        // If the Manager has not been initialized, queue the request until the Manager is ready.
        if (!((AdCacheManager) delegate).ready) {
            ArrayList pending = ((AdCacheManager) delegate).pending;
            LoadAction action = new LoadAction();
            action.context = context;
            action.loader = this;
            action.config = listener;
            pending.add(action);
            return;
        }

        // If the manager is disabled then this call will fail.
        AdCacheManager cacheManager = (AdCacheManager) delegate;
        if (!cacheManager.enabled) {
            // Code 11000 reports a disabled manager. Code 10002 is used both when the session is
            // missing and when it has no config.
            listener.onAdFailed(11000);
            return;
        }

        // If this session has not been configured then this call will fail.
        AdLoader session = (AdLoader) cacheManager.caches.get("AppOpenSession");
        if (session == null) {
            listener.onAdFailed(10002);
            return;
        }

        // Replace the listener this delegate registered before.
        SplashAdCallback oldAction = (SplashAdCallback) state;
        if (oldAction != null) {
            session.queue.remove(oldAction);
        }
        // The listener is recorded before the config check, so it becomes state even when the
        // request then fails with 10002.
        state = listener;

        // Serve a usable cached ad now, or queue the listener and start loading.
        Context appContext = context.getApplicationContext();
        ArrayList pendingAds = session.pendingAds;
        if (session.config == null) {
            listener.onAdFailed(10002);
            return;
        }
        pendingAds.size();
        if (!pendingAds.isEmpty()) {
            // The first cached ad is removed whether or not it is usable. An expired ad is
            // dropped, and the code falls through to queue the listener and start a load.
            AppOpenAdHolder ad = (AppOpenAdHolder) pendingAds.remove(0);
            if (!ad.isExpired()) {
                listener.onAdLoaded(ad);
                session.pruneAndCheck(appContext);
                return;
            }
        }

        session.queue.add(listener);
        session.start(appContext);
    }

    /**
     * Kind 10 (holder, listener): the ads SDK's answer to one app-open load. A loaded ad goes into
     * its holder, which is handed on; a failure hands on its error code.
     */
    @Override
    public void onAdLoaded(Object ad) {
        AppOpenAdHolder holder = (AppOpenAdHolder) delegate;
        holder.ad = (ads_mobile_sdk.ai1) ad;
        ((appopen.LoadListener) state).onLoaded(holder);
    }

    @Override
    public void onAdFailedToLoad(ads.AdError error) {
        ((appopen.LoadListener) state).onFailed(error.getCode().code);
    }

    public void addListener(Object request) {
        ListenerRegistry listener = (ListenerRegistry) delegate;
        ((y_2) state).h(request);
        // Every request goes to the y_2 state. A DirectListener is also added as is, a
        // WrappedListener adds only its inner listener, and any other type is not added to the
        // registry.
        if (request instanceof DirectListener) {
            listener.addDirect((DirectListener) request);
        } else if (request instanceof WrappedListener) {
            listener.addWrapped(((WrappedListener) request).inner);
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 10:
                super.finalize();
                return;
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Both outcomes are handed to the executor rather than run on the calling thread. Result code
     * 0 carries the typeface, and any other code is passed on as is.
     */
    public void onTypefaceResult(TypefaceResult typefaceResult) {
        Executor executor = (Executor) delegate;
        TypedHolder holder = (TypedHolder) state;
        int resultCode = typefaceResult.resultCode;
        if (resultCode == 0) {
            Typeface typeface = typefaceResult.typeface;
            executor.execute(new q0_2(17, holder, typeface));
            return;
        }
        executor.execute(new androidx.emoji2.text.i_2(resultCode, 3, holder));
    }

    @Override
    public Object get() {
        // Each call builds a new instance. Kind 3 builds an ExecutorQueue with fresh clocks, and
        // every other kind builds a ContextComponent from the adapter's target.
        switch (kind) {
            case 3:
                return new ExecutorQueue(new EventClock(9), new UptimeClock(9), SchedulerDefaults.DEFAULT, (QueueStore) ((DependencyProvider) state).get(), (DependencyProvider) delegate);
            default:
                return new ContextComponent((Context) ((CallbackAdapter) state).target, (ComponentDependency) ((InstanceProvider) delegate).get());
        }
    }

    public Object getValue(Object thisRef, KProperty property) {
        // Reads and writes synchronize on this delegate, so a read sees the latest value that
        // setValue stored.
        synchronized (this) {
            return delegate;
        }
    }

    public void registerPrimitiveConstructor(PrimitiveConstructor constructor)
            throws GeneralSecurityException {
        HashMap constructors = (HashMap) state;
        // The null check comes after the map is taken from state, so a delegate of the wrong kind
        // fails with a cast error before the null check is reached.
        if (constructor == null) {
            throw new NullPointerException("primitive constructor must be non-null");
        }

        ConstructorKey identifier =
                new ConstructorKey(constructor.keyClass, constructor.primitiveClass);
        // The key is the pair of key class and primitive class. Registering an equal constructor
        // again does nothing. A non-equal one throws, with equality checked in both directions.
        if (constructors.containsKey(identifier)) {
            PrimitiveConstructor existingConstructor = (PrimitiveConstructor) constructors.get(identifier);
            if (!existingConstructor.equals(constructor) || !constructor.equals(existingConstructor)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveConstructor object for already existing"
                                + " object of type: "
                                + identifier);
            }
        } else {
            constructors.put(identifier, constructor);
        }
    }

    public void registerPrimitiveWrapper(PrimitiveWrapper wrapper)
            throws GeneralSecurityException {
        HashMap wrappers = (HashMap) delegate;
        // A null wrapper fails here with NullPointerException. Wrappers are keyed by input class
        // alone, and equal duplicates are accepted without change.
        Class inputClass = wrapper.getInputClass();
        if (wrappers.containsKey(inputClass)) {
            PrimitiveWrapper existingPrimitiveWrapper = (PrimitiveWrapper) wrappers.get(inputClass);
            if (!existingPrimitiveWrapper.equals(wrapper) || !wrapper.equals(existingPrimitiveWrapper)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveWrapper object or input class object for "
                                + "already existing object of type"
                                + inputClass);
            }
        } else {
            wrappers.put(inputClass, wrapper);
        }
    }

    public void setValue(Object thisRef, KProperty property, Object value) {
        synchronized (this) {
            delegate = value;
            Function1 callback = (Function1) state;
            if (callback != null) {
                // The callback runs with the new value while the lock is still held. A null state
                // means there is no callback.
                callback.invoke(value);
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                // Only kind 5 passes toString through to its b0_2 delegate.
                return ((b0_2) delegate).toString();
            default:
                return super.toString();
        }
    }
}
