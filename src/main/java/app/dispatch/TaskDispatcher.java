/*
 * Puts many unrelated callback interfaces behind one class: kind and the two Object slots choose
 * and supply the work for each callback. The work covers fetch-status bookkeeping and an HTTP
 * fetch step for remote data, querying and deleting stored events, inset padding for several
 * activities, component factories that report app and device details, delivery of loaded native
 * ads, and a JSON POST of the app instance and project IDs. Each callback casts primary and
 * secondary to the types its branch expects, so a dispatcher whose kind and payloads don't match
 * the method being called fails with ClassCastException. All three fields are final and set once,
 * so calls share no mutable state through this class.
 */
package app.dispatch;

import A3.s_2;

import B3.t_2;
import B3.u_2;

import C.J_2;

import O4.C_2;

import P.v0_2;

import S4.r_2;

import app.adloading.AdLoadCallback;
import app.ads.AdView;
import app.base.ThemedActivity;
import app.statusbar.InsetsConsumer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lorlavik.note.HelperActivity;
import com.lorlavik.note.about.PrivacyActivity;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.password.SecureQuestionActivity;
import com.lorlavik.note.widget.AddWidgetActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbsz;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import h8.q_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a callback method runs.
 */
public final class TaskDispatcher implements J3.b_2, I3.f_2,
    InsetsConsumer, T5.e, S4.h, S4.b_2, t6.a_2,
    NativeAd.OnNativeAdLoadedListener, P.p_2, S4.f_2, S4.d_2
{
    /**
     * Read only by b, accept, h and then; every other callback ignores it and relies on the
     * payload slots alone.
     */
    public final int kind;
    /**
     * The runtime types of primary and secondary depend on kind and on which callback runs, and
     * each method casts them without checking.
     */
    public final Object primary;
    public final Object secondary;

    public TaskDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 18 is the dispatcher that onSuccess expects: primary must be a Context, and secondary
     * is the callback that receives the enqueued request's outcome.
     */
    public TaskDispatcher(C_2 configContext, Context context, Z0.n_2 callback) {
        this.kind = 18;
        this.primary = context;
        this.secondary = callback;
    }

    /**
     * Kind 7. A successful task writes status -1 and the fetch time through the metadata editor. A
     * failed task calls i() when its exception is a P6.f_2 and h() otherwise. The task itself is
     * always returned unchanged, so the chain continues with its result.
     */
    private final Object handleFetchResult(S4.i_2 task) {
        Q6.i_2 fetchHandler = (Q6.i_2) primary;
        Date fetchTime = (Date) secondary;
        fetchHandler.getClass();
        if (task.k()) {
            Q6.n_2 metadata = fetchHandler.g;
            // Locking on metadata.b keeps this write from interleaving with other writers that
            // share the same lock.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.h();
            // A failed task with no exception leaves the metadata untouched.
            if (exception == null) {
                return task;
            }
            if (exception instanceof P6.f_2) {
                fetchHandler.g.i();
            } else {
                fetchHandler.g.h();
            }
        }
        return task;
    }

    /**
     * Reads the opened HTTP connection, then closes the streams and either schedules
     * a retry or reports the failed status code.
     */
    private final Object performHttpFetch(S4.i_2 task) {
        // The outer catch sends every throwable, checked ones included, through rethrowUnchecked,
        // so they escape without being declared.
        try {
            r_2 connectionTask = (r_2) secondary;
            Q6.l_2 client = (Q6.l_2) this.primary;
            A4.b_2 clock = client.o;
            InputStream inputStream = null;
            InputStream errorStream = null;
            Integer statusCode = null;
            Throwable failure = null;
            try {
                // A failed connection task becomes an IOException that carries the task's
                // exception. The handler below catches it, so statusCode stays null.
                if (!connectionTask.k()) {
                    throw new IOException(connectionTask.h());
                }
                client.f = (HttpURLConnection) connectionTask.i();
                statusCode = client.f.getResponseCode();
                inputStream = client.f.getInputStream();
                errorStream = client.f.getErrorStream();
                // Only on 200 does the code set client.c to 8 under the client's lock, call p.g(0,
                // ...) and read the body into holder. A body read error is swallowed and the
                // stream is still closed.
                if (statusCode == 200) {
                    synchronized (client) {
                        client.c = 8;
                    }
                    client.p.g(0, Q6.n_2.f);
                    s_2 holder = client.m(client.f);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) holder.b;
                    if (httpURLConnection != null) {
                        InputStream stream = null;
                        try {
                            stream = httpURLConnection.getInputStream();
                            holder.d(stream);
                        } catch (IOException ignored) {
                        } finally {
                            if (stream != null) {
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // After an I/O failure, h() runs only when client.e is set. Anything h() throws is
                // kept in failure and rethrown after the cleanup below.
                try {
                    if (client.e) {
                        client.h();
                    }
                } catch (Throwable th) {
                    failure = th;
                }
            } catch (Throwable th) {
                // Other throwables are deferred the same way, so the streams are still closed and
                // j(false) still runs.
                failure = th;
            }
            // Cleanup runs on every path before the retry decision.
            client.b(inputStream, errorStream);
            client.j(false);
            // A retry happens when client.e is false and either no status was read or d() accepts
            // the status. For example, an I/O error before getResponseCode leaves statusCode null,
            // so with e false, n() gets the current time.
            boolean shouldRetry = !client.e && (statusCode == null || Q6.l_2.d(statusCode));
            if (shouldRetry) {
                clock.getClass();
                client.n(new Date(System.currentTimeMillis()));
            }
            // This branch handles a status that is neither retried nor 200. For 403, the message
            // comes from f() applied to the error stream, and g() follows. Success, a scheduled
            // retry or a missing status go to i() instead.
            if (!shouldRetry && statusCode != null && statusCode.intValue() != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        statusCode);
                if (statusCode.intValue() == 403) {
                    message = Q6.l_2.f(client.f.getErrorStream());
                }
                new P6.g_2(statusCode.intValue(), message, 0);
                client.g();
            } else {
                client.i();
            }
            // A deferred throwable leaves here, after cleanup. Only otherwise is client.f cleared
            // and an already-completed null task returned.
            if (failure != null) {
                throw rethrowUnchecked(failure);
            }
            client.f = null;
            return p8.d_2.n(null);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Forwards the same provider to both slots, primary first.
     */
    @Override // t6.a_2
    public void a(t6.b_2 provider) {
        ((t6.a_2) primary).a(provider);
        ((t6.a_2) secondary).a(provider);
    }

    /**
     * Collects up to config.b events for transportContext at its own priority. It then fills the
     * remaining room from the same context at each other priority, in enum order, and stops once
     * the limit is reached. For example, a limit of 100 with 70 own-priority events leaves room
     * for 30 from the next priority. The collected events are then rebuilt with their stored
     * metadata attached.
     */
    @Override // J3.b_2
    public Object apply(Object obj) {
        I3.h store = (I3.h) primary;
        I3.a_2 config = store.r;
        int limit = config.b;
        B3.k transportContext = (B3.k) secondary;
        ArrayList events = store.i((SQLiteDatabase) obj, transportContext, limit);
        for (y3.d_2 priority : y3.d_2.values()) {
            // The context's own priority is skipped because its events were loaded first.
            if (priority != transportContext.c) {
                int remaining = config.b - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(store.i((SQLiteDatabase) obj, transportContext.b(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a single IN clause from the collected ids, for example "event_id IN (4,7,9)", so
        // all metadata rows come back in one query.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((I3.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursor = ((SQLiteDatabase) obj).query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups name/value pairs by event id and creates each set the first time that id
                // is seen.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new I3.g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        // Events with no metadata rows stay as they are. Each of the others is replaced in place
        // with a copy that keeps a and b and whose builder received every pair.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            I3.b_2 event = (I3.b_2) listIterator.next();
            if (hashMap.containsKey(event.a)) {
                B3.h builder = event.c.c();
                for (I3.g_2 metadata : (Set<I3.g_2>) hashMap.get(event.a)) {
                    builder.a(metadata.a, metadata.b);
                }
                // Replacing through the iterator avoids modifying the list outside the iteration.
                listIterator.set(new I3.b_2(event.a, event.b, builder.f()));
            }
        }
        return events;
    }

    @Override // I3.f_2
    public Object b() {
        // Kind 1 deletes the events held in secondary by id. Any other kind records each map
        // entry's count under reason INVALID_PAYLOD, keyed by the entry's string.
        switch (this.kind) {
        case 1:
            H3.k uploader = (H3.k) this.primary;
            I3.h store = (I3.h) uploader.c;
            store.getClass();
            Iterable events = (Iterable) this.secondary;
            // An empty iterable skips building and running the DELETE statement.
            if (events.iterator().hasNext()) {
                String sql = "DELETE FROM events WHERE _id in " + I3.h.o(events);
                store.a().compileStatement(sql).execute();
            }
            return null;
        default:
            H3.k uploader2 = (H3.k) this.primary;
            uploader2.getClass();
            HashMap counts = (HashMap) secondary;
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                // The Integer count is widened to long for j().
                long count = ((Integer) entry.getValue()).intValue();
                E3.c_2 reason = E3.c_2.INVALID_PAYLOD;
                String key = (String) entry.getKey();
                I3.h store2 = (I3.h) uploader2.i;
                store2.j(count, reason, key);
            }
            return null;
        }
    }

    @Override // app.statusbar.InsetsConsumer
    public void accept(G.c_2 insets) {
        Object target = secondary;
        Object host = primary;
        // Each activity branch pads its toolbar through applyToolbarInsets with that branch's side
        // list. It then pads one content view, leaving the top padding at 0.
        switch (this.kind) {
        case 4:
            AddWidgetActivity addWidgetActivity = (AddWidgetActivity) host;
            int dimensionPixelSize = addWidgetActivity.getResources().getDimensionPixelSize(2131165998);
            Integer[] sides = {0, 2, 1};
            ThemedActivity.applyToolbarInsets((Toolbar) target, dimensionPixelSize, 1, insets, sides);
            addWidgetActivity.findViewById(2131296924).setPadding(insets.a, 0, insets.c, insets.d);
            return;
        case 11:
            HelperActivity helperActivity = (HelperActivity) host;
            int dimensionPixelSize2 = helperActivity.getResources().getDimensionPixelSize(2131165998);
            Integer[] sides2 = {1, 0, 2};
            ThemedActivity.applyToolbarInsets((Toolbar) target, dimensionPixelSize2, 1, insets, sides2);
            helperActivity.findViewById(2131296924).setPadding(insets.a, 0, insets.c, insets.d);
            return;
        // Splits the insets across two views: host takes left and top, target takes right and
        // bottom.
        case 12:
            ((View) host).setPadding(insets.a, insets.b, 0, 0);
            ((View) target).setPadding(0, 0, insets.c, insets.d);
            return;
        case 13:
            PrivacyActivity privacyActivity = (PrivacyActivity) host;
            int dimensionPixelSize3 = privacyActivity.getResources().getDimensionPixelSize(2131165998);
            Integer[] sides3 = {1, 0, 2};
            ThemedActivity.applyToolbarInsets((Toolbar) target, dimensionPixelSize3, 1, insets, sides3);
            // The privacy screen's content view takes only the bottom inset.
            privacyActivity.findViewById(2131296908).setPadding(0, 0, 0, insets.d);
            return;
        case 16:
            BackupActivity backupActivity = (BackupActivity) host;
            int dimensionPixelSize4 = backupActivity.getResources().getDimensionPixelSize(2131165998);
            Integer[] sides4 = {1, 0, 2};
            ThemedActivity.applyToolbarInsets((Toolbar) target, dimensionPixelSize4, 1, insets, sides4);
            backupActivity.findViewById(2131296924).setPadding(insets.a, 0, insets.c, insets.d);
            return;
        // Every kind without its own case lands here and must carry a SecureQuestionActivity.
        default:
            SecureQuestionActivity secureQuestionActivity = (SecureQuestionActivity) host;
            int dimensionPixelSize5 = secureQuestionActivity.getResources().getDimensionPixelSize(2131165998);
            Integer[] sides5 = {0, 1, 2};
            ThemedActivity.applyToolbarInsets((Toolbar) target, dimensionPixelSize5, 1, insets, sides5);
            secureQuestionActivity.findViewById(2131296926).setPadding(insets.a, 0, insets.c, insets.d);
            return;
        }
    }

    @Override // T5.e
    public Object h(u_2 requestContext) {
        String value;
        switch (this.kind) {
        // Runs the wrapped component factory inside a trace section named by primary. The finally
        // block closes the section even when the factory throws.
        default:
            String sectionName = (String) this.primary;
            T5.b_2 component = (T5.b_2) this.secondary;
            try {
                Trace.beginSection(sectionName);
                return component.f.h(requestContext);
            } finally {
                Trace.endSection();
            }
        // Pairs primary's string with a value chosen by secondary's o. 10 gives the target SDK. 11
        // gives the minimum SDK, or empty before API 24. 12 gives the device type, checked as tv,
        // watch, auto, then embedded on API 26 and later, otherwise empty. Any other o gives the
        // installer package name passed through FirebaseCommonRegistrar.a, or empty when there is
        // none.
        case 5:
            Context context = (Context) requestContext.a(Context.class);
            switch (((t_2) secondary).o) {
            case 10:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            case 11:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                value = (applicationInfo2 == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo2.minSdkVersion);
                break;
            case 12:
                int sdkInt = Build.VERSION.SDK_INT;
                value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                break;
            default:
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                break;
            }
            return new O6.a_2((String) primary, value);
        }
    }

    /**
     * Pads the target view from the side codes in primary. An empty array applies all four insets.
     * Otherwise only the listed codes apply (0 left, 1 top, 2 right, 3 bottom) and the rest stay
     * 0. For example, {0, 2} gives padding (left, 0, right, 0). Unknown codes are ignored and
     * duplicates are harmless.
     */
    @Override // P.p_2
    public v0_2 n(View view, v0_2 windowInsets) {
        int top;
        int bottom;
        int right;
        int left;
        G.c_2 insets = windowInsets.a.f(143);
        Objects.toString(insets);
        Integer[] sides = (Integer[]) primary;
        if (sides.length == 0) {
            int insetLeft = insets.a;
            int insetRight = insets.c;
            top = insets.b;
            bottom = insets.d;
            right = insetRight;
            left = insetLeft;
        } else {
            left = 0;
            right = 0;
            top = 0;
            bottom = 0;
            for (Integer side : sides) {
                if (side.intValue() == 0) {
                    left = insets.a;
                } else if (side.intValue() == 1) {
                    top = insets.b;
                } else if (side.intValue() == 2) {
                    right = insets.c;
                } else if (side.intValue() == 3) {
                    bottom = insets.d;
                }
            }
        }
        View target = (View) secondary;
        target.setPadding(left, top, right, bottom);
        return v0_2.b;
    }

    /**
     * Hands the stored intent to primary's a() whatever the task's outcome.
     */
    @Override // S4.h
    public void onComplete(S4.i_2 task) {
        ((z6.g_2) primary).a((Intent) secondary);
    }

    @Override // NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad and its load time are both set before the callback runs, so the callback sees
        // them filled in.
        AdView adView = (AdView) primary;
        adView.nativeAd = (zzbsz) nativeAd;
        adView.loadedAt = System.currentTimeMillis();
        AdLoadCallback callback = (AdLoadCallback) secondary;
        callback.onAdLoaded(adView);
    }

    /**
     * Each analytics, installations and component call below sits in its own try block. A
     * throwable from one does not stop the later ones or the request that follows.
     */
    @Override // S4.f_2
    public void onSuccess(Object obj) {
        String appInstanceId = (String) obj;
        Context applicationContext = ((Context) primary).getApplicationContext();
        try {
            FirebaseAnalytics.getInstance(applicationContext).a.zzs();
            FirebaseAnalytics.getInstance(applicationContext).a.zzq(Boolean.FALSE);
        } catch (Throwable unused) {
        }
        try {
            u6.c_2 installations = (u6.c_2) M5.g_2.c().b(u6.d_2.class);
            installations.getClass();
            p8.d_2.g(new P6.k(installations, 5), installations.h_2);
        } catch (Throwable unused2) {
        }
        try {
            ((B6.c_2) M5.g_2.c().b(B6.c_2.class)).a(false);
        } catch (Throwable unused3) {
        }
        try {
            V5.c_2.a().c(false);
        } catch (Throwable unused4) {
        }
        // The JSON body holds APP_INSTANCE_ID (the success value) and firebaseProjectId. Either
        // becomes a JSON null when missing.
        M5.g_2 firebaseApp = M5.g_2.c();
        firebaseApp.a();
        String projectId = firebaseApp.c.g;
        h8.r_2 clientBuilder = new h8.r_2();
        h8.s_2 client = new h8.s_2(clientBuilder);
        q_2 mediaType = E4.g_2.j("application/json; charset=utf-8");
        Z6.d_2 json = new Z6.d_2();
        Z6.b_2 jsonNull = Z6.c_2.a;
        Z6.b_2 instanceIdValue = appInstanceId == null ? jsonNull : new Z6.e(appInstanceId);
        a7.e content = json.a;
        content.put("APP_INSTANCE_ID", instanceIdValue);
        content.put("firebaseProjectId", projectId != null ? new Z6.e(projectId) : jsonNull);
        String body = json.toString();
        D7.i_2.e(body, "<this>");
        // Media type parameters are stored as alternating name/value pairs. The loop checks names
        // at even indices and takes the value after the first one matching "charset".
        String[] parameters = mediaType.b;
        int last = Z0.f_2.p(0, parameters.length - 1, 2);
        String charsetName = null;
        if (last >= 0) {
            int index = 0;
            while (true) {
                if (K7.n_2.H(parameters[index], "charset")) {
                    charsetName = parameters[index + 1];
                    break;
                }
                if (index == last) {
                    break;
                }
                index += 2;
            }
        }
        Charset charset = null;
        if (charsetName != null) {
            try {
                charset = Charset.forName(charsetName);
            } catch (IllegalArgumentException unused5) {
            }
        }
        // Without a usable charset, the code falls back to K7.a_2.a and reparses the media type
        // with "; charset=utf-8" appended, and a failed parse leaves mediaType null. Here the type
        // already names utf-8, so the branch is skipped when that charset resolves.
        if (charset == null) {
            charset = K7.a_2.a;
            String withCharset = mediaType + "; charset=utf-8";
            D7.i_2.e(withCharset, "<this>");
            mediaType = null;
            try {
                mediaType = E4.g_2.j(withCharset);
            } catch (IllegalArgumentException unused6) {
            }
        }
        byte[] bytes = body.getBytes(charset);
        D7.i_2.d(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // Checks that offset 0 and the full length fit inside the byte array.
        i8.b_2.b(bytes.length, 0, length);
        A0.m_2 requestBody = new A0.m_2(mediaType, length, bytes, 5);
        u_2 requestBuilder = new u_2(7);
        requestBuilder.l("POST", requestBody);
        String url = "https://notes-backend.example/requestDeleteUserData";
        // ws: and wss: schemes are rewritten to http: and https: before parsing. An https URL
        // passes through unchanged.
        if (K7.n_2.L(url, "ws:", true)) {
            url = "http:".concat(url.substring(3));
        } else if (K7.n_2.L(url, "wss:", true)) {
            url = "https:".concat(url.substring(4));
        }
        D7.i_2.e(url, "<this>");
        h8.n_2 urlBuilder = new h8.n_2();
        urlBuilder.c(null, url);
        requestBuilder.p = urlBuilder.a();
        J_2 request = requestBuilder.g();
        // Sends the request asynchronously, and secondary receives the response or failure.
        FirebasePerfOkHttpClient.enqueue(new l8.h(client, request), (Z0.n_2) secondary);
    }

    /**
     * Under cacheClient's lock, stores an already-completed task holding container in
     * cacheClient.c. It returns a second completed task with the same container.
     */
    @Override // S4.d_2
    public r_2 t(Object result) {
        Q6.d_2 cacheClient = (Q6.d_2) primary;
        Q6.f_2 container = (Q6.f_2) secondary;
        synchronized (cacheClient) {
            cacheClient.c = p8.d_2.n(container);
        }
        return p8.d_2.n(container);
    }

    @Override // S4.b_2
    public Object then(S4.i_2 task) {
        int selector = this.kind;
        Object target = primary;
        // Kinds 7 and 9 run the private helpers above. Kind 8 calls b() with a zero value and the
        // stored map. Every other kind treats primary as the deduplicator.
        switch (selector) {
            case 7:
                return handleFetchResult(task);
            case 8:
                return ((Q6.i_2) target).b(task, 0L, (HashMap) secondary);
            case 9:
                return performHttpFetch(task);
            default:
                z6.i_2 deduplicator = (z6.i_2) target;
                String key = (String) secondary;
                // Once the task finishes, its key is removed under the deduplicator's lock, so a
                // later call with the same key is no longer matched. The task is returned so
                // callers still see its result.
                synchronized (deduplicator) {
                    ((r.b_2) deduplicator.b).remove(key);
                }
                return task;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw for flow analysis.
        throw (T) thrown;
    }
}
