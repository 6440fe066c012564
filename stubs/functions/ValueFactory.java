// Stand-in for Kotlin's Function0 as used by lazy initializers, named functions.ValueFactory in the app.
package functions;

public interface ValueFactory {
    Object create();
}
