package com.dalmelin.active.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import authenticator.AccountBinder;

/**
 * Service that hands out the binder of the account binder object.
 */
public class AccountService extends Service {
    public final AccountBinder binder;

    /**
     * One binder per service instance, created here and returned to every client that binds.
     */
    public AccountService() {
        binder = new AccountBinder(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder.getIBinder();
    }

}
