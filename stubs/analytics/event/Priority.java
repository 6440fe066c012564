// Stand-in for Firebase datatransport's Priority (how urgently an event is sent), under the name
// the app's code uses.
package analytics.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
