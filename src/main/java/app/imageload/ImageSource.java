/*
 * Packs six unrelated roles into one class, chosen by the constructor and recorded in kind, and
 * input, callback and owner hold different objects in each role. Kind 0 requests cached ads for a
 * key from an AdCacheManager: load and preload queue deferred tasks until the manager is ready,
 * then either serve a stored result or start a LoadManager. Kinds 1 and 2 wrap an InputStream or a
 * ParcelFileDescriptor for image type detection and bitmap decoding, rewinding before each read.
 * Kind 3 builds mask animations, kind 5 holds a back-press orchestrator, and kind 4 builds an m_2
 * from three providers.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.View;

import app.ads.deferred.DeferredTask;
import app.ads.manager.AdCallback;
import app.ads2.AdCacheManager;
import app.home.ui.AdLoadListener;
import app.work.AdCache;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.Preconditions;
import com.airbnb.lottie.model.content.Mask;
import com.google.android.material.motion.MaterialBackHandler;
import com.google.android.material.motion.MaterialBackOrchestrator;
import inject.ObjectProvider;
import inject.Provider;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import work.m_2;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageSource implements ObjectProvider {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * Holds the cache key (0), an InputStreamRewinder (1), the ArrayPool (2), mask path animations
     * (3), the first provider (4), or the orchestrator (5).
     */
    public final Object input;
    /**
     * Non-final because kind 0 swaps the current listener here in load and clears it in
     * cancelLoad; other kinds hold the pool (1), the parsers (2), opacity animations (3), the
     * second provider (4) or the handler (5).
     */
    public Object callback;
    /**
     * Holds the AdCacheManager (0), the parser list (1), a ParcelFileDescriptorRewinder (2), the
     * masks (3), the factory (4) or the view (5).
     */
    public final Object owner;

    /**
     * Builds two lists parallel to entries, where index i holds the path and opacity animations of
     * mask i; an empty list yields two empty lists.
     */
    public ImageSource(List entries) {
        this.kind = 3;
        this.owner = entries;
        int size = entries.size();
        this.input = new ArrayList(size);
        this.callback = new ArrayList(size);
        int i = 0;
        while (i < entries.size()) {
            ((ArrayList) this.input).add(((Mask) entries.get(i)).getMaskPath().createAnimation());
            ((ArrayList) this.callback).add(((Mask) entries.get(i)).getOpacity().createAnimation());
            i += 1;
        }
    }

    public ImageSource(AdCacheManager persister, String str) {
        this.kind = 0;
        this.owner = persister;
        this.input = str;
    }

    public ImageSource(InputStream inputStream, ArrayList list, ArrayPool arrayPool) {
        this.kind = 1;
        // Null pool or parser list fails here, before any stream is wrapped.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.callback = arrayPool;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.owner = list;
        this.input = new InputStreamRewinder(inputStream, arrayPool);
    }

    public ImageSource(MaterialBackHandler host, View view) {
        this.kind = 5;
        // Below API 33 no orchestrator is created and input stays null.
        this.input =
                (Build.VERSION.SDK_INT >= 33) ? new MaterialBackOrchestrator(host, view) : null;
        this.callback = host;
        this.owner = view;
    }

    public ImageSource(ParcelFileDescriptor parcelFileDescriptor, ArrayList list, ArrayPool arrayPool) {
        this.kind = 2;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        this.input = arrayPool;
        Preconditions.checkNotNull(list, "Argument must not be null");
        this.callback = list;
        this.owner = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public ImageSource(final Provider backgroundThreadExecutor, Provider blockingExecutor, ObjectProvider factory) {
        this.kind = 4;
        this.input = backgroundThreadExecutor;
        this.callback = blockingExecutor;
        this.owner = factory;
    }

    private final void noop() {
    }

    /**
     * Purges this source's PendingLoad entries from the manager queue, then detaches the current
     * listener from the key's LoadManager and clears callback so a later load does not remove it a
     * second time.
     */
    public void cancelLoad() {
        String str = (String) this.input;
        AdCacheManager persister = (AdCacheManager) this.owner;
        ArrayList queue = persister.pending;
        HashMap map = persister.caches;
        Iterator it = queue.iterator();
        while (it.hasNext()) {
            AdCallback adCallback = (AdCallback) it.next();
            if ((adCallback instanceof PendingLoad) && ((PendingLoad) adCallback).source == this) it.remove();
        }
        // With no LoadManager for the key, only the queue purge happens and callback is kept.
        if (map.get(str) == null) return;
        app.imageload.LoadManager imageCache = (app.imageload.LoadManager) map.get(str);
        app.ads.AdListener ads2 = (app.ads.AdListener) this.callback;
        imageCache.listeners.remove(ads2);
        this.callback = null;
    }

    /**
     * Any kind other than 1 is read as a file descriptor, so only kinds 1 and 2 are valid here.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            case 1:
                InputStream mark = ((InputStreamRewinder) this.input).rewindAndGet();
                // reset returns the stream to its marked start, so earlier header parsing does not
                // shift where decoding begins.
                mark.reset();
                return BitmapFactory.decodeStream(mark, null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.owner).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    /**
     * Kind 1 hands the whole parser list to ImageHeaderParserUtils; other kinds try each parser in
     * turn on a fresh stream.
     */
    public ImageHeaderParser.ImageType parseImageType() throws IOException {
        switch (this.kind) {
            case 1:
                List list = (List) this.owner;
                InputStream mark = ((InputStreamRewinder) this.input).rewindAndGet();
                mark.reset();
                return ImageHeaderParserUtils.getType(list, mark, (ArrayPool) this.callback);
            default:
                List list2 = (List) this.callback;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.owner;
                ArrayPool byteArrayPool = (ArrayPool) this.input;
                int size = list2.size();
                int i = 0;
                while (true) {
                    ImageHeaderParser.ImageType type;
                    // Running out of parsers, including an empty list, gives UNKNOWN.
                    if (i >= size) {
                        type = ImageHeaderParser.ImageType.UNKNOWN;
                        return type;
                    }
                    ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list2.get(i);
                    RecyclableBufferedInputStream stream = null;
                    try {
                        // Each parser gets a fresh stream over the descriptor. Afterwards the
                        // stream is closed and the descriptor rewound on both the normal and the exception
                        // path. Close errors are ignored, and a parser exception propagates only
                        // after this cleanup.
                        stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                        type = imageHeaderParser.getType(stream);
                    } catch (Throwable th) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        rewinder.rewindAndGet();
                        throw th;
                    }
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                    rewinder.rewindAndGet();
                    // The first answer other than UNKNOWN wins: with parsers [A, B], where A says
                    // UNKNOWN and B says PNG, PNG is returned after two streams were opened and
                    // closed.
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                    i++;
                }
        }
    }

    /**
     * Before the manager is ready, the request is parked as a PendingLoad whose onEvent replays
     * this call. After that, it acts only when the manager is enabled and a LoadManager exists for
     * the key: the old listener is swapped for ads2, which either gets a fresh stored result at
     * once or waits while loading starts.
     */
    public void load(Context context, app.ads.AdListener ads2) {
        if (!((AdCacheManager) this.owner).ready) {
            ArrayList queue = ((AdCacheManager) this.owner).pending;
            PendingLoad task = new PendingLoad();
            task.context = context;
            task.source = this;
            task.callback = ads2;
            queue.add(task);
            return;
        }
        AdCacheManager persister = (AdCacheManager) this.owner;
        // When the manager is disabled, the request is dropped with no callback.
        if (!persister.enabled) return;
        if (persister.caches.get((String) this.input) != null) {
            if (((app.ads.AdListener) this.callback) != null) {
                app.imageload.LoadManager imageCache = (app.imageload.LoadManager) ((AdCacheManager) this.owner).caches.get((String) this.input);
                app.ads.AdListener ads22 = (app.ads.AdListener) this.callback;
                imageCache.listeners.remove(ads22);
            }
            this.callback = ads2;
            app.imageload.LoadManager imageCache2 = (app.imageload.LoadManager) ((AdCacheManager) this.owner).caches.get((String) this.input);
            Context context2 = context.getApplicationContext();
            ArrayList pool = imageCache2.results;
            // A LoadManager without a config does nothing beyond the listener swap.
            if (imageCache2.config != null) {
                if (!pool.isEmpty()) {
                    // The oldest result is taken; if it has expired it is dropped, not put back,
                    // and the listener falls through to waiting.
                    AdCache removed = (AdCache) pool.remove(0);
                    if (!removed.isExpired()) {
                        ads2.onAdLoaded(removed);
                        // Handing out a result may empty the pool, so dispatchPending prunes
                        // expired entries and posts a refill when none remain.
                        imageCache2.dispatchPending(context2);
                        return;
                    }
                }
                imageCache2.listeners.add(ads2);
                imageCache2.start(context2);
            }
        }
    }

    /**
     * Unlike load, no listener is attached; this only warms the key's pool, queueing a
     * DeferredTask(1) while the manager is not ready.
     */
    public void preload(Context context) {
        if (!((AdCacheManager) this.owner).ready) {
            ArrayList queue = ((AdCacheManager) this.owner).pending;
            DeferredTask task = new DeferredTask(1);
            task.context = context;
            task.source = this;
            queue.add(task);
            return;
        }
        AdCacheManager persister = (AdCacheManager) this.owner;
        if (persister.enabled && persister.caches.get((String) this.input) != null) {
            app.imageload.LoadManager imageCache = (app.imageload.LoadManager) ((AdCacheManager) this.owner).caches.get((String) this.input);
            Context context2 = context.getApplicationContext();
            ArrayList pool = imageCache.results;
            int size = pool.size();
            // Loading starts only when nothing is stored, and start ignores the call again once
            // the manager has started.
            if (pool.isEmpty()) {
                imageCache.start(context2);
            }
        }
    }

    /**
     * Each call reads all three providers and returns a new m_2.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.input).get();
        b8.d_2 reportDir = (b8.d_2) ((Provider) this.callback).get();
        app.async.SchedulerConfig batchTimeConfig = (app.async.SchedulerConfig) ((ObjectProvider) this.owner).get();
        return new m_2(context, reportDir, batchTimeConfig, 1);
    }
}
