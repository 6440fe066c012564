package app.storage;

import app.options.Key;
import app.ui.WriteRequest;

import java.io.File;

/** A cache that allows reading and writing to disk. */
public interface DiskCache {
  /** Returns the internal file in disk for the key or null if its not in cache or not committed. */
  File getFile(Key key);

  /** Write the data to the Key. */
  void write(Key key, WriteRequest writeRequest);
}
