// Stand-in for Firebase's AnalyticsConnector (obfuscated bd.b_2; Firebase is not served).
package bd;

public interface b_2 {
}
