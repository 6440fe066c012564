/*
 * Combines several unrelated roles in one class, chosen by the type field that each constructor
 * sets. The int constructor backs two process-wide singletons: two fixed-size thread pools for any
 * type other than 8, 9 or 10, and for type 10 a HandlerThread whose Handler runs posted work in
 * order. Built with a Context, it sends schedule and cancel requests for OneoffTask objects as
 * broadcasts to the com.google.android.gms package. Built with an AdCacheManager, it queues
 * app-open ad requests until the manager is ready, then serves a cached ad or waits on the
 * session's load. Type 9 acts as a pair of strings with value equality, and every method casts
 * first and second to what its role stored, so it works only on an instance from the matching
 * constructor.
 */
package scheduling;

import J4.i_2;

import androidx.core.util.Pair;

import O4.y1_2;

import S4.b_2;

import Z0.l_2;

import app.callbacks.SplashAdCallback;
import app.ads.appopen.AppOpenAdHolder;
import app.ads.manager.AdCallback;
import app.ads2.AdCacheManager;
import app.ads2.AdLoader;
import ads.manager.PendingAdLoad;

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

import app.image2.FileEncoder;
import app.image2.Options;
import app.image2.RotationAwareFileEncoder;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class GcmTaskScheduler implements RotationAwareFileEncoder, i_2, b_2 {
    /**
     * Lazily created singletons, one per role; volatile so the double-checked locking in
     * getExecutors and getHandlerThread publishes a fully built instance.
     */
    public static volatile GcmTaskScheduler executorsInstance;
    public static volatile GcmTaskScheduler handlerThreadInstance;
    /**
     * Selects the role; equals, hashCode and toString branch on it, and every other method assumes
     * first and second hold what its constructor stored.
     */
    public final int type;
    public Object first;
    public Object second;

    /**
     * Type 8 stores a SparseIntArray and e.d, 9 leaves both fields null, 10 starts a thread, and
     * any other value builds two pools.
     */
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
                handlerThread.start();
                break;
            default:
                int availableProcessors = Runtime.getRuntime().availableProcessors();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Example: 8 processors give 6 threads here and 16 in the second pool; 2
                // processors give 2 and 4, since only counts above 2 lose two threads.
                int firstMax = availableProcessors > 2 ? availableProcessors - 2 : availableProcessors;
                // Core and maximum sizes are equal and the deque is unbounded, so extra tasks wait
                // in the queue instead of adding threads.
                ThreadPoolExecutor firstPool = new ThreadPoolExecutor(firstMax, firstMax, 60L, timeUnit, new LinkedBlockingDeque());
                // Lets idle core threads end after 60 seconds, so an idle pool holds no threads.
                firstPool.allowCoreThreadTimeOut(true);
                this.first = firstPool;
                ThreadPoolExecutor secondPool = new ThreadPoolExecutor(availableProcessors * 2, availableProcessors * 2, 60L, timeUnit, new LinkedBlockingDeque());
                secondPool.allowCoreThreadTimeOut(true);
                this.second = secondPool;
                break;
        }
    }

    /**
     * Stores both values unchecked; type 9 instances built here act as string pairs.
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
        // A null argument throws NullPointerException at construction rather than at first use.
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
                // second becomes a broadcast PendingIntent (request code 0, flags 0) for an empty
                // Intent limited to that package; createSchedulerIntent sends it as the "app"
                // extra.
                this.second = PendingIntent.getBroadcast(context, 0, new Intent().setPackage("com.google.example.invalidpackage"), 0);
                return;
        }
    }

    public GcmTaskScheduler(AdCacheManager second) {
        this.type = 7;
        this.second = second;
    }

    public GcmTaskScheduler(f_2 second, ArrayList first) {
        this.type = 12;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs on the pool in first of the shared executors instance, which is created on first use.
     */
    public static void execute(Runnable runnable) {
        ((ThreadPoolExecutor) getExecutors().first).execute(runnable);
    }

    public static GcmTaskScheduler getExecutors() {
        // The unsynchronized null check keeps later calls lock-free, and the second check inside
        // the lock stops two threads from each building an instance.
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
        if (handlerThreadInstance == null) {
            synchronized (GcmTaskScheduler.class) {
                if (handlerThreadInstance == null) {
                    handlerThreadInstance = new GcmTaskScheduler(10);
                }
            }
        }
        return handlerThreadInstance;
    }

    /**
     * Runnables run one at a time, in post order, on the single "HandlerThreadMgr" thread.
     */
    public static void post(Runnable runnable) {
        getHandlerThread().getHandler().post(runnable);
    }

    // Drops this owner's queued loads and its callback on the app-open session.
    public void removeAppOpenCallback() {
        AdCacheManager adManager = (AdCacheManager) this.second;
        // Iterator.remove lets entries be dropped during the walk; only PendingAdLoad entries
        // owned by this instance go, and other owners' queued loads stay.
        Iterator iterator = adManager.pending.iterator();
        while (iterator.hasNext()) {
            AdCallback request = (AdCallback) iterator.next();
            if (request instanceof PendingAdLoad && ((PendingAdLoad) request).owner == this) {
                iterator.remove();
            }
        }
        AdLoader session = (AdLoader) adManager.caches.get("AppOpenSession");
        // Without a session the callback in first is kept.
        if (session == null) {
            return;
        }
        SplashAdCallback callback = (SplashAdCallback) this.first;
        session.queue.remove(callback);
        // Cleared so a later loadAppOpenAd has no previous callback to remove.
        this.first = null;
    }

    public Handler getHandler() {
        // The handler is built on the first call from the HandlerThread's looper; only a type 10
        // instance has a thread in first.
        if (((Handler) this.second) == null) {
            this.second = new Handler(((HandlerThread) this.first).getLooper());
        }
        return (Handler) this.second;
    }

    @Override
    public boolean e(OneoffTask task) {
        // Turns the task into a SCHEDULE_TASK broadcast and returns true regardless, since
        // sendBroadcast returns nothing to check.
        Intent intent = createSchedulerIntent("SCHEDULE_TASK");
        Bundle bundle = new Bundle();
        bundle.putString("tag", task.getTag());
        bundle.putBoolean("update_current", task.isUpdateCurrent());
        bundle.putBoolean("persisted", task.isPersisted());
        bundle.putString("service", task.getServiceName());
        bundle.putInt("requiredNetwork", task.getRequiredNetwork());
        Set reachabilityUris = task.getReachabilityUris();
        // Uris are stored as strings, and the key is left out entirely when the set is empty.
        if (!reachabilityUris.isEmpty()) {
            ArrayList<String> uriStrings = new ArrayList<>();
            for (Uri uri : (Set<Uri>) reachabilityUris) {
                uriStrings.add(uri.toString());
            }
            bundle.putStringArrayList("reachabilityUris", uriStrings);
        }
        bundle.putBoolean("requiresCharging", task.getRequiresCharging());
        // requiresIdle is always false and the retry strategy is fixed whatever the task says:
        // policy 0, with backoff starting at 30 s and capped at 3600 s.
        bundle.putBoolean("requiresIdle", false);
        Bundle retryStrategy = new Bundle();
        retryStrategy.putInt("retry_policy", 0);
        retryStrategy.putInt("initial_backoff_seconds", 30);
        retryStrategy.putInt("maximum_backoff_seconds", 3600);
        bundle.putBundle("retryStrategy", retryStrategy);
        bundle.putBundle("extras", task.getExtras());
        bundle.putLong("window_start", task.getWindowStart());
        bundle.putLong("window_end", task.getWindowEnd());
        intent.putExtras(bundle);
        ((Context) this.first).sendBroadcast(intent);
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Only type 9 has value equality; other types compare by identity through Object.equals.
        switch (this.type) {
            case 9:
                // Compared as a pair of strings.
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;
                Object pairFirst = pair.first;
                String first = (String) this.first;
                // Each side is matched null-safely, so ("a", null) equals a Pair of "a" and null.
                if (pairFirst == first || (pairFirst != null && pairFirst.equals(first))) {
                    String second = (String) this.second;
                    Object pairSecond = pair.second;
                    return pairSecond == second || (pairSecond != null && pairSecond.equals(second));
                }
                return false;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public boolean g(ComponentName componentName, String tag) {
        // Cancels by component and tag inside the same broadcast envelope used for scheduling, and
        // always returns true.
        Intent intent = createSchedulerIntent("CANCEL_TASK");
        intent.putExtra("component", componentName);
        intent.putExtra("tag", tag);
        ((Context) this.first).sendBroadcast(intent);
        return true;
    }

    public void loadAppOpenAd(Context context, SplashAdCallback callback) {
        // Queue the request until the ad manager is initialized.
        if (!((AdCacheManager) this.second).ready) {
            ArrayList pendingLoads = ((AdCacheManager) this.second).pending;
            PendingAdLoad pendingAdLoad = new PendingAdLoad();
            pendingAdLoad.context = context;
            // Setting owner to this lets removeAppOpenCallback find and drop this request later.
            pendingAdLoad.owner = this;
            pendingAdLoad.callback = callback;
            pendingLoads.add(pendingAdLoad);
            return;
        }
        AdCacheManager adManager = (AdCacheManager) this.second;
        if (!adManager.enabled) {
            // A ready but disabled manager fails at once with 11000; a missing session or config
            // fails with 10002.
            callback.onAdFailed(11000);
            return;
        }
        AdLoader session = (AdLoader) adManager.caches.get("AppOpenSession");
        if (session == null) {
            callback.onAdFailed(10002);
            return;
        }
        SplashAdCallback previous = (SplashAdCallback) this.first;
        if (previous != null) {
            // Only one callback per instance waits in the session queue, because the old one is
            // removed before the new one is stored.
            session.queue.remove(previous);
        }
        // Stored before the config check, so after a 10002 failure here first still holds the new
        // callback even though it was never queued.
        this.first = callback;
        // The session receives the application context, not the caller's context.
        Context applicationContext = context.getApplicationContext();
        if (session.config == null) {
            callback.onAdFailed(10002);
            return;
        }
        ArrayList cachedAds = session.pendingAds;
        cachedAds.size();
        // Serve a cached ad if it is still valid, otherwise wait for a fresh load.
        if (!cachedAds.isEmpty()) {
            // Only the head is examined and it is removed either way, so an expired head is
            // discarded and the request falls through to a fresh load.
            AppOpenAdHolder cachedAd = (AppOpenAdHolder) cachedAds.remove(0);
            if (!cachedAd.isExpired()) {
                callback.onAdLoaded(cachedAd);
                session.pruneAndCheck(applicationContext);
                return;
            }
        }
        // The callback waits in the session queue, where removeAppOpenCallback or the next
        // loadAppOpenAd can remove it.
        session.queue.add(callback);
        session.start(applicationContext);
    }

    @Override
    public int hashCode() {
        // Type 9 XORs the two string hashes, with null counting as 0, so equal pairs hash alike;
        // ("a", "a") gives 0.
        switch (this.type) {
            case 9:
                String first = (String) this.first;
                int firstHash = first == null ? 0 : first.hashCode();
                String second = (String) this.second;
                return firstHash ^ (second != null ? second.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    /**
     * Needs second to hold the PendingIntent from the Context constructor, because a type 5
     * instance has null there; every request carries source 4 and the fixed source_version.
     */
    public Intent createSchedulerIntent(String action) {
        Intent intent = new Intent("com.google.android.gms.gcm.ACTION_SCHEDULE");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("app", (PendingIntent) this.second);
        intent.putExtra("source", 4);
        intent.putExtra("source_version", 12451000);
        intent.putExtra("scheduler_action", action);
        return intent;
    }

    @Override
    public int getOrientation(Options options) {
        // Always 2, whatever the options.
        return 2;
    }

    @Override
    public Object then(S4.i_2 task) {
        s4.b_2 rpc = (s4.b_2) this.first;
        // If task.k() is false the task is returned as is; otherwise rpc.a is called on the Bundle
        // in second only when task.i() yields a Bundle with a "google.messenger" key, and its
        // result is chained through l.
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
                // Example: first "a" and second "b" give "Pair{a b}", and a null field shows as
                // "null".
                return "Pair{" + (String) this.first + " " + (String) this.second + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean encodeFile(Object data, File file, Options options) {
        Resource resource = (Resource) data;
        // resource.get() must be a BitmapDrawable or the cast throws; its bitmap is wrapped with
        // the BitmapPool from first, and the FileEncoder in second writes it and supplies the
        // result.
        BitmapResource bitmapResource = new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.first);
        return ((FileEncoder) this.second).encodeFile(bitmapResource, file, options);
    }
}
