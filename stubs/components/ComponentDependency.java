// Stand-in for the Firebase component a context-bound component depends on (Firebase is not served).
package components;

public interface ComponentDependency {
}
