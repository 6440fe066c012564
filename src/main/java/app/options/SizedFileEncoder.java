package app.options;

public interface SizedFileEncoder extends FileEncoder {
  /**
   * Adds a query of the encode strategy that depends on the options used for encoding.
   */
  int getEncodeStrategy(Options options);
}
