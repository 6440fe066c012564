// Stand-in for Firebase components' DependencyCycleException (Firebase is not served).
package components;

public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(String message) {
        super(message);
    }
}
