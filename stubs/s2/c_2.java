// Stand-in for Firebase's AnalyticsConnector listener (obfuscated s2.c_2; Firebase is not served).
package s2;

public interface c_2 {
}
