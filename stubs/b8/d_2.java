// Stand-in for Firebase datatransport's EventStore (obfuscated b8.d_2): the store of events waiting
// for upload, as the code passes it around. No network.
package b8;

public interface d_2 {
}
