package com.telmetix.keepalive.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

/**
 * The keep-alive account: an account of the app's type (AccountService) whose hourly sync on
 * "<package>.datasync.provider" (SyncService) restarts the process.
 */
public final class KeepAliveAccount {

    private KeepAliveAccount() {
    }

    public static void start(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String accountType = app.getPackageName();
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        Account account = new Account(String.valueOf(label), accountType);
        AccountManager accountManager = AccountManager.get(app);
        if (accountManager.getAccountsByType(accountType).length == 0) {
            accountManager.addAccountExplicitly(account, null, null);
        }
        String authority = app.getPackageName() + ".datasync.provider";
        ContentResolver.setIsSyncable(account, authority, 1);
        ContentResolver.setSyncAutomatically(account, authority, true);
        ContentResolver.addPeriodicSync(account, authority, new Bundle(), 3600L);
    }
}
