// Stand-in for Firebase datatransport's SynchronizationGuard (obfuscated c8.c_2): l() runs a
// critical section under the store's lock. No network.
package c8;

public interface c_2 {
    Object l(b_2 criticalSection);
}
