// Stand-in for an obfuscated Google Mobile Ads SDK value (gh.e; outside code).
package gh;

public class e {
}
