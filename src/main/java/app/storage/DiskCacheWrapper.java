/*
 * Works as a disk cache over a DiskLruCache that is opened on first use. It also carries unrelated
 * helpers that reuse the same untyped fields: per-token delayed work, hour-bounded event batches
 * and an upload-timestamp reset. Each method casts directory, buffer, owner and handler to the
 * type it needs, so an instance only suits the methods its fields were set up for. For disk use,
 * handler must be a KeyGenerator, buffer a LockPool and directory the cache folder.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

import measurement.AppConfig;
import measurement.AppCore;
import measurement.Flags;

import androidx.work.impl.StartStopToken;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzhs;

import app.dispatch.DispatchRunnable;
import app.image2.FileEncoder;
import app.options.Key;
import app.image2.Options;
import app.ui.ContentInsetsHandler;
import app.ui.WriteRequest;

import cacheedits.BuilderHelper;
import factories.EntryFactory;
import handlers.HandlerHolder;
import keys.KeyGenerator;
import locks.LockPool;
import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class DiskCacheWrapper implements DiskCache {
    /**
     * Holds the running sum of event spans in addToBatch, the size limit passed to
     * DiskLruCache.open in getDiskCache, and the post delay in scheduleDelayed.
     */
    public long delayMillis;
    /**
     * Holds a HandlerHolder for the delayed-work methods, a KeyGenerator for disk access, or a
     * preference key string for resetUploadTimestamp.
     */
    public Object handler;

  public DiskCacheWrapper(AppConfig owner) {
    Objects.requireNonNull(owner);
    this.owner = owner;
  }

  public void cancelPending(StartStopToken token) {
      Intrinsics.checkNotNullParameter(token, "token");
      Runnable runnable;
      // The token map kept in owner is guarded by the buffer monitor, which scheduleDelayed also
      // locks, so puts and removes do not interleave.
      synchronized (buffer) {
          runnable = (Runnable) ((LinkedHashMap) owner).remove(token);
      }
      if (runnable != null) {
          ((Handler) ((HandlerHolder) handler).handler).removeCallbacks(runnable);
      }
  }

  /**
   * Synchronized so that concurrent callers open the cache at most once; the opened cache is kept
   * in owner, with app version 1 and one value per entry.
   */
  public synchronized DiskLruCache getDiskCache() throws IOException {
    if (this.owner == null) {
      this.owner = DiskLruCache.open((File) this.directory, 1, 1, this.delayMillis);
    }
    return (DiskLruCache) this.owner;
  }

  public void scheduleDelayed(StartStopToken token) {
      DispatchRunnable task = new DispatchRunnable(11, this, token);
      synchronized (buffer) {
          ((LinkedHashMap) owner).put(token, task);
      }
      ((Handler) ((HandlerHolder) handler).handler).postDelayed(task, delayMillis);
  }

  /**
   * Adds the event to the current batch when it falls into the same hour as the batch and still
   * fits the size limit; returns true while the batch can take more events.
   */
  public boolean addToBatch(long timestamp, zzhs event) {
      Preconditions.checkNotNull(event);
      if (buffer == null) {
          buffer = new ArrayList<>();
      }
      if (directory == null) {
          directory = new ArrayList<>();
      }

      ArrayList events = (ArrayList) buffer;
      // The hour check divides epoch milliseconds down to whole hours: 7,200,000 ms and 10,799,999
      // ms both give 2 and may share a batch, while 10,800,000 ms gives 3 and makes the call
      // return false.
      if (events.isEmpty()
              || ((zzhs) events.get(0)).zzf() / 1000L / 60L / 60L == event.zzf() / 1000L / 60L / 60L) {
          long span = delayMillis + event.zzcn();
          AppConfig config = (AppConfig) this.owner;
          boolean batchEnabled = config.getSettings().isEnabled(null, Flags.BATCH_ENABLED);

          // With batching enabled, the first event skips the delay check, so an empty batch always
          // takes one event; with batching disabled, every event must keep span below the maximum
          // delay, which is floored at 0.
          if (batchEnabled) {
              if (!events.isEmpty()) {
                  config.getSettings();
                  long maxDelay = Math.max(0, ((Integer) Flags.MAX_BATCH_DELAY.get(null)).intValue());
                  if (span >= maxDelay) return false;
              }
          } else {
              config.getSettings();
              long maxDelay = Math.max(0, ((Integer) Flags.MAX_BATCH_DELAY.get(null)).intValue());
              if (span >= maxDelay) return false;
          }

          delayMillis = span;
          events.add(event);
          ((ArrayList) directory).add(Long.valueOf(timestamp));

          int size = events.size();
          config.getSettings();
          int maxSize = Math.max(1, ((Integer) Flags.MAX_BATCH_SIZE.get(null)).intValue());

          // The event that fills the batch is still added: with a maximum of 3, the third call
          // adds its event and returns false.
          if (size < maxSize) return true;
      }
      return false;
  }

  public void resetUploadTimestamp() {
      AppCore core = (AppCore) this.owner;
      core.ensureReady();
      long now = System.currentTimeMillis();
      // The three preference keys come from the string fields; two are removed, the third gets the
      // current time, and apply writes in the background.
      SharedPreferences.Editor editor = core.getPreferences().edit();
      editor.remove((String) this.directory);
      editor.remove((String) this.buffer);
      editor.putLong((String) this.handler, now);
      editor.apply();
  }

  /**
   * Writes the data for the key unless the cache already holds an entry for it. Writers of the same
   * key are serialized by a per-key lock; an edit that was not committed is aborted.
   */
  @Override
  public void write(Key key, WriteRequest writeRequest) {
      String diskCacheKey = ((KeyGenerator) handler).toKey(key);
      LockPool lockPool = (LockPool) buffer;
      LockEntry lockEntry;
      synchronized (lockPool) {
          lockEntry = (LockEntry) ((HashMap) lockPool.locks).get(diskCacheKey);
          if (lockEntry == null) {
              lockEntry = ((EntryFactory) lockPool.factory).obtainPooled();
              ((HashMap) lockPool.locks).put(diskCacheKey, lockEntry);
          }
          // The count is raised under the pool monitor before the key lock is taken, and the outer
          // finally always calls release, so every increment gets a matching release.
          lockEntry.count++;
      }
      lockEntry.lock.lock();
      try {
          if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
              Objects.toString(key);
          }
          try {
              DiskLruCache diskCache = getDiskCache();
              DiskLruCache.Value current = diskCache.get(diskCacheKey);
              if (current != null) {
                  return;
              }
              DiskLruCache.Editor editor = diskCache.edit(diskCacheKey);
              if (editor == null) {
                  // This is not an IOException, so it leaves the method, after the key lock is
                  // released.
                  throw new IllegalStateException("Had two simultaneous puts for: ".concat(diskCacheKey));
              }
              try {
                  File file = editor.getFile(0);
                  Object data = writeRequest.data;
                  Options options = (Options) writeRequest.options;
                  boolean success = ((FileEncoder) writeRequest.encoder).encodeFile(data, file, options);
                  // The editor counts as committed only after commit returns. If commit throws, the
                  // finally block still aborts.
                  if (success) {
                      editor.commit();
                  }
              } finally {
                  editor.abortUnlessCommitted();
              }
          } catch (IOException e) {
              if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
              }
          }
      } finally {
          lockPool.release(diskCacheKey);
      }
  }

  @Override
  public File getFile(Key key) {
      String diskCacheKey = ((KeyGenerator) handler).toKey(key);
      if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
          Objects.toString(key);
      }
      try {
          DiskLruCache.Value value = getDiskCache().get(diskCacheKey);
          if (value != null) {
              return value.getFile(0);
          }
      } catch (IOException e) {
          if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
          }
      }
      // Null covers both a key with no committed entry and a cache that could not be opened.
      return null;
  }

    public DiskCacheWrapper() {}

    /**
     * Holds the cache folder File for getDiskCache, the list of event timestamps in addToBatch, or
     * a preference key to remove.
     */
    public Object directory;
    public Object buffer;
    public Object owner;
    /** The WorkLauncher that stops a timed-out work (DispatchRunnable kind 11). */
    public Object processor;
}
