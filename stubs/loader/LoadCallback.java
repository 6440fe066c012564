// Stand-in for the ads SDK's load callback handed an AdError on failure.
package loader;

public interface LoadCallback {
}
