package app.options;

public interface SizedFileEncoder extends FileEncoder {
  /**
   * Adds a size query that depends on the options used for encoding.
   */
  int getSize(Options options);
}
