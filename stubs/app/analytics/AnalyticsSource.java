// Stand-in for Firebase's AnalyticsConnector as Remote Config sees it (obfuscated
// app.analytics.AnalyticsSource): the analytics side that events are logged to.
package app.analytics;

public interface AnalyticsSource {
}
