/*
 * Reacts to bind and unbind callbacks for several owners: kind picks the branch and target is cast
 * to that branch's owner type. Kinds 0, 2 and 3 replace the owner's stored binder and death
 * recipient with the newly connected binder. Kind 1 wraps the binder as an IActiveService and
 * calls onUnbound or onBound on it depending on the foreground notification config. Kind 4
 * forwards both callbacks to a ServiceConnectionManager as tasks, and every other kind records the
 * billing override service on a BillingOverrideClient and logs a success event. On disconnect only
 * kind 4 and the fallback branch act.
 */
package app.service.connection;

import android.app.Notification;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import ads.internal.BinderDeathRecipient;

import app.evvidor.ActiveProcessConfig;
import evvidor.ActiveServiceProxy;
import app.evvidor.BindHelper;
import app.evvidor.IActiveService;

import activeservice.ActiveServiceBinder;

import com.dalmelin.active.companion.CompanionService;
import com.dalmelin.active.impl.ActiveProvider;
import com.dalmelin.active.impl.ActiveService;
import com.dalmelin.active.start.ActiveStartProvider;
import com.google.android.gms.internal.play_billing.zzaz;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjp;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkg;
import com.google.common.util.concurrent.q0_2;

import foreground.ForegroundNotificationConfig;

import java.util.Objects;

import servicemgr.ServiceConnectionManager;

import billing.BillingEvents;
import billing.BillingOverrideClient;

import tasks.IndexedRunnable;

import work.BillingLogger;

