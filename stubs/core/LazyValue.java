// Stand-in for Kotlin's Lazy, named core.LazyValue in the app.
package core;

public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
