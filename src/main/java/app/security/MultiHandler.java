/*
 * One class implementing many callback and factory interfaces, where the constructor's type code
 * and target object decide what each call means. Every method casts target to the type it needs,
 * so a handler may only be used through the interface matching how it was built. Roles shown
 * include forwarding measurement events, sending a service request, collecting Room migrations by
 * version, building image model loaders and fetchers, creating engine jobs, supplying a component,
 * turning a performance trace into a proto, reading and updating a state holder, counting down a
 * latch and routing note clicks to the home screen.
 */
package app.security;

import ads_mobile_sdk.vo1;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.core.view.i1_2;

import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.model.Note;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.firebase.perf.metrics.Trace;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import analytics.Analytics;

import app.component.Component;

import androidx.room.migration.Migration;

import app.engine.EngineJob;
import app.engine.JobListener;

import kotlin.NoWhenBranchMatchedException;

import app.flow.StateHolder;

import app.flowinternal.FlowSymbols;

import app.gmsclient.ServiceClient;
import app.gmsclient.ServiceProxy;

import app.media.MeasurementEventListener;
import app.media.MeasurementLog;
import app.media.MeasurementRuntime;
import app.media.MeasurementService;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import app.module.ComponentModule;
import app.module.ObjectPool;

import app.nativead.NativeAdHolder;

import app.notelist.NoteActionListener;
import app.notelist.NoteListener;

import app.perf.Counter;

import app.pool.PoolFactory;

import prefs.Preferences;

import app.proto.SessionProto;
import app.proto.TraceMetric;
import app.proto.TraceMetricBuilder;

import javax.inject.Provider;

import app.session.PerfSession;

import app.state.FinalState;
import app.state.IdleState;
import app.state.RankedState;
import app.state.ReplaceableState;
import app.state.State;

import java.util.function.Supplier;

import app.symbol.Symbol;

import app.tasks.CompletionListener;
import app.tasks.PendingTask;
import app.tasks.TaskCompleter;

import app.threads.DelegatingExecutorService;

import app.util.Objects2;

import app.widget3.MetricsReport;

import callback.PasswordListener;