// Shared connection callback; kind selects which component owns the connection.
public final class ServiceConnectionHandler implements ServiceConnection {
    /**
     * Branch selector fixed at construction; values 0 to 4 have their own cases and any other
     * value falls to the billing override branch in both callbacks.
     */
    public final int kind;
    /**
     * Cast to a different class in each branch, so pairing a kind with the wrong target type
     * throws ClassCastException on the first callback.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public ServiceConnectionHandler(Object target, int type) {
        kind = type;
        this.target = target;
    }

    private void onFirstEmptyEvent(ComponentName name) {
    }

    private void onSecondEmptyEvent(ComponentName name) {
    }

    private void onThirdEmptyEvent(ComponentName name) {
    }

    private void onFourthEmptyEvent(ComponentName name) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        switch (kind) {
            case 0:
                String info = Objects.toString(service);
                CompanionService companionService = (CompanionService) target;
                int flags = CompanionService.defaultFlags;
                IBinder boundService = companionService.binder;
                // The old binder and recipient are cleared only when both are set. A failed unlink
                // is printed and the fields are still cleared.
                if (boundService != null) {
                    BinderDeathRecipient deathRecipient = companionService.deathRecipient;
                    if (deathRecipient != null) {
                        try {
                            boundService.unlinkToDeath(deathRecipient, 0);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        companionService.binder = null;
                        companionService.deathRecipient = null;
                    }
                }

                if (service != null) {
                    companionService.binder = service;

                    try {
                        // The recipient is stored before linkToDeath, so a RemoteException leaves
                        // both fields assigned and is only printed. The second constructor
                        // argument is 1 here, 2 for ActiveService and 3 for ActiveStartProvider.
                        companionService.deathRecipient = new BinderDeathRecipient(companionService, 1);
                        service.linkToDeath(companionService.deathRecipient, 0);
                    } catch (RemoteException exception) {
                        exception.printStackTrace();
                        String msg = exception.getMessage();
                    }
                }
                break;
            case 1:
                String description = Objects.toString(service);
                ActiveProvider provider = (ActiveProvider) target;
                int defFlags = ActiveServiceBinder.DEFAULT_FLAGS;
                IActiveService adService;
                if (service == null) {
                    adService = null;
                } else {
                    // queryLocalInterface returns the object itself only when the service lives in
                    // this process under this descriptor. Otherwise a proxy holding the binder is
                    // created for cross-process calls.
                    IInterface localInterface = service.queryLocalInterface("com.dalmelin.active.IActiveService");
                    if (localInterface != null && localInterface instanceof IActiveService) {
                        adService = (IActiveService) localInterface;
                    } else {
                        ActiveServiceProxy proxy = new ActiveServiceProxy();
                        adService = proxy;
                        proxy.binder = service;
                    }
                }

                provider.adConfig = adService;
                // The BindHelper singleton's secondary slot must hold a
                // ForegroundNotificationConfig or the cast throws.
                ForegroundNotificationConfig notificationConfig = (ForegroundNotificationConfig) BindHelper.getInstance().secondary;
                // With a positive notification id and a notification present, onUnbound is sent
                // and adConfig stays set. Otherwise onBound is sent and the reference is dropped
                // right after.
                if (notificationConfig.notificationId > 0 && (Notification) notificationConfig.notification != null) {
                    try {
                        IActiveService adConfig = provider.adConfig;
                        adConfig.onUnbound();
                    } catch (RemoteException exception) {
                        exception.printStackTrace();
                    }
                } else {
                    IActiveService adConfig = provider.adConfig;
                    if (adConfig != null) {
                        try {
                            adConfig.onBound();
                        } catch (RemoteException exception) {
                            exception.printStackTrace();
                        }

                        provider.adConfig = null;
                    }
                }
                break;
            // Same binder and recipient swap as kind 0, applied to an ActiveService owner.
            case 2:
                String data = Objects.toString(service);
                ActiveService activeService = (ActiveService) target;
                int default_flags = ActiveService.defaultFlags;
                IBinder deathRecipient1 = activeService.binder;
                if (deathRecipient1 != null) {
                    BinderDeathRecipient recipient = activeService.deathRecipient;
                    if (recipient != null) {
                        try {
                            deathRecipient1.unlinkToDeath(recipient, 0);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }

                        activeService.binder = null;
                        activeService.deathRecipient = null;
                    }
                }

                if (service != null) {
                    activeService.binder = service;

                    try {
                        activeService.deathRecipient = new BinderDeathRecipient(activeService, 2);
                        service.linkToDeath(activeService.deathRecipient, 0);
                    } catch (RemoteException exception) {
                        exception.printStackTrace();
                        String msg = exception.getMessage();
                    }
                }
                break;
            case 3:
                String info1 = Objects.toString(service);
                ActiveProcessConfig processConfig = (ActiveProcessConfig) BindHelper.getInstance().primary;
                // The swap runs only when the primary ActiveProcessConfig has bindCompanion off.
                // When it is on, the new binder is not stored.
                if (!processConfig.bindCompanion) {
                    ActiveStartProvider startProvider = (ActiveStartProvider) target;
                    IBinder localBinder = startProvider.binder;
                    if (localBinder != null) {
                        BinderDeathRecipient deathRecipient = startProvider.deathRecipient;
                        if (deathRecipient != null) {
                            try {
                                localBinder.unlinkToDeath(deathRecipient, 0);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }

                            startProvider.binder = null;
                            startProvider.deathRecipient = null;
                        }
                    }

                    if (service != null) {
                        startProvider.binder = service;

                        try {
                            startProvider.deathRecipient = new BinderDeathRecipient(startProvider, 3);
                            service.linkToDeath(startProvider.deathRecipient, 0);
                        } catch (RemoteException exception) {
                            exception.printStackTrace();
                            String msg = exception.getMessage();
                        }
                    }
                }
                break;
            case 4:
                // Level 4 is Log.INFO, so the message is built only when that level is enabled for
                // the tag.
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    String msg = "onServiceConnected: ".concat(String.valueOf(name));
                }

                ServiceConnectionManager manager = (ServiceConnectionManager) target;
                // The binder and this handler go into a task run through the manager's execute, so
                // the handling happens there rather than in this callback.
                q0_2 task = new q0_2(22, this, service);
                manager.execute(task);
                break;
            // Fallback for any kind other than 0 to 4; marks the billing override client as
            // connected.
            default:
                zzc.zzm("BillingClientTesting", "Billing Override Service connected.");
                BillingOverrideClient client = (BillingOverrideClient) target;
                // The raw binder is converted through zzaz.zzb before being stored. overrideState
                // becomes 2 here and goes back to 0 on disconnect.
                client.overrideService = zzaz.zzb(service);
                client.overrideState = 2;
                zzjp api = BillingEvents.createApiSuccess(26, zzjz.BROADCAST_ACTION_UNSPECIFIED);
                // A null event throws NullPointerException with this message before any logging is
                // tried.
                Objects.requireNonNull(api, "ApiSuccess should not be null");
                BillingLogger logger = client.billingLogger;

                // Any Throwable from logging is caught and reported, so a logging failure cannot
                // abort the callback after the client state is already set.
                try {
                    logger.log(api, (zzkg) logger.logContext);
                } catch (Throwable e) {
                    zzc.zzo("BillingLogger", "Unable to log.", e);
                }
        }

    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Kinds 0 to 3 do nothing here, so binders and recipients stored in their owners are left
        // as they are.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    String msg = "onServiceDisconnected: ".concat(String.valueOf(name));
                }

                ServiceConnectionManager manager = (ServiceConnectionManager) target;
                // Like kind 4 on connect, the disconnect is queued on the manager as a task built
                // with this handler.
                IndexedRunnable task = new IndexedRunnable(this, 27);
                manager.execute(task);
                break;
            default:
                zzc.zzn("BillingClientTesting", "Billing Override Service disconnected.");
                BillingOverrideClient client = (BillingOverrideClient) target;
                client.overrideService = null;
                // Clears the stored override service and returns the state to 0.
                client.overrideState = 0;
        }

    }
}
