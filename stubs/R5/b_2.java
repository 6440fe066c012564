// Stand-in for an obfuscated Play services listener (R5.b_2) that hands its events to its owner
// (GcmTaskScheduler's type 4 role); no Play services send any.
package R5;

public final class b_2 {
    public final Object owner;

    public b_2(Object owner) {
        this.owner = owner;
    }
}
