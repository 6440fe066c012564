package com.google.common.util.concurrent;

import android.graphics.Typeface;
import android.os.IBinder;

import androidx.core.provider.FontsContractCompat;

import app.service.connection.ServiceConnectionHandler;

import servicemgr.ServiceConnectionManager;

/**
 * Runnables R8 merged under this name: kind 17 is androidx.core's CallbackWithHandler success
 * step (the retrieved typeface goes to the font request callback); kind 22 is the connect step of
 * a ServiceConnectionManager's connection (run on the manager's thread, it hands the manager the
 * service binder).
 */
public final class q0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public q0_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((ServiceConnectionManager) ((ServiceConnectionHandler) target).target).onServiceConnected((IBinder) value);
                return;
            default:
                ((FontsContractCompat.FontRequestCallback) target).onTypefaceRetrieved((Typeface) value);
        }
    }
}
