package scheduling;

import J4.i_2;

import O.c_2;

import O4.y1_2;

import S4.b_2;

import Z0.l_2;

import app.callbacks.SplashAdCallback;
import ads.init.PendingRequest;
import ads.manager.AdManager;
import ads.manager.AdSession;
import ads.manager.PendingAdLoad;
import ads.model.AppOpenAd;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import com.google.android.gms.gcm.OneoffTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import s4.h;

import t1.f_2;

import t4.e;

import app.image2.g_2;
import app.image2.j_2;

import y1.v_2;

/**
 * One class serving several roles picked by type; what first and second hold depends on that type,
 * and each method casts them for its own role.
 */
public final class GcmTaskScheduler implements j_2, i_2, b_2 {
    public static volatile GcmTaskScheduler executorsInstance;
    public static volatile GcmTaskScheduler handlerThreadInstance;
    public final int type;
    public Object first;
    public Object second;

    public GcmTaskScheduler(int type) {
        this.type = type;
        switch (type) {
            case 8:
                e instance = e.d;
                this.first = new SparseIntArray();
                this.second = instance;
                break;
            case 9:
                break;
            case 10:
                HandlerThread handlerThread = new HandlerThread("HandlerThreadMgr");
                this.first = handlerThread;
                // Started here because getHandler asks this thread for its looper, which needs a
                // running thread.
                handlerThread.start();
                break;
            default:
                // Two pools: with 8 processors the first allows up to 6 threads and the second up
                // to 16; with 2 processors they allow 2 and 4.
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                this.first = new ThreadPoolExecutor(1, availableProcessors > 2 ? availableProcessors - 2 : availableProcessors, 60L, timeUnit, new LinkedBlockingDeque());
                this.second = new ThreadPoolExecutor(0, availableProcessors * 2, 60L, timeUnit, new LinkedBlockingDeque());
                break;
        }
    }

    /**
     * The caller picks the type and fills both slots, so they must match the casts that type's
     * methods make.
     */
    public GcmTaskScheduler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public GcmTaskScheduler(N4.a_2 client, l_2 second) {
        this.type = 4;
        this.second = second;
        R5.b_2 listener = new R5.b_2(this);
        client.a.zzf(listener);
        this.first = new HashSet<>();
    }

    public GcmTaskScheduler(y1_2 second) {
        this.type = 3;
        // Rejects null at construction rather than at first use.
        Objects.requireNonNull(second);
        this.second = second;
    }

    public GcmTaskScheduler(Context context, int type) {
        this.type = type;
        switch (type) {
            case 5:
                this.first = context;
                this.second = null;
                return;
            default:
                this.first = context;
                // This PendingIntent travels as the "app" extra of every scheduler intent; type 5
                // leaves it null.
                this.second = PendingIntent.getBroadcast(context, 0, new Intent().setPackage("com.google.example.invalidpackage"), 0);
                return;
        }
    }

    public GcmTaskScheduler(AdManager second) {
        this.type = 7;
        this.second = second;
    }

    public GcmTaskScheduler(f_2 second, ArrayList first) {
        this.type = 12;
        this.first = first;
        this.second = second;
    }

    public static void execute(Runnable runnable) {
        ((ThreadPoolExecutor) getExecutors().first).execute(runnable);
    }

    public static GcmTaskScheduler getExecutors() {
        // The volatile field makes this double-checked creation publish a fully built instance;
        // the outer check skips the lock once it exists.
        if (executorsInstance == null) {
            synchronized (GcmTaskScheduler.class) {
                if (executorsInstance == null) {
                    executorsInstance = new GcmTaskScheduler(0);
                }
            }
        }
        return executorsInstance;
    }

    public static GcmTaskScheduler getHandlerThread() {
        // Shares the class lock with getExecutors, so the two lazy creations never run at the same
        // time.
        if (handlerThreadInstance == null) {
            synchronized (GcmTaskScheduler.class) {
                if (handlerThreadInstance == null) {
                    handlerThreadInstance = new GcmTaskScheduler(10);
                }
            }
        }
        return handlerThreadInstance;
    }

    public static void post(Runnable runnable) {
        getHandlerThread().getHandler().post(runnable);
    }

    // Drops this owner's queued loads and its callback on the app-open session.
    public void removeAppOpenCallback() {
        AdManager adManager = (AdManager) this.second;
        Iterator iterator = adManager.pendingLoads.iterator();
        while (iterator.hasNext()) {
            PendingRequest request = (PendingRequest) iterator.next();
            // Only loads queued by this same object, compared by identity, are dropped.
            if (request instanceof PendingAdLoad && ((PendingAdLoad) request).owner == this) {
                iterator.remove();
            }
        }
        AdSession session = (AdSession) adManager.sessions.get("AppOpenSession");
        // Without a session the stored callback is kept, not cleared.
        if (session == null) {
            return;
        }
        SplashAdCallback callback = (SplashAdCallback) this.first;
        session.callbacks.remove(callback);
        this.first = null;
    }

    public Handler getHandler() {
        // The handler is built on first use and posts to the HandlerThreadMgr thread.
        if (((Handler) this.second) == null) {
            this.second = new Handler(((HandlerThread) this.first).getLooper());
        }
        return (Handler) this.second;
    }

