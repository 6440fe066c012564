/*
 * Stand-in for an androidx privacysandbox ads-adservices request type (outside code; the library is served but not in the pom):
 * a source registration request (SourceRegistrationRequest), under the name MeasurementCalls gives it. The calls that take it are not supported here.
 */
package app.measurement;

public final class SourceRequest {
}
