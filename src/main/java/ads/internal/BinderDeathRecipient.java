/*
 * Reacts to the death of a remote binder, with the type code picking one of four handlers for the
 * target. Type 0 fails every outstanding request of a connection, first the queued ones in d and
 * then, holding the lock f, the results in set e. Each gets a RemoteException naming the
 * connection c, and both collections are cleared afterward. Types 1, 2 and the default branch
 * clear the target's handler and post a restart task. It runs at once if more than five seconds
 * passed since the last start, and after five seconds otherwise.
 */
package ads.internal;

import ads_mobile_sdk.e7_2;
import ads_mobile_sdk.oz2;
import ads_mobile_sdk.u13;

import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import app.evvidor.BindHelper;
import app.evvidor.DefaultClock;
import app.async.RunnableDispatcher;

import com.dalmelin.active.companion.CompanionService;
import com.dalmelin.active.impl.ActiveService;
import com.dalmelin.active.start.ActiveStartProvider;

import task.PendingResult;

import java.util.ArrayList;
import java.util.HashSet;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final int type;
    public final Object target;

    public BinderDeathRecipient(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void binderDied() {
        switch (this.type) {
            case 0: {
                u13 connection = (u13) this.target;
                e7_2 logger = connection.b;
                int i = 0;
                logger.a("reportBinderDeath", new Object[0]);
                if (connection.j.get() != null) {
                    throw new ClassCastException();
                }
                connection.b.a("%s : Binder has died.", new Object[]{connection.c});
                ArrayList pending = connection.d;
                // The size is read once before the loop, and requests whose pending result is null
                // are skipped without error.
                int size = pending.size();
                while (i < size) {
                    Object o = pending.get(i);
                    i++;
                    oz2 request = (oz2) o;
                    StringBuilder builder = new StringBuilder();
                    String message = Util.join(connection.c, " : Binder has died.", builder);
                    RemoteException e = new RemoteException(message);
                    PendingResult result = request.a;
                    if (result != null) {
                        result.setError(e);
                    }
                }
                // Clearing after the loop means a second death report finds no requests to fail
                // again.
                connection.d.clear();
                // The set e is failed and cleared while holding f, so both steps happen as one
                // unit for any other holder of that lock.
                synchronized (connection.f) {
                    for (PendingResult result : (HashSet<PendingResult>) connection.e) {
                        String message = connection.c + " : Binder has died.";
                        result.setError(new RemoteException(message));
                    }
                    connection.e.clear();
                }
                break;
            }
            case 1:
                CompanionService companionService = (CompanionService) this.target;
                Handler handler = companionService.handler;
                int flags = CompanionService.defaultFlags;
                ((DefaultClock) BindHelper.getInstance().clock).getClass();
                // Example: a death 7000 ms after the last start exceeds 5000, so the restart is
                // posted with no delay; at 3000 ms it waits 5000 ms, spacing out deaths that
                // follow a start closely.
                if (System.currentTimeMillis() - companionService.lastStartTime > 5000) {
                    // Dropping every queued callback and message first leaves at most one restart
                    // from this path pending.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new RunnableDispatcher(companionService, 19), 0L);
                } else {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new RunnableDispatcher(companionService, 19), 5000L);
                }
                break;
            case 2:
                // Same timed restart as above, applied to ActiveService with task code 22.
                ActiveService activeService = (ActiveService) this.target;
                Handler handler2 = activeService.handler;
                int flags2 = ActiveService.defaultFlags;
                ((DefaultClock) BindHelper.getInstance().clock).getClass();
                if (System.currentTimeMillis() - activeService.lastStartTime > 5000) {
                    handler2.removeCallbacksAndMessages(null);
                    handler2.postDelayed(new RunnableDispatcher(activeService, 22), 0L);
                } else {
                    handler2.removeCallbacksAndMessages(null);
                    handler2.postDelayed(new RunnableDispatcher(activeService, 22), 5000L);
                }
                break;
            default:
                // Same timed restart again, applied to ActiveStartProvider with task code 24.
                ActiveStartProvider activeStartProvider = (ActiveStartProvider) this.target;
                Handler handler3 = activeStartProvider.handler;
                int flags3 = ActiveStartProvider.defaultFlags;
                ((DefaultClock) BindHelper.getInstance().clock).getClass();
                if (System.currentTimeMillis() - activeStartProvider.lastStartTime > 5000) {
                    handler3.removeCallbacksAndMessages(null);
                    handler3.postDelayed(new RunnableDispatcher(activeStartProvider, 24), 0L);
                } else {
                    handler3.removeCallbacksAndMessages(null);
                    handler3.postDelayed(new RunnableDispatcher(activeStartProvider, 24), 5000L);
                }
                break;
        }
    }
}
