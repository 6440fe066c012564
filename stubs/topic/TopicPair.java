// Stand-in for Firebase Crashlytics' pending metadata write (obfuscated topic.TopicPair): the store
// and the session id the entries go under (DispatchRunnable kind 25).
package topic;

public final class TopicPair {
    public final Object store;
    public final Object key;

    public TopicPair(Object store, Object key) {
        this.store = store;
        this.key = key;
    }
}
