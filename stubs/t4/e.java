// Stand-in for Play services' GoogleApiAvailabilityLight (obfuscated t4.e): d is the shared
// instance. There are no Play services here.
package t4;

public class e {
    public static final e d = new e();
}
