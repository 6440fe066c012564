/*
 * Holds one backing object in an untyped target field and acts as whichever collaborator the int
 * kind stands for. The constructors pick or accept that object, and each method casts target to
 * the single type it expects, so calling a method with a target of another type throws
 * ClassCastException. The roles are unrelated to each other: pooling reusable StorageEntry
 * objects, building content info, recording analytics sessions and routing log messages, queueing
 * crash log events, mapping backup errors to UI tasks, converting parameter values into a map,
 * rebinding a bottom sheet insets listener, delivering permission results to a fragment, and
 * feeding int values into a digest. The only state any role shares between calls is target, plus
 * the locks taken on it.
 */
package app.wrapper;

import util.ContentInfoHelper;

import support.AnimatorHost;
import support.CoreComponent;

import app.loader.EmptyLoader;
import loader.ExpiringCache;
import app.loader.LoaderRegistry;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.PurchasesResult;
import app.loader.MultiModelLoader;

import lifecycle.FragmentEntry;
import lifecycle.LifecycleTarget;

import analytics.AnalyticsController;
import analytics.AnalyticsCore;
import analytics.AnalyticsHost;
import analytics.DiagnosticsLogger;
import analytics.EventSink;
import analytics.LogWriter;
import analytics.SessionState;

import compat.ContentResult;
import compat.ResponseHandler;
import compat.ServiceBridge;
import androidx.core.view.WindowInsetsCompat;

import convert.ArrayConverter;

import tasks.FetchTask;
import tasks.Task;
import tasks.TaskHandler;

import crash.CrashController;
import crash.CrashHolder;
import crash.CrashLogger;
import crash.CrashSessionHolder;
import crash.LogEntryTask;

import api.ApiResult;

import legacy.AdLoader;

import input.FrameworkInputContent;

import fallback.FallbackStore;

import storage.StorageEntry;

import adapter.AdapterCallback;
import events.EventListener;
import app.image2.CacheKeyUpdater;
import observe.Observer;
import resolve.Resolver;
import dispatch.Dispatcher;
import result.Callback;

import app.inject.ValueProvider;
import inject.ProviderModule;
import check.Checks;
import source.ProviderSource;
import value.ProvidedValue;

import sheet.SheetDialog;
import sheet.InsetsListener;

import settings.Settings;

import taskutil.Analytics;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.fragment.app.E_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.H_2;
import androidx.recyclerview.widget.d0_2;

import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.backup.BackupException;
import com.lorlavik.note.backup.RestoreUiTask;
import com.google.android.gms.internal.ads.zzdes;
import com.google.android.gms.internal.ads.zzgdj;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One implementation of many callback interfaces. Each interface method is only meaningful for the
 * kind whose target type it casts to.
 */
public class WrapperHolder implements ModelLoaderFactory, AdapterCallback, EventListener, CacheKeyUpdater, LifecycleTarget, zzr, ServiceBridge, Observer, Resolver, Dispatcher, ResponseHandler, TaskHandler, Callback, d0_2, zzgdj {
    /**
     * Fixed at construction. get, toString and the int constructor switch on it; other methods
     * depend only on the runtime type of target.
     */
    public final int kind;
    public static volatile WrapperHolder instance;
    /**
     * Not final: setClientId replaces it after construction, so logEvent sees whatever session
     * holder was set last.
     */
    public Object target;

    /**
     * Any kind not listed below, for example 0 or 4, gets a Handler on the main looper. Kind 19
     * leaves target null, so it must never reach the methods that synchronize on target or cast
     * and dereference it.
     */
    public WrapperHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                target = new Handler(Looper.getMainLooper());
                break;

            case 1:
                target = new ArrayDeque<StorageEntry>();
                break;

            case 2:
                // API 24 and above uses AnimatorHost; older platforms get FallbackStore(1) in the
                // same slot.
                if (Build.VERSION.SDK_INT >= 24) {
                    target = new AnimatorHost();
                } else {
                    target = new FallbackStore(1);
                }
                break;

            case 3:
                target = new ExpiringCache(500L);
                break;

