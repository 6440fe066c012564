// Stand-in for Firebase datatransport's SynchronizationGuard.CriticalSection (obfuscated c8.b_2):
// c() is the work run while the guard is held. No network.
package c8;

public interface b_2 {
    Object c();
}
