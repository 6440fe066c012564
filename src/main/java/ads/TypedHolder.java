/*
 * Object that plays many roles; the number it is built with decides which of its interface methods
 * apply and what its single value field holds. Constructors set both together. Kind 7 gets
 * frame-metrics tracking state, 8 a parser pool deque, 24 an atomic flag and 29 an accessibility
 * node provider chosen by platform level. Kind 22 gets a copied Bundle, kind 1 a wrapped
 * ContentInfo, and other int-only kinds a CompactMap. Each interface method casts value to the
 * type it needs, so calling a method meant for another kind throws ClassCastException. The Bundle
 * readers all go through getString and feed getLocalizedString.
 */
package ads;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import events.EventListener;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o2_2;

import observe.Observer;

import collect.CompactList;
import collect.CompactMap;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

import crash.CrashSessionHolder;
import crash.CrashController;
import crash.CrashLogger;
import crash.CrashHolder;
import crash.LogEntryTask;

import frames.FrameMetricsListener;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import inject.InstanceFactory;
import inject.Provider;

import layout.InsetAwareLayout;

import metrics.FrameMetricsState;

import services.Service;
import services.ServiceHandle;

import settings.Settings;

import tasks.FetchTask;
import taskutil.Analytics;
import tasks.TaskHandler;
import tasks.Task;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.widget3.WidgetCallback;
import app.widget3.WidgetListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transition.CrossFadeTransition;
import transition.NoTransition;
import transition.Transition;
import transition.TransitionProvider;

import utils.CommonUtils;