    @Override
    public boolean e(OneoffTask task) {
        Intent intent = createSchedulerIntent("SCHEDULE_TASK");
        Bundle bundle = new Bundle();
        // Task fields are copied one by one into the extras the scheduler reads.
        bundle.putString("tag", task.p);
        bundle.putBoolean("update_current", task.q);
        bundle.putBoolean("persisted", task.r);
        bundle.putString("service", task.o);
        bundle.putInt("requiredNetwork", task.s);
        Set reachabilityUris = task.t;
        // The URI list is added only when there is at least one entry.
        if (!reachabilityUris.isEmpty()) {
            ArrayList<String> uriStrings = new ArrayList<>();
            for (Uri uri : (Set<Uri>) reachabilityUris) {
                uriStrings.add(uri.toString());
            }
            bundle.putStringArrayList("reachabilityUris", uriStrings);
        }
        bundle.putBoolean("requiresCharging", task.u);
        // Idle is never required, whatever the task asks.
        bundle.putBoolean("requiresIdle", false);
        Bundle retryStrategy = new Bundle();
        // Fixed retry backoff starting at 30 seconds and capped at 3600, one hour.
        retryStrategy.putInt("retry_policy", 0);
        retryStrategy.putInt("initial_backoff_seconds", 30);
        retryStrategy.putInt("maximum_backoff_seconds", 3600);
        bundle.putBundle("retryStrategy", retryStrategy);
        bundle.putBundle("extras", task.w);
        bundle.putLong("window_start", task.x);
        bundle.putLong("window_end", task.y);
        intent.putExtras(bundle);
        ((Context) this.first).sendBroadcast(intent);
        // Reports true once the broadcast is sent, without any reply.
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.type) {
            case 9:
                // Compared as a pair of strings.
                if (!(obj instanceof c_2)) {
                    return false;
                }
                c_2 pair = (c_2) obj;
                Object pairFirst = pair.a;
                String first = (String) this.first;
                if (pairFirst == first || (pairFirst != null && pairFirst.equals(first))) {
                    String second = (String) this.second;
                    Object pairSecond = pair.b;
                    return pairSecond == second || (pairSecond != null && pairSecond.equals(second));
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public boolean g(ComponentName componentName, String tag) {
        // Cancels by component and tag; always reports true.
        Intent intent = createSchedulerIntent("CANCEL_TASK");
        intent.putExtra("component", componentName);
        intent.putExtra("tag", tag);
        ((Context) this.first).sendBroadcast(intent);
        return true;
    }

    public void loadAppOpenAd(Context context, SplashAdCallback callback) {
        // Queue the request until the ad manager is initialized.
        if (!((AdManager) this.second).initialized) {
            ArrayList pendingLoads = ((AdManager) this.second).pendingLoads;
            PendingAdLoad pendingAdLoad = new PendingAdLoad();
            pendingAdLoad.context = context;
            pendingAdLoad.owner = this;
            pendingAdLoad.callback = callback;
            pendingLoads.add(pendingAdLoad);
            return;
        }
        AdManager adManager = (AdManager) this.second;
        if (!adManager.enabled) {
            // A disabled manager fails at once with 11000; a missing session or config fails with
            // 10002.
            callback.onAdFailed(11000);
            return;
        }
        AdSession session = (AdSession) adManager.sessions.get("AppOpenSession");
        if (session == null) {
            callback.onAdFailed(10002);
            return;
        }
        SplashAdCallback previous = (SplashAdCallback) this.first;
        // Only one callback per owner stays registered on the session.
        if (previous != null) {
            session.callbacks.remove(previous);
        }
        this.first = callback;
        Context applicationContext = context.getApplicationContext();
        // The new callback is already stored, so it stays stored even when this check fails.
        if (session.config == null) {
            callback.onAdFailed(10002);
            return;
        }
        ArrayList cachedAds = session.cachedAds;
        cachedAds.size();
        // Serve a cached ad if it is still valid, otherwise wait for a fresh load.
        if (!cachedAds.isEmpty()) {
            // The oldest cached ad is taken off the list even if expired, so an expired ad is
            // discarded and a fresh load follows.
            AppOpenAd cachedAd = (AppOpenAd) cachedAds.remove(0);
            if (!cachedAd.isExpired()) {
                callback.onAdLoaded(cachedAd);
                // Serving from the cache triggers a refill for the next request.
                session.refill(applicationContext);
                return;
            }
        }
        session.callbacks.add(callback);
        session.load(applicationContext);
    }

    @Override
    public int hashCode() {
        switch (this.type) {
            case 9:
                String first = (String) this.first;
                int firstHash = first == null ? 0 : first.hashCode();
                String second = (String) this.second;
                // Nulls hash as 0 and the XOR makes it order-free: ("a", null) gives 97, as does
                // (null, "a").
                return firstHash ^ (second != null ? second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    public Intent createSchedulerIntent(String action) {
        // The explicit package limits delivery to Play services.
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", (PendingIntent) this.second);
        intent.putExtra("source", 4);
        intent.putExtra("source_version", 12451000);
        intent.putExtra("scheduler_action", action);
        return intent;
    }

    @Override
    public int l(g_2 options) {
        return 2;
    }

    @Override
    public Object then(S4.i_2 task) {
        s4.b_2 rpc = (s4.b_2) this.first;
        // Failed tasks and results without "google.messenger" pass through unchanged; only then is
        // a second call made with the stored bundle.
        if (!task.k()) {
            return task;
        }
        Bundle bundle = (Bundle) task.i();
        return bundle != null && bundle.containsKey("google.messenger") ? rpc.a((Bundle) this.second).l(h.q, s4.d_2.r) : task;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 9:
                return "Pair{" + (String) this.first + " " + (String) this.second + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean u(Object data, File file, g_2 options) {
        v_2 resource = (v_2) data;
        // The resource must hold a BitmapDrawable; its bitmap is wrapped with first and written by
        // the encoder in second.
        F1.c_2 bitmapResource = new F1.c_2(((BitmapDrawable) resource.get()).getBitmap(), (z1.a_2) this.first);
        return ((F1.b_2) this.second).u(bitmapResource, file, options);
    }
}
