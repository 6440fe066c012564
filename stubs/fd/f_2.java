// Stand-in for Firebase's DelegatingScheduledFuture.Resolver (obfuscated fd.f_2): a() schedules
// the task and hands its outcome to the completer. No network.
package fd;

import java.util.concurrent.ScheduledFuture;

public interface f_2 {
    ScheduledFuture a(ads.p_2 completer);
}