/** Multi-purpose holder; {@code kind} selects which role the instance plays and what {@code value} holds. */
public class TypedHolder implements androidx.core.view.f_2, ActivityResultCallback, o2_2, HttpRequestInitializer, InstanceFactory, WidgetCallback, WidgetListener,
        OnApplyWindowInsetsListener, Observer, EventListener, TransitionProvider, TaskHandler, app.widget3.WidgetHandler, accessibility.NodeProviderHost {

    /**
     * Fixed at construction; toString tests it for 1 and onActivityResult for 2, and every other
     * method relies on value alone.
     */
    public final int kind;

    /**
     * Mutable after construction: setClientId replaces it with the crash session holder, and
     * transitionFor fills it on first use.
     */
    public Object value;

    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                FrameMetricsState state = new FrameMetricsState();
                // Nine slots, all null at first; the listener is built around this same state
                // object, and removeActivity later unregisters it from a window.
                state.metrics = new SparseIntArray[9];
                state.activities = new ArrayList();
                state.listener = new FrameMetricsListener(state);
                state.trackingFlags = 1;
                this.value = state;
                return;
            case 8:
                char[] chars = CommonUtils.CHARS;
                // Starts empty; release adds cleared parsers to it.
                this.value = new ArrayDeque(0);
                return;
            case 24:
                this.value = new AtomicBoolean(false);
                return;
            case 29:
                // API 26 and later get NodeProviderApi26 and older releases the legacy provider;
                // both are handed this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new NodeProviderApi26(this);
                    return;
                } else {
                    this.value = new NodeProviderLegacy(this);
                    return;
                }
            default:
                // Every kind without its own case gets a CompactMap, the type putAll casts value
                // to.
                this.value = CompactMap.create();
                return;
        }
    }

    /** Computes the key without its "gcm.n." prefix; the result is not used. */
    public static void stripKeyPrefix(String key) {
        if (!key.startsWith("gcm.n.")) {
            return;
        }
        key.substring(6);
    }

    public static boolean isNotification(Bundle bundle) {
        // True when the value under gcm.n.e, or under gcm.notification.e, is exactly the string
        // "1"; a missing key or any other text gives false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    @Override
    public int d(View view) {
        // Top edge of the child, decorations included, minus its top margin: a decorated top of 40
        // with margin 8 gives 32.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedTop(view) - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
    }

    /** Clears the parser and returns it to the pool. */
    public synchronized void release(GifHeaderParser parser) {
        // The method is synchronized because ArrayDeque has no locking of its own when several
        // threads release parsers at once.
        parser.clear();
        ((ArrayDeque) this.value).offer(parser);
    }

    public void removeActivity(Activity activity) {
        FrameMetricsState state = (FrameMetricsState) this.value;
        ArrayList activities = (ArrayList) state.activities;
        int size = activities.size();
        int index = 0;
        while (index < size) {
            Object item = activities.get(index);
            index++;
            Reference reference = (WeakReference) item;
            if (reference.get() == activity) {
                // The loop breaks right after this removal, so the size and index read before it
                // are never used again; only the first matching reference is removed.
                activities.remove(reference);
                break;
            }
        }
        // The listener is unregistered from the window even when the activity was not found in the
        // list.
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameMetricsListener) state.listener);
    }

    /**
     * createNodeInfo and findFocus always return null, and performAction always returns false.
     */
    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public Object get() {
        // value must be a Provider; each call fetches a Service from it and wraps it in a new
        // ServiceHandle.
        Service service = (Service) ((Provider) this.value).get();
        return new ServiceHandle(service);
    }

    @Override
    public View n(int index) {
        return ((RecyclerView.LayoutManager) this.value).getChildAt(index);
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    @Override
    public int k() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.value;
        // Bottom bound of the area inside the padding: height 800 with bottom padding 16 gives
        // 784.
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public int q(View view) {
        // Bottom edge with decorations plus the bottom margin, the counterpart of d: a decorated
        // bottom of 120 with margin 8 gives 128.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedBottom(view) + ((RecyclerView.LayoutParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetAwareLayout insetLayout = (InsetAwareLayout) this.value;
        // Only the bottom, left and right insets are copied, and updateInsets runs after all three
        // are set; the insets object passed in is returned unchanged.
        insetLayout.insetBottom = windowInsetsCompat.getSystemWindowInsetBottom();
        insetLayout.insetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        insetLayout.insetRight = windowInsetsCompat.getSystemWindowInsetRight();
        insetLayout.updateInsets();
        return windowInsetsCompat;
    }

    public void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(index);
        // With no child at the index, the detach and clearAnimation are skipped but removeViewAt still
        // runs.
        if (childAt != null) {
            recyclerView.onChildDetachedFromWindow(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /** Copies the bundle, keeping only the "google.c.a." entries and "from". */
    public Bundle analyticsBundle() {
        Bundle bundle = (Bundle) this.value;
        Bundle bundle2 = new Bundle(bundle);
        // Iterates the original's keys while removing from the copy, so the key set being walked
        // is never modified. Example: of google.c.a.c_id, from and gcm.n.title, only the first two
        // survive.
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle2.remove(key);
            }
        }
        return bundle2;
    }

    @Override
    public int g() {
        return ((RecyclerView.LayoutManager) this.value).getPaddingTop();
    }

    @Override
    public void logEvent(Bundle bundle, String name) {
        CrashSessionHolder handler = (CrashSessionHolder) this.value;
        // Until setClientId has stored a holder, events are dropped.
        if (handler != null) {
            try {
                // The entry text is "$A$:" followed by the event JSON; if toEventJson throws
                // JSONException, the event is skipped without an error.
                String message = "$A$:" + toEventJson(bundle, name);
                CrashLogger core = handler.logger;
                // The timestamp is milliseconds since the logger's start time, not wall-clock
                // time.
                long timestamp = System.currentTimeMillis() - core.startTime;
                // The entry is submitted to the worker's queue rather than written here.
                core.worker.queue.submit(new LogEntryTask(core, timestamp, message, 0));
            } catch (JSONException ignored) {
            }
        }
    }

    public String getLocalizedString(Resources resources, String packageName, String key) {
        // A non-empty literal value under the key wins; only when it is missing or empty does the
        // lookup move on to key + "_loc_key".
        String text = getString(key);
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        String locKey = getString(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // The _loc_key value names a string resource in packageName; identifier 0 means there is
        // no such resource, and the result is null.
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            stripKeyPrefix(key.concat("_loc_key"));
            return null;
        }
        // Format args come from key + "_loc_args" as a JSON array; optString turns each element
        // into a string, so ["A", 3] yields {"A", "3"}.
        JSONArray args = getJSONArray(key.concat("_loc_args"));
        String[] formatArgs = null;
        if (args != null) {
            int length = args.length();
            formatArgs = new String[length];
            for (int i = 0; i < length; i++) {
                formatArgs[i] = args.optString(i);
            }
        }
        // Without an args array, the resource text is returned unformatted.
        if (formatArgs == null) {
            return resources.getString(identifier);
        }
        // When the resource has more placeholders than the args supply,
        // MissingFormatArgumentException is caught and null is returned.
        try {
            return resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            stripKeyPrefix(key);
            Arrays.toString(formatArgs);
            return null;
        }
    }

    @Override
    public String toString() {
        // Only kind 1, the ContentInfo wrapper, gets a custom form; other kinds use Object's
        // default text.
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + this.value + "}";
            default:
                return super.toString();
        }
    }

    /** Reads a string, falling back from a "gcm.n." key to its "gcm.notification." form. */
    public String getString(String key) {
        Bundle bundle = (Bundle) this.value;
        // The fallback is tried only when the exact key is absent; if the gcm.notification. form
        // is absent too, the original key is read and the result is null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String fallbackKey = key;
            if (key.startsWith("gcm.n.")) {
                fallbackKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(fallbackKey)) {
                key = fallbackKey;
            }
        }
        return bundle.getString(key);
    }

    public JSONArray getJSONArray(String key) {
        String text = getString(key);
        // A missing or empty value and unparsable JSON both give null.
        if (!TextUtils.isEmpty(text)) {
            try {
                return new JSONArray(text);
            } catch (JSONException ignored) {
                stripKeyPrefix(key);
                return null;
            }
        }
        return null;
    }

    public boolean getBoolean(String key) {
        String text = getString(key);
        // Accepts "1" or "true" in any letter case; null or other text gives false.
        return "1".equals(text) || Boolean.parseBoolean(text);
    }

    public Integer getInteger(String key) {
        String text = getString(key);
        // A missing, empty or non-numeric value gives null; "42" gives 42.
        if (!TextUtils.isEmpty(text)) {
            try {
                return Integer.valueOf(Integer.parseInt(text));
            } catch (NumberFormatException ignored) {
                stripKeyPrefix(key);
                return null;
            }
        }
        return null;
    }

    public TypedHolder(ContentInfo contentInfo) {
        this.kind = 1;
        // getClass throws NullPointerException on a null contentInfo before anything is stored.
        contentInfo.getClass();
        this.value = androidx.core.view.c_2.l(contentInfo);
    }

    public TypedHolder(Bundle bundle) {
        this.kind = 22;
        // Copies the bundle, so later additions or removals in the caller's bundle are not seen
        // here.
        this.value = new Bundle(bundle);
    }

    public TypedHolder(com.bumptech.glide.f_2 builder) {
        this.kind = 9;
        // Copied into a new HashMap and wrapped read-only, so later changes on the builder side do
        // not show through.
        this.value = Collections.unmodifiableMap(new HashMap(builder.a));
    }

    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedHolder(int kind, Comparable comparable, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void setClientId(CrashSessionHolder handler) {
        // Stores the crash session holder that logEvent reads; before this runs, logEvent does
        // nothing.
        this.value = handler;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public ClipData a() {
        return androidx.core.view.c_2.e((ContentInfo) this.value);
    }

    @Override
    public Transition transitionFor(int dataSource) {
        // Data source 5 gets no transition; every other source shares one CrossFadeTransition,
        // created on the first request.
        if (dataSource == 5) {
            return NoTransition.NONE;
        }
        if ((CrossFadeTransition) this.value == null) {
            this.value = new CrossFadeTransition();
        }
        return (CrossFadeTransition) this.value;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            case 2: {
                Map map = (Map) result;
                i0_2 manager = (i0_2) this.value;
                // Names and grant flags come from the key and value views of the same map, so
                // index i refers to the same entry in both. For example {A=true, B=false} gives
                // grantResults {0, -1}.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList granted = new ArrayList(map.values());
                int[] grantResults = new int[granted.size()];
                for (int i = 0; i < granted.size(); i++) {
                    grantResults[i] = ((Boolean) granted.get(i)).booleanValue() ? 0 : -1;
                }
                f0_2 launched = (f0_2) manager.C.pollFirst();
                // When pollFirst yields null, or no fragment is found for the record, the result
                // is dropped without being delivered.
                if (launched != null) {
                    String who = launched.a;
                    q_2 fragment = manager.c.i(who);
                    if (fragment != null) {
                        fragment.onRequestPermissionsResult(launched.b, permissions, grantResults);
                    }
                }
                return;
            }
            default: {
                ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.value;
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                int resultCode = activityResult.getResultCode();
                Bundle bundle;
                // With no result Intent the bundle stays null, unless an error result code below
                // creates one.
                if (data == null) {
                    bundle = null;
                } else {
                    bundle = data.getExtras();
                }
                // Any result code other than RESULT_OK (-1) adds an error reason and details,
                // creating an empty Bundle first if the Intent had no extras.
                if (resultCode != -1) {
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    zzc.zzn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
                    bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzjs.ERROR_IN_ACTIVITY_RESULT.zza());
                    bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                            "External offer flow finished with error resultCode: " + resultCode);
                }
                // The response code sent onward is derived from the result Intent, not from
                // resultCode.
                int responseCode = zzc.zzi(data, "ProxyBillingActivityV2").a;
                ResultReceiver receiver = activity.B;
                if (receiver != null) {
                    // The bundle, which may be null, goes to the receiver with that response code.
                    receiver.send(responseCode, bundle);
                } else {
                    zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null");
                }
                if (responseCode != 0) {
                    zzc.zzn("ProxyBillingActivityV2",
                            "External offer flow finished with billing responseCode: " + responseCode);
                }
                // The activity finishes on every path, whether or not a receiver was present.
                activity.finish();
                return;
            }
        }
    }

    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // JSONObject.put throws JSONException for values it rejects, such as non-finite
            // numbers, so callers must handle it. Example: {item=pen, qty=2} with name "buy" gives
            // {"name":"buy","parameters":{"item":"pen","qty":2}}, key order aside.
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public FetchTask loadConfig(Object result) {
        Settings appSettings = (Settings) result;
        CrashController controller = ((CrashHolder) this.value).controller;
        // Null settings return an already-completed task with a null result. Otherwise the
        // returned task combines processing the pending items with an upload run on the background
        // executor.
        if (appSettings == null) {
            return Analytics.completed(null);
        }
        return Analytics.whenAll(Arrays.asList(new Task[]{CrashController.processPending(controller), controller.uploader.upload(controller.executors.background, null)}));
    }

    @Override
    public void initialize(HttpRequest request) {
        // value holds the user-agent string, which is set on the headers of each request this
        // initializer sees.
        request.getHeaders().setUserAgent((String) this.value);
    }

    @Override
    public int f() {
        return androidx.core.view.c_2.b((ContentInfo) this.value);
    }

    @Override
    public ContentInfo j() {
        return (ContentInfo) this.value;
    }

    @Override
    public int l() {
        return androidx.core.view.c_2.C((ContentInfo) this.value);
    }

    /** Adds all values under the key, creating the value collection on first use. */
    public void putAll(Object key, Object... values) {
        Iterable iterable = Arrays.asList(values);
        CompactMap map = (CompactMap) this.value;
        // A null key throws with a message listing the values, such as "null key in entry:
        // null=[x, y]".
        if (key == null) {
            StringBuilder builder = new StringBuilder("null key in entry: null=");
            Iterator iterator = iterable.iterator();
            StringBuilder joined = new StringBuilder("[");
            int first = 1;
            while (iterator.hasNext()) {
                if (first == 0) {
                    joined.append(", ");
                }
                joined.append(iterator.next());
                first = 0;
            }
            String message = builder.append(joined.append(']').toString()).toString();
            throw new NullPointerException(message);
        }
        Collection collection = (Collection) map.get(key);
        // An existing collection is extended in place; each value is passed to d_2.h with its key
        // before it is added.
        if (collection != null) {
            for (Object item : iterable) {
                com.bumptech.glide.d_2.h(key, item);
                collection.add(item);
            }
        } else {
            Iterator iterator = iterable.iterator();
            // With no collection yet and no values, nothing is stored, so a key is never mapped to
            // an empty list.
            if (iterator.hasNext()) {
                CompactList list = CompactList.create();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    com.bumptech.glide.d_2.h(key, item);
                    list.add(item);
                }
                // The new list is stored only after all values have been added.
                map.put(key, list);
                return;
            }
        }
    }
}
