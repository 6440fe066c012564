// Stand-in for a Firebase component's service interface that TypedHolder's factory role wraps.
package services;

public interface Service {
}
