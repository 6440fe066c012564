// Stand-in for the dependency-injection Factory (Dagger style) used by Firebase's components: a
// Provider that builds its value.
package inject;

public interface ObjectProvider extends Provider {
}
