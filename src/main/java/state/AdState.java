package state;

/** Ads state kept for the process: how many ad loads have been started. */
public final class AdState {

    public static int loadCount;
}
