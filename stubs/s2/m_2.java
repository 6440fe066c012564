// Stand-in for Firebase datatransport's WorkScheduler (obfuscated s2.m_2): D() schedules the
// upload of a transport context's events for the given attempt. No network.
package s2;

public interface m_2 {
    void D(u7.i_2 transportContext, int attempt, boolean force);
}
