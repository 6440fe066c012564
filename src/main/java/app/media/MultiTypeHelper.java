/*
 * One class implements five unrelated interfaces, and the shared static instances differ only in
 * kind. kind is fixed at construction and is read only by getFlagValue. trimStackTrace caps long
 * traces, setFileDataSource points a MediaMetadataRetriever at a region of an asset file, get
 * builds a per-priority SchedulerConfig, and then unwraps a finished Task into a Bundle or fails
 * with IOException.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzaht;
import com.google.android.gms.internal.measurement.zzahw;
import com.google.android.gms.internal.measurement.zzaii;

import analytics.event.Priority;

import app.async.ConfigValue;
import app.async.SchedulerConfig;
import app.async.SchedulerFlag;

import clocks.EventClock;
import crash.StackTraceTrimmer;
import inject.ObjectProvider;
import tasks.Task;
import tasks.Continuation;
import video.RetrieverInitializer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class MultiTypeHelper
        implements FlagSupplier, ObjectProvider, Continuation, RetrieverInitializer, StackTraceTrimmer {
    /**
     * One instance per kind value. KIND_FIVE and KIND_EIGHT both fall through to getFlagValue's
     * default branch.
     */
    public static final MultiTypeHelper KIND_TRIM = new MultiTypeHelper(0);
    public static final MultiTypeHelper KIND_FLAGS = new MultiTypeHelper(1);
    public static final MultiTypeHelper KIND_METADATA = new MultiTypeHelper(2);
    public static final MultiTypeHelper KIND_SPLIT = new MultiTypeHelper(3);
    public static final MultiTypeHelper KIND_FOUR = new MultiTypeHelper(4);
    public static final MultiTypeHelper KIND_FIVE = new MultiTypeHelper(5);
    public static final MultiTypeHelper KIND_EIGHT = new MultiTypeHelper(8);

    public final int kind;

    public MultiTypeHelper(int z) {
        this.kind = z;
    }

    // Keeps only the first and last 512 frames of very long traces
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Traces of 1024 frames or fewer come back as the same array, not a copy.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        // Example: a 3000-frame trace keeps frames 0–511 and then frames 2488–2999, because the
        // tail starts at 3000 - 512.
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public void setFileDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object file) {
        // The argument must be an AssetFileDescriptor, or the cast throws ClassCastException.
        // Passing its start offset and length makes the retriever read only that window of the
        // underlying file, not the whole file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) file;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object get() {
        // Registers three ConfigValues. DEFAULT gets (30000, 86400000, no flags), HIGHEST gets
        // (1000, 86400000, no flags), and VERY_LOW gets (86400000, 86400000, DEVICE_IDLE).
        EventClock clock = new EventClock(9);
        HashMap map = new HashMap<>();
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        ConfigValue config = new ConfigValue(30000L, 86400000L, emptySet);
        map.put(Priority.DEFAULT, config);
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        config = new ConfigValue(1000L, 86400000L, emptySet);
        map.put(Priority.HIGHEST, config);
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        SchedulerFlag[] flags = new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE};
        // The flag set is wrapped as unmodifiable, so the config cannot change it later.
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        config = new ConfigValue(86400000L, 86400000L, idleFlags);
        map.put(Priority.VERY_LOW, config);
        // Only three priorities are put in the map. This check passes only if Priority has at most
        // three constants. Adding a constant without a matching put makes every call throw
        // IllegalStateException.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerConfig(clock, map);
    }

    @Override
    public Object then(Task result) throws IOException {
        // A successful result is cast to Bundle. A failed task is rethrown as IOException with
        // message SERVICE_NOT_AVAILABLE, and the task's error becomes the cause.
        if (result.isSuccessful()) {
            return (Bundle) result.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: ".concat(String.valueOf(result.getError()));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", result.getError());
    }

    @Override
    public Object getFlagValue() {
        List list;
        // kind selects which measurement value is returned. Kinds 1 and 3 narrow their result to
        // int, and any kind outside 0 to 4 returns a Boolean.
        switch (this.kind) {
            case 0:
                list = FlagRegistry.flags;
                return zzags.zzab();
            case 1:
                list = FlagRegistry.flags;
                return (int) zzags.zzD();
            case 2:
                list = FlagRegistry.flags;
                return zzahw.zza();
            case 3:
                list = FlagRegistry.flags;
                return (int) zzags.zzao();
            case 4:
                list = FlagRegistry.flags;
                return zzaii.zza();
            default:
                return new Boolean(zzaht.zzb());
        }
    }
}
