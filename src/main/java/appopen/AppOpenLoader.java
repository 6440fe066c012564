package appopen;

/**
 * The shared app-open load handler, made on first use by AdLoader.
 */
public final class AppOpenLoader {
    public static volatile AppOpenLoader instance;
    public final int kind;

    public AppOpenLoader(int kind) {
        this.kind = kind;
    }
}
