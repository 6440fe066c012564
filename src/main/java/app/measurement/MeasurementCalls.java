/*
 * Adapts calls on the platform MeasurementManager into continuation-passing methods; each public
 * method hands its arguments to a static Impl with this as manager. getMeasurementApiStatusImpl,
 * registerSourceImpl and registerTriggerImpl each build continuation1 around the caller's
 * continuation. They then call the platform with an InlineExecutor and an L.g_2 receiver, and read
 * continuation1.s(). The only shared state is the final measurementManager set in the constructor.
 */
package app.measurement;

import D7.i_2;

import M7.h;

import R7.q_2;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import executors.InlineExecutor;

import p7.k;

import p8.l_2;

import t7.c_2;

public abstract class MeasurementCalls {
    public final MeasurementManager measurementManager;

    public MeasurementCalls(MeasurementManager mMeasurementManager) {
        i_2.e(mMeasurementManager, "mMeasurementManager");
        measurementManager = mMeasurementManager;
    }

    public static Object registerWebSourceImpl(MeasurementCalls manager, MeasurementRequest request, c_2 continuation) {
        new h(1, com.bumptech.glide.c_2.v(continuation)).t();
        MeasurementManager measurementManager = manager.measurementManager;
        throw null;
    }

    /**
     * Whatever continuation1.s() yields, a value or the suspension marker, is returned unchanged,
     * unlike the register calls below.
     */
    public static Object getMeasurementApiStatusImpl(MeasurementCalls manager, c_2 continuation) {
        h continuation1 = new h(1, com.bumptech.glide.c_2.v(continuation));
        continuation1.t();
        // Asynchronous platform call. InlineExecutor(1) fills the executor slot and L.g_2 wraps
        // continuation1 as the outcome receiver.
        manager.measurementManager.getMeasurementApiStatus(new InlineExecutor(1), new L.g_2(continuation1));
        return continuation1.s();
    }

    /**
     * Registers a source Uri and InputEvent through the platform. If continuation1.s() yields
     * COROUTINE_SUSPENDED, that marker is returned so the caller suspends; any other result is
     * replaced by k.a.
     */
    public static Object registerSourceImpl(MeasurementCalls manager, Uri attributionSource, InputEvent inputEvent, c_2 continuation) {
        h continuation1 = new h(1, com.bumptech.glide.c_2.v(continuation));
        continuation1.t();
        manager.measurementManager.registerSource(attributionSource, inputEvent, new InlineExecutor(1), new L.g_2(continuation1));
        Object result = continuation1.s();
        if (result == u7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return k.a;
    }

    /**
     * Starts a new RegisterSuspendLambda bound to manager, with no continuation of its own. It
     * runs through l_2.I with a q_2 built from the caller's continuation and its context, then
     * applies the same marker-or-k.a rule.
     */
    public static Object runWithScopeImpl(MeasurementCalls manager, SourceRequest sourceRequest, c_2 continuation) {
        RegisterSuspendLambda lambda = new RegisterSuspendLambda(manager, null);
        q_2 scopeContinuation = new q_2(continuation, continuation.getContext());
        Object result = l_2.I(scopeContinuation, scopeContinuation, lambda);
        if (result == u7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return k.a;
    }

    /**
     * Same pattern as registerSourceImpl, with only the trigger Uri passed to the platform.
     */
    public static Object registerTriggerImpl(MeasurementCalls manager, Uri attributionSource, c_2 continuation) {
        h continuation1 = new h(1, com.bumptech.glide.c_2.v(continuation));
        continuation1.t();
        manager.measurementManager.registerTrigger(attributionSource, new InlineExecutor(1), new L.g_2(continuation1));
        Object result = continuation1.s();
        if (result == u7.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return k.a;
    }

    public static Object registerAppSourceImpl(MeasurementCalls manager, TriggerRequest triggerRequest, c_2 continuation) {
        new h(1, com.bumptech.glide.c_2.v(continuation)).t();
        MeasurementManager measurementManager = manager.measurementManager;
        throw null;
    }

    public static Object registerAppTriggerImpl(MeasurementCalls manager, DeletionRequest deletionRequest, c_2 continuation) {
        new h(1, com.bumptech.glide.c_2.v(continuation)).t();
        MeasurementManager measurementManager = manager.measurementManager;
        throw null;
    }

    /**
     * Each public instance method from here on forwards its arguments to the matching static Impl,
     * passing this as manager.
     */
    public Object registerWebSource(MeasurementRequest request, c_2 continuation) {
        return registerWebSourceImpl(this, request, continuation);
    }

    public Object getMeasurementApiStatus(c_2 continuation) {
        return getMeasurementApiStatusImpl(this, continuation);
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, c_2 continuation) {
        return registerSourceImpl(this, attributionSource, inputEvent, continuation);
    }

    public Object runWithScope(SourceRequest sourceRequest, c_2 continuation) {
        return runWithScopeImpl(this, sourceRequest, continuation);
    }

    public Object registerTrigger(Uri trigger, c_2 continuation) {
        return registerTriggerImpl(this, trigger, continuation);
    }

    public Object registerAppSource(TriggerRequest triggerRequest, c_2 continuation) {
        return registerAppSourceImpl(this, triggerRequest, continuation);
    }

    public Object registerAppTrigger(DeletionRequest deletionRequest, c_2 continuation) {
        return registerAppTriggerImpl(this, deletionRequest, continuation);
    }
}
