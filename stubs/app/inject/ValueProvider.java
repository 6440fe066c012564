// Stand-in for Firebase components' Provider (obfuscated app.inject.ValueProvider): hands out a
// value that may be made later; null while it is not there.
package app.inject;

public interface ValueProvider {
    Object get();
}
