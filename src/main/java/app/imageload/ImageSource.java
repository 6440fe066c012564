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

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.i_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import m3.b0_2;

import app.media.a0_2;

import work.m_2;

import y3.v_2;

/**
 * Each field means something different for each kind. Every method casts the fields as the
 * matching constructor stored them, so a call made on the wrong kind throws ClassCastException.
 */
public final class ImageSource implements w7.b_2 {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    public final Object input;
    public Object callback;
    public final Object owner;

    /**
     * Kind 3. The input and callback lists run in parallel, with one entry per element of entries,
     * in the same order.
     */
    public ImageSource(List entries) {
        this.kind = 3;
        this.owner = entries;
        int size = entries.size();
        this.input = new ArrayList(size);
        this.callback = new ArrayList(size);
        int i = 0;
        while (i < entries.size()) {
            ((ArrayList) this.input).add(((d3.f_2) entries.get(i)).b.p());
            ((ArrayList) this.callback).add(((d3.f_2) entries.get(i)).c.p());
            i += 1;
        }
    }

    /**
     * Kind 0. The owner is the manager, and input is the key into its caches. Only load, preload
     * and cancelLoad use this form.
     */
    public ImageSource(AdCacheManager persister, String str) {
        this.kind = 0;
        this.owner = persister;
        this.input = str;
    }

    /**
     * Kind 1. The pool and the parser list are null-checked before being stored. The stream is
     * wrapped so that it can be rewound for each read.
     */
    public ImageSource(InputStream inputStream, ArrayList list, s3.f_2 arrayPool) {
        this.kind = 1;
        l4.f_2.c(arrayPool, "Argument must not be null");
        this.callback = arrayPool;
        l4.f_2.c(list, "Argument must not be null");
        this.owner = list;
        this.input = new i_2(inputStream, arrayPool);
    }

    /**
     * Kind 5. The input is set only on API 33 and above. Below that it stays null.
     */
    public ImageSource(za.b_2 host, View view) {
        this.kind = 5;
        this.input =
                (Build.VERSION.SDK_INT >= 34) ? new za.e() :
                        (Build.VERSION.SDK_INT >= 33) ? new za.c_2() : null;
        this.callback = host;
        this.owner = view;
    }

    /**
     * Kind 2. The field roles are swapped compared with kind 1: input holds the pool, callback
     * holds the parser list and owner holds the descriptor wrapper.
     */
    public ImageSource(ParcelFileDescriptor parcelFileDescriptor, ArrayList list, s3.f_2 arrayPool) {
        this.kind = 2;
        l4.f_2.c(arrayPool, "Argument must not be null");
        this.input = arrayPool;
        l4.f_2.c(list, "Argument must not be null");
        this.callback = list;
        this.owner = new i_2(parcelFileDescriptor);
    }

    public ImageSource(final fg.a_2 backgroundThreadExecutor, fg.a_2 blockingExecutor, a0_2 factory) {
        this.kind = 4;
        this.input = backgroundThreadExecutor;
        this.callback = blockingExecutor;
        this.owner = factory;
    }

    private final void noop() {
    }

    /**
     * First drops any queued loads from this source that are still waiting for the manager. It
     * then detaches the current listener from this key's cache. If no cache exists, the callback
     * is kept.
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
        if (map.get(str) == null) return;
        app.imageload.LoadManager imageCache = (app.imageload.LoadManager) map.get(str);
        AdLoadListener ads2 = (AdLoadListener) this.callback;
        imageCache.listeners.remove(ads2);
        this.callback = null;
    }

    /**
     * Every kind other than 1 is decoded as the descriptor form. Reset rewinds the stream to its
     * mark, so bytes consumed by an earlier header read do not shift the decode.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 1:
                v_2 mark = (v_2) ((i_2) this.input).b;
                mark.reset();
                return BitmapFactory.decodeStream(mark, null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((i_2) this.owner).e().getFileDescriptor(), null, options);
        }
    }

    public ImageHeaderParser$ImageType parseImageType() throws IOException {
        switch (this.kind) {
            case 1:
                List list = (List) this.owner;
                v_2 mark = (v_2) ((i_2) this.input).b;
                mark.reset();
                return b0_2.t(list, mark, (s3.f_2) this.callback);
            default:
                List list2 = (List) this.callback;
                i_2 rewinder = (i_2) this.owner;
                s3.f_2 byteArrayPool = (s3.f_2) this.input;
                int size = list2.size();
                int i = 0;
                // Asks each parser in list order, and the first answer that is not UNKNOWN wins.
                // An empty list, or a list where every parser answers UNKNOWN, returns UNKNOWN.
                while (true) {
                    ImageHeaderParser$ImageType type;
                    if (i >= size) {
                        type = ImageHeaderParser$ImageType.UNKNOWN;
                        return type;
                    }
                    p3.d_2 imageHeaderParser = (p3.d_2) list2.get(i);
                    v_2 stream = null;
                    try {
                        // Each parser gets a fresh stream over the descriptor. Afterwards the
                        // stream is closed and e() is called on both the normal and the exception
                        // path. Close errors are ignored, and a parser exception propagates only
                        // after this cleanup.
                        stream = new v_2(new FileInputStream(rewinder.e().getFileDescriptor()), byteArrayPool);
                        type = imageHeaderParser.b(stream);
                    } catch (Throwable th) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        rewinder.e();
                        throw th;
                    }
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                    rewinder.e();
                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                    i++;
                }
        }
    }

    /**
     * Until the manager is ready, the request is queued as a PendingLoad to be replayed later.
     * Once ready, nothing happens while the manager is disabled or no cache exists for this key.
     */
    public void load(Context context, AdLoadListener ads2) {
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
        if (!persister.enabled) return;
        if (persister.caches.get((String) this.input) != null) {
            // Keeps at most one listener per source in the cache. The previous listener is removed
            // before the new one replaces it.
            if (((AdLoadListener) this.callback) != null) {
                app.imageload.LoadManager imageCache = (app.imageload.LoadManager) ((AdCacheManager) this.owner).caches.get((String) this.input);
                AdLoadListener ads22 = (AdLoadListener) this.callback;
                imageCache.listeners.remove(ads22);
            }
            this.callback = ads2;
            app.imageload.LoadManager imageCache2 = (app.imageload.LoadManager) ((AdCacheManager) this.owner).caches.get((String) this.input);
            Context context2 = context.getApplicationContext();
            ArrayList pool = imageCache2.results;
            if (imageCache2.config != null) {
                if (!pool.isEmpty()) {
                    // Takes the oldest buffered result. If it has expired, it is discarded and the
                    // listener waits for start instead. Start does nothing if this cache has
                    // already started.
                    AdCache removed = (AdCache) pool.remove(0);
                    if (!removed.isExpired()) {
                        ads2.onAdLoaded(removed);
                        // Taking a result may empty the pool, so a refill may be scheduled here.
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
     * Starts loading only when no results are buffered. Before the manager is ready, the request
     * is deferred in the same way as load.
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
            if (pool.isEmpty()) {
                imageCache.start(context2);
            }
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((fg.a_2) this.input).get();
        b8.d_2 reportDir = (b8.d_2) ((fg.a_2) this.callback).get();
        a8.b_2 batchTimeConfig = (a8.b_2) ((a0_2) this.owner).get();
        return new m_2(context, reportDir, batchTimeConfig, 1);
    }
}