public final class MultiHandler
       implements Supplier, Provider, MediaViewListener,
        PoolFactory, MeasurementEventListener,
        ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory,
        CompletionListener, NoteActionListener, NoteListener, s_2, PasswordListener {

    /**
     * Role code: build() branches on 8, 10 and 11, and the int-only constructor picks a default
     * target from it.
     */
    public final int type;
    /**
     * Object the active role works on; its runtime class must match the cast in whichever method
     * is called, or a ClassCastException follows.
     */
    public final Object target;

    @Override
    public void onEvent(String pkg, String name, Bundle params) {
        MeasurementService measurement = (MeasurementService) this.target;
        if (TextUtils.isEmpty(pkg)) {
            MeasurementRuntime logger = measurement.runtime;
            if (logger != null) {
                MeasurementLog c = logger.log;
                MeasurementRuntime.checkInitialized(c);
                c.warning.record(name, "AppId not known when logging event");
            }
        } else {
            measurement.getWorker().submit(new i1_2(this, pkg, name, params, 12, false));
        }
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompleter completionSource = (TaskCompleter) obj2;
        zaa service = (ServiceProxy) ((ServiceClient) obj).getService();
        v_2 request = (v_2) this.target;
        Parcel parcel = service.zaa();
        zac.zab(parcel, request);
        service.zad(1, parcel);
        completionSource.setResult(null);
    }

    /**
     * target is a LinkedHashMap from start version to a TreeMap from end version to migration:
     * migrations 1→2 and 1→3 give {1: {2: m12, 3: m13}}. A later migration with the same start and
     * end replaces the earlier one.
     */
    public void addMigrations(Migration... migrations) {
        Objects2.requireNotNull(migrations, "migrations");
        for (Migration migration : migrations) {
        	int start = migration.startVersion;
        	int end = migration.endVersion;
        	LinkedHashMap byStart = (LinkedHashMap) this.target;
            Object entry = byStart.get(start);
            if (entry == null) {
                entry = new TreeMap();
                byStart.put(start, entry);
            }
            // The TreeMap keeps end versions sorted for each start version.
            TreeMap treeMap = (TreeMap) entry;
            if (treeMap.containsKey(end)) {
                Objects.toString(treeMap.get(end));
                migration.toString();
            }
            treeMap.put(end, migration);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        if (this.type == 8) {
            return new AssetUriLoader((AssetManager) this.target, this);
        }
        if (this.type == 10) {
            return new ResourceLoader((Resources) this.target, factory.build(Uri.class, InputStream.class));
        }
        if (this.type == 11) {
            return new UriLoader(this);
        }
        return new HttpGlideUrlLoader((ModelCache) ((MultiHandler) this.target).target);
    }

    @Override
    public void teardown() {
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public Object create() {
        MetricsReport c = (MetricsReport) target;
        return new EngineJob((DelegatingExecutorService) c.diskExecutor, (DelegatingExecutorService) c.sourceExecutor, (DelegatingExecutorService) c.unlimitedExecutor, (DelegatingExecutorService) c.animationExecutor, (JobListener) c.jobListener, (JobListener) c.releaseListener, (ObjectPool) c.jobPool);
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public Object get() {
        Component c = (Component) ((ComponentModule) this.target).component;
        Preferences.requireNonNull(c);
        return c;
    }

    /**
     * Builds the proto recursively: name, start time and duration from the trace's fields, every
     * counter, one nested proto per subtrace through a new type 5 handler, the custom attributes
     * and the non-null sessions.
     */
    public TraceMetric toProto() {
        TraceMetricBuilder builder = TraceMetric.newBuilder();
        builder.setName(((Trace) this.target).d);
        builder.setStartTime(((Trace) this.target).k.a);
        builder.setDuration(((Trace) this.target).k.c(((Trace) this.target).l));
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).e_2.values()) {
            builder.putCounter(counter.name, counter.count.get());
        }
        List<Trace> list = ((Trace) this.target).h;
        if (!list.isEmpty()) {
            for (Trace trace : list) {
                builder.addSubtrace(new MultiHandler(trace, 5).toProto());
            }
        }
        Map<String, String> attributes = ((Trace) this.target).getAttributes();
        // copyOnWrite gives the builder its own message before builder.instance is edited in
        // place.
        builder.copyOnWrite();
        TraceMetric.customAttributes((TraceMetric) builder.instance).putAll(attributes);
        Trace trace2 = (Trace) this.target;
        List sessions;
        // Copies the sessions while holding the list's own lock and drops null entries, so the
        // proto gets a stable snapshot even if sessions are added concurrently.
        synchronized (trace2.g) {
            ArrayList arrayList = new ArrayList();
            for (PerfSession session : (List<PerfSession>) trace2.g) {
                if (session != null) {
                    arrayList.add(session);
                }
            }
            sessions = Collections.unmodifiableList(arrayList);
        }
        SessionProto[] sessionProtos = PerfSession.buildProtos(sessions);
        // buildProtos may return null; then no sessions are added.
        if (sessionProtos != null) {
            List sessionList = Arrays.asList(sessionProtos);
            builder.copyOnWrite();
            TraceMetric.addPerfSessions((TraceMetric) builder.instance, sessionList);
        }
        return (TraceMetric) builder.build();
    }

    /**
     * Reads the holder's state field atomically; the stored FlowSymbols.NULL marker is mapped back
     * to null.
     */
    public State getState() {
        StateHolder holder = (StateHolder) this.target;
        Symbol nullSymbol = FlowSymbols.NULL;
        Object value = StateHolder.STATE.get(holder);
        return (State) (value == nullSymbol ? null : value);
    }

    /**
     * Counts down the CountDownLatch target once per completed task, releasing a waiter when it
     * reaches zero.
     */
    @Override
    public void onComplete(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onComplete(MediaView mediaView) {
        vo1 handle = ((NativeAdHolder) this.target).sdkHandle;
        if (handle != null) {
            handle.a.f();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onNoteClick(Note note) {
        Analytics.logEvent("SearchedNoteItemClicked");
        ((HomeActivity) this.target).openNoteDetail(note, true);
    }

    @Override
    public void onNoteLongClick(Note note) {
    }

    // NoteItem reports its row clicks through NoteListener; they go to the same handlers.
    @Override
    public void onNoteClicked(Note note) {
        onNoteClick(note);
    }

    @Override
    public void onNoteLongClicked(Note note) {
        onNoteLongClick(note);
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    // Stores the new state unless the current one should be kept, retrying until the swap succeeds.
    public void setState(State newState) {
        Objects2.requireNotNull(newState, "newState");
        StateHolder stateflow = (StateHolder) this.target;
        Object replacement;
        Object current;
        // Compare-and-set loop: the current state is reread each pass, so a concurrent writer
        // makes the swap fail and retry instead of being overwritten.
        do {
            replacement = FlowSymbols.NULL;
            current = StateHolder.STATE.get(stateflow);
            if (current == replacement) {
                current = null;
            }
            State state = (State) current;
            // A ReplaceableState or a state equal to IdleState is replaced; a RankedState only by
            // a newState of higher level, so level 2 replaces level 1 but another level 1 keeps
            // the old one; a FinalState is kept; any other state throws
            // NoWhenBranchMatchedException.
            if (state instanceof ReplaceableState ? false : !Objects2.areEqual(state, IdleState.INSTANCE)) {
                if (!(state instanceof RankedState)) {
                    if (!(state instanceof FinalState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (newState.level > state.level) {
                    state = newState;
                }
            } else {
                state = newState;
            }
            // Restores the NULL marker so the compare checks against the value actually stored.
            if (current == null) {
                current = replacement;
            }
            if (state != null) {
                replacement = state;
            }
        } while (!stateflow.compareAndSetState(current, replacement));
    }

    /**
     * Generic constructor: the caller supplies the role's target directly.
     */
    public MultiHandler(Object obj,int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Picks a default target by type: 7 a StateHolder starting Idle, 9 a ModelCache of size 500,
     * 13 a nested type 9 handler so build() reaches its ModelCache, 15 an empty ConcurrentHashMap,
     * and otherwise the LinkedHashMap that addMigrations expects.
     */
    public MultiHandler(int i){
        this.type = i;
        Object obj;
        switch (i){
            case 7:
                obj = new StateHolder(IdleState.INSTANCE);
                break;
            case 9:
                obj = new ModelCache(500L);
                break;
            case 13:
                obj = new MultiHandler(9);
                break;
            case 15:
                obj = new ConcurrentHashMap(16);
                break;
            default:
                obj = new LinkedHashMap<>();
                break;
        }
        target = obj;
    }

}