            case 7:
                // Exactly four bytes, the width of one int, which updateDigest overwrites on every
                // call.
                target = ByteBuffer.allocate(4);
                break;

            case 9:
                target = new ArrayList<>();
                break;
            case 10:
                target = new CopyOnWriteArrayList<>();
                break;
            case 14:
                target = new HashMap<String, Object>();
                break;
            case 19:
                // no backing object for this kind
                break;
            case 26:
                // Initial capacity 16, which is only a sizing hint; the map still grows past it.
                target = new ConcurrentHashMap(16);
                break;
        }
    }

    /**
     * Produces {"name":eventName,"parameters":{...}} with one parameter per bundle key. For
     * example, a bundle {a=1} with event "x" gives {"name":"x","parameters":{"a":1}}. A null
     * bundle value puts no key, and a non-finite double makes put throw JSONException.
     */
    public static String bundleToJson(final Bundle bundle, final String eventName) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject param = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            param.put(key, value);
        }
        jsonObject.put("name", eventName);
        jsonObject.put("parameters", param);
        return jsonObject.toString();
    }

    public WrapperHolder(final AnalyticsHost analyticsHost) {
        this.kind = 11;
        // Rejects a null host immediately, so zza never has to check for null.
        this.target = Objects.requireNonNull(analyticsHost);
    }

    public WrapperHolder(final AnalyticsController analyticsController) {
        this.kind = 12;
        this.target = Objects.requireNonNull(analyticsController);
    }

    /**
     * Kind 21: loadConfig reads the controller from this holder. The second argument is not
     * stored.
     */
    public WrapperHolder(CrashHolder crashHolder, String mAppId) {
        kind = 21;
        this.target = crashHolder;
    }

    /**
     * The caller chooses both the kind and the target. They must match the cast made by whichever
     * methods will be called, for example a ProviderModule for kind 6.
     */
    public WrapperHolder(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    /**
     * Valid only for the ArrayDeque made by kind 1. poll returns null on an empty pool, and a new
     * entry is created in that case, so callers always receive an entry. The lock on the deque
     * pairs with recycle so that concurrent take and return calls do not interleave.
     */
    public StorageEntry obtainPooled() {
        synchronized (target) {
            StorageEntry t = (StorageEntry) ((ArrayDeque) target).poll();
            if (t != null) {
                return t;
            } else {
                return new StorageEntry();
            }
        }
    }

    public WrapperHolder(ClipData clip, int i) {
        kind = 13;
        // Kind 13: the builder is filled by setLocations, setSources and setTargets, then turned
        // into a result by build().
        target = ContentInfoHelper.createBuilder(clip, i);
    }

    public WrapperHolder(Uri contentUri, ClipDescription clipDescription, Uri possibleStyleSheet) {
        this.kind = 16;
        // API 25 and above wraps the framework input content; older platforms fall back to
        // AdLoader with the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new FrameworkInputContent(contentUri, clipDescription, possibleStyleSheet);
        } else {
            target = new AdLoader(contentUri, clipDescription, possibleStyleSheet, 16);
        }
    }

    @Override
    public void setLocations(Uri mContentUri) {
        // All three setters mutate the same builder, so their values accumulate until build() is
        // called.
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, mContentUri);
    }

    @Override
    public void setSources(Bundle mActivity) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, mActivity);
    }

    @Override
    public void setTargets(int source) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, source);
    }

    @Override
    public ContentResult build() {
        // The builder is not reset afterwards, so a second build() reflects every earlier setter
        // call.
        return new ContentResult(new PurchasesResult(((ContentInfo.Builder) target).build()));
    }

    @Override
    public ModelLoader build(LoaderRegistry mProviders) {
        EmptyLoader alternate = EmptyLoader.INSTANCE;
        return new MultiModelLoader((Resources) target, alternate);
    }

    @Override
    public Object get() {
        // Kind 5 returns target unchanged. Kind 6 passes the module's provider through
        // Checks.requireValue before returning it. Every other kind treats target as a
        // ProviderSource and wraps its provider in a new ProvidedValue on each call.
        switch (kind) {
            case 5:
                return target;
            case 6: {
                ValueProvider linkCandidate = (ValueProvider) ((ProviderModule) target).provider;
                Checks.requireValue(linkCandidate);
                return linkCandidate;
            }
            default: {
                ValueProvider linkCandidate = (ValueProvider) ((ProviderSource) target).provider;
                return new ProvidedValue(linkCandidate);
            }
        }
    }

    @Override
    public void logEvent(Bundle params, String eventName) {
        // target is null until setClientId runs; in that case the event is dropped silently rather
        // than failing.
        CrashSessionHolder sessionHolder = (CrashSessionHolder) target;
        if (sessionHolder == null) {
            return;
        }
        try {
            // The "$A$:" prefix is prepended to the JSON built by bundleToJson.
            String logData = "$A$:" + bundleToJson(params, eventName);
            CrashLogger logger = sessionHolder.logger;
            // Wall-clock milliseconds since the logger started. For example, startTime 1000 and
            // now 4500 give 3500.
            long elapsed = System.currentTimeMillis() - logger.startTime;
            // Only submits the task; the write happens later on the logger's worker queue, so this
            // method does not block.
            logger.worker.queue.submit(new LogEntryTask(logger, elapsed, logData, 0));
        } catch (JSONException e) {
            // events that cannot be serialized are dropped
        }
    }

    @Override
    public void setClientId(CrashSessionHolder mCrashlytics) {
        // Switches this instance into the role used by logEvent.
        target = mCrashlytics;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Returns an entry to the kind-1 pool. Once the pool holds 10 entries, further entries are not
     * kept and are left for garbage collection, which bounds the pool's memory.
     */
    public void recycle(StorageEntry info) {
        synchronized (target) {
            ArrayDeque pool = (ArrayDeque) target;
            if (pool.size() < 10) {
                pool.offer(info);
            }
        }
    }

    /**
     * target must be a BackupActivity. Every call first posts RestoreUiTask 0 and then exactly one
     * of tasks 1, 2 or 3, so the main handler runs task 0 before the outcome task.
     */
    public boolean handleError(Exception e) {
        BackupActivity activity = (BackupActivity) target;
        activity.mainHandler.post(new RestoreUiTask(this, 0));

        // Network-type failures post task 1 and return true. A plain IOException counts only when
        // its message equals "NetworkError" exactly.
        if ((e instanceof UnknownHostException) ||
                (e instanceof SocketTimeoutException) ||
                (e instanceof SocketException) ||
                (e instanceof javax.net.ssl.SSLException) ||
                (e instanceof IOException && "NetworkError".equals(e.getMessage()))) {
            activity.mainHandler.post(new RestoreUiTask(this, 1));
            return true;
        } else if (e instanceof BackupException && ((BackupException) e).getCode() == 4) {
            activity.mainHandler.post(new RestoreUiTask(this, 2));
            return true;
        } else {
            // Any other exception, including a BackupException with another code, posts task 3,
            // calls c_2.x with a fixed string and returns false.
            activity.mainHandler.post(new RestoreUiTask(this, 3));
            com.bumptech.glide.c_2.x("RestoreDataFailed");
            return false;
        }
    }

    /**
     * Copies into the kind-14 HashMap. Null values are stored as null. Boxed scalars, String and
     * their boxed arrays are stored as they are. Primitive arrays are copied into new boxed
     * arrays, so for example an int[]{1, 2} becomes Integer[]{1, 2}.
     */
    public void copyBundleValues(HashMap<String, Object> params) {
        for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
            String key = stringObjectEntry.getKey();
            Object value = stringObjectEntry.getValue();
            HashMap values = (HashMap) target;
            if (value == null) {
                values.put(key, null);
            } else {
                final Class<?> clazz = value.getClass();
                // Classes are compared exactly, so types not listed, such as Short, Character,
                // char[] or a String subclass, fall through to the exception.
                if (clazz == Boolean.class || clazz == Byte.class || clazz == Integer.class ||
                        clazz == Long.class || clazz == Float.class || clazz == Double.class ||
                        clazz == String.class || clazz == Boolean[].class || clazz == Byte[].class ||
                        clazz == Integer[].class || clazz == Long[].class || clazz == Float[].class ||
                        clazz == Double[].class || clazz == String[].class
                ) {
                    values.put(key, value);
                } else if (clazz == boolean[].class) {
                    boolean[] array = ((boolean[]) value);
                    final ArrayConverter array1 = ArrayConverter.INSTANCE;
                    Boolean[] newArray = new Boolean[array.length];
                    for (int i = 0; i < array.length; i++) {
                        newArray[i] = array[i];
                    }
                    values.put(key, newArray);
                } else if (clazz == byte[].class) {
                    byte[] array = ((byte[]) value);

                    final ArrayConverter array1 = ArrayConverter.INSTANCE;
                    Byte[] newArray = new Byte[array.length];
                    for (int i = 0; i < array.length; i++) {
                        newArray[i] = array[i];
                    }
                    values.put(key, newArray);
                } else if (clazz == int[].class) {
                    int[] array = ((int[]) value);
                    final ArrayConverter array1 = ArrayConverter.INSTANCE;
                    Integer[] newArray = new Integer[array.length];
                    for (int i = 0; i < array.length; i++) {
                        newArray[i] = array[i];
                    }
                    values.put(key, newArray);
                } else if (clazz == long[].class) {
                    long[] array = ((long[]) value);
                    final ArrayConverter array1 = ArrayConverter.INSTANCE;
                    Long[] newArray = new Long[array.length];
                    for (int i = 0; i < array.length; i++) {
                        newArray[i] = array[i];
                    }
                    values.put(key, newArray);
                } else if (clazz == float[].class) {
                    float[] array = ((float[]) value);
                    final ArrayConverter array1 = ArrayConverter.INSTANCE;
                    Float[] newArray = new Float[array.length];
                    for (int i = 0; i < array.length; i++) {
                        newArray[i] = array[i];
                    }
                    values.put(key, newArray);
                } else if (clazz == double[].class) {
                    double[] array = ((double[]) value);
                    final ArrayConverter array1 = ArrayConverter.INSTANCE;
                    Double[] newArray = new Double[array.length];
                    for (int i = 0; i < array.length; i++) {
                        newArray[i] = array[i];
                    }
                    values.put(key, newArray);
                } else {
                    // Entries copied before the bad key stay in the map; the method does not roll
                    // back.
                    throw new IllegalArgumentException("Key " + key + " has invalid type " + clazz);
                }
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // target must be the SheetDialog that owns the sheet.
        SheetDialog dialog = (SheetDialog) target;
        // The listener captured the old insets, so it is unregistered before being replaced;
        // otherwise a stale listener would keep reacting to sheet changes.
        if (dialog.insetsCallback != null) {
            dialog.behavior.removeBottomSheetCallback(dialog.insetsCallback);
        }
        // A new listener is built on every insets pass so that it holds the latest insets.
        dialog.insetsCallback = new InsetsListener(dialog.sheetContainer, insets);
        dialog.insetsCallback.attach(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        InsetsListener callback = dialog.insetsCallback;
        // addBottomSheetCallback's contains check stops the same listener from being registered twice.
        behavior.addBottomSheetCallback(callback);
        // The insets are returned unconsumed, so children still receive them.
        return insets;
    }

    /**
     * Must run on the analytics worker thread. A session is started only when the stored session
     * has timed out and this process reports importance 100, the platform's foreground value. If
     * the process is not in the foreground, the startNewSession flag stays set, and the next
     * updateSession picks it up.
     */
    public void checkForeground() {
        AnalyticsController controller = (AnalyticsController) target;
        controller.checkOnWorkerThread();
        AnalyticsCore service = (AnalyticsCore) controller.core;
        SessionState analyticsPrefs = service.prefs;
        AnalyticsCore.checkPrefs(analyticsPrefs);
        if (analyticsPrefs.hasSessionTimedOut(System.currentTimeMillis())) {
            SessionState sessionPrefs = service.prefs;
            AnalyticsCore.checkPrefs(sessionPrefs);
            sessionPrefs.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                DiagnosticsLogger diagnosticsLogger = service.logger;
                AnalyticsCore.checkLogger(diagnosticsLogger);
                diagnosticsLogger.verbose.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Order matters here. A timeout sets the flag and resets the data first, lastActivity is then
     * set to j, and a session starts if the flag is set, whether it was set now or left set
     * earlier by checkForeground.
     */
    public void updateSession(long j) {
        AnalyticsController controller = (AnalyticsController) target;
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        AnalyticsCore service = (AnalyticsCore) controller.core;
        SessionState analyticsPrefs = service.prefs;
        AnalyticsCore.checkPrefs(analyticsPrefs);
        boolean timedOut = analyticsPrefs.hasSessionTimedOut(j);
        SessionState sessionPrefs = service.prefs;
        // The timeout is measured before lastActivity is overwritten; reversing these steps would
        // hide every timeout.
        if (timedOut) {
            AnalyticsCore.checkPrefs(sessionPrefs);
            sessionPrefs.startNewSession.set(true);
            service.dataManager().resetData();
        }
        AnalyticsCore.checkPrefs(sessionPrefs);
        sessionPrefs.lastActivity.set(j);
        if (sessionPrefs.startNewSession.get()) {
            startSession(j);
        }
    }

    /**
     * Does nothing while the service is disabled. In that case the startNewSession flag stays set
     * for a later call.
     */
    public void startSession(long j) {
        AnalyticsController controller = (AnalyticsController) target;
        controller.checkOnWorkerThread();
        AnalyticsCore service1 = (AnalyticsCore) controller.core;
        if (service1.isEnabled()) {
            SessionState analyticsPrefs = service1.prefs;
            AnalyticsCore.checkPrefs(analyticsPrefs);
            analyticsPrefs.lastActivity.set(j);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            DiagnosticsLogger diagnosticsLogger = service1.logger;
            AnalyticsCore.checkLogger(diagnosticsLogger);
            diagnosticsLogger.verbose.logOne(Long.valueOf(elapsedRealtime), "Session started, time");
            // The session id is j in whole seconds, truncated. For example, j = 12345 ms gives id
            // 12.
            long j2 = j / 1000;
            Long valueOf = j2;
            EventSink eventSink = service1.eventSink;
            AnalyticsCore.checkSink(eventSink);
            eventSink.setProperty(j, valueOf, "auto", "_sid");
            AnalyticsCore.checkPrefs(analyticsPrefs);
            analyticsPrefs.sessionId.set(j2);
            // The flag is cleared so that the next updateSession does not start another session.
            analyticsPrefs.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            AnalyticsCore.checkSink(eventSink);
            // The session-start event carries the same id as the stored _sid property.
            eventSink.logEvent(bundle, "auto", "_s", j);
            String referrer = analyticsPrefs.referrer.read();
            // TextUtils.isEmpty is true for both null and "", so the _ssr event is logged only
            // when a referrer was stored.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                AnalyticsCore.checkSink(eventSink);
                eventSink.logEvent(bundle2, "auto", "_ssr", j);
            }
        }
    }

    @Override
    public FetchTask loadConfig(Object acceptPackage) {
        // A null argument gives a task that is already completed with null. A non-null argument
        // that is not Settings throws ClassCastException.
        if ((Settings) acceptPackage == null) {
            return Analytics.completed(null);
        } else {
            CrashController crashController = ((CrashHolder) target).controller;
            // Both tasks are created, and so started, before they are combined. The pending-report
            // processing and the background upload therefore run concurrently, and whenAll waits
            // for both.
            List presets = Arrays.asList(new Task[]{CrashController.processPending(crashController), crashController.uploader.upload(crashController.executors.background, null)});
            return Analytics.whenAll(presets);
        }
    }

    @Override
    public String toString() {
        // Only kind 8 appends the fragment, and its target must then be a FragmentEntry.
        switch (kind) {
            default: {
                return super.toString();
            }
            case 8: {
                return super.toString() + "{fragment=" + (FragmentEntry) target + "}";
            }
        }
    }

    @Override
    public void zza(int i, String message, List args, boolean z, boolean z2) {
        LogWriter logWriter;
        CoreComponent host = (AnalyticsHost) target;

        switch (i - 1) {
            case 0: {
                DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                AnalyticsCore.checkLogger(diagnosticsLogger);
                logWriter = diagnosticsLogger.debug;
                break;
            }
            case 1:
                if (z) {
                    DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                    AnalyticsCore.checkLogger(diagnosticsLogger);
                    logWriter = diagnosticsLogger.errorService;
                } else if (!z2) {
                    DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                    AnalyticsCore.checkLogger(diagnosticsLogger);
                    logWriter = diagnosticsLogger.error;
                } else {
                    DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                    AnalyticsCore.checkLogger(diagnosticsLogger);
                    logWriter = diagnosticsLogger.errorClient;
                }
                break;

            case 3: {
                DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                AnalyticsCore.checkLogger(diagnosticsLogger);
                logWriter = diagnosticsLogger.verbose;
                break;
            }

            case 4:
                if (z) {
                    DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                    AnalyticsCore.checkLogger(diagnosticsLogger);
                    logWriter = diagnosticsLogger.warnService;
                } else if (!z2) {
                    DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                    AnalyticsCore.checkLogger(diagnosticsLogger);
                    logWriter = diagnosticsLogger.warn;
                } else {
                    DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                    AnalyticsCore.checkLogger(diagnosticsLogger);
                    logWriter = diagnosticsLogger.warnClient;
                }
                break;

            default: {
                DiagnosticsLogger diagnosticsLogger = ((AnalyticsCore) host.core).logger;
                AnalyticsCore.checkLogger(diagnosticsLogger);
                logWriter = diagnosticsLogger.info;
                break;
            }
        }
        // The arguments are passed in a different order for each count. More than three arguments,
        // or none, logs the message alone and drops the arguments. For example, i=5, z false, z2
        // true and two arguments call warnClient.logTwo(args[0], message, args[1]).
        int size = args.size();
        if (size == 1) {
            logWriter.logOne(args.get(0), message);
        } else if (size == 2) {
            logWriter.logTwo(args.get(0), message, args.get(1));
        } else if (size != 3) {
            logWriter.log(message);
        } else {
            logWriter.logThree(message, args.get(0), args.get(1), args.get(2));
        }
    }

    @Override
    public void zza(Throwable throwable) {
        ((zzdes) target).zzb(throwable.getMessage());
    }

    @Override
    public void zzb(Object result) {
        ((zzdes) target).zza((ApiResult) result);
    }

    @Override
    public void handleResult(Object resultMap) {
        // Index i of permissions and of grantResults pair up because keySet and values are read
        // from the same unchanged map.
        Map map = (Map) resultMap;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList<Boolean> resultValues = new ArrayList<>(map.values());
        int[] grantResults = new int[resultValues.size()];
        for (int i = 0; i < resultValues.size(); i++) {
            // true maps to PERMISSION_GRANTED (0) and false to PERMISSION_DENIED (-1). A null
            // value throws NullPointerException when it is unboxed.
            grantResults[i] = resultValues.get(i).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        H_2 fragmentManager = (H_2) target;
        // pollFirst removes the entry even if no fragment is found for it below.
        E_2 nextPendingRequest = (E_2) fragmentManager.C.pollFirst();
        // No entry means nothing to deliver, and the results are discarded.
        if (nextPendingRequest == null) {
            return;
        }
        String str = nextPendingRequest.o;
        Fragment fragment = fragmentManager.c.e(str);
        // When the lookup by the entry's o string finds no fragment, the result is dropped without
        // an error.
        if (fragment != null) {
            fragment.onRequestPermissionsResult(nextPendingRequest.requestCode, permissions, grantResults);
        }
    }

    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Object obj = value;
        MessageDigest messageDigest2 = messageDigest;
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest2.update(keyBytes);
        // The kind-7 buffer is shared by all callers, so the reset, the write and the read of
        // array() must happen under one lock.
        synchronized (target) {
            ((Buffer) target).position(0);
            messageDigest2.update(((ByteBuffer) target).putInt(num.intValue()).array());
        }
    }
}
