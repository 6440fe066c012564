package app.media;

/** Part of the app's measurement runtime: supplies the current value of one measurement flag. */
public interface FlagSupplier {
    Object getFlagValue();
}
