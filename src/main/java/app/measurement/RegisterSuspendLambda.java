/*
 * Suspend lambda that holds a MeasurementCalls manager. runWithScopeImpl creates it with a null
 * continuation.
 */
package app.measurement;

import C7.p_2;

import M5.b_2;

import M7.u_2;

import p7.k;

import t7.c_2;

import v7.h;

public final class RegisterSuspendLambda extends h implements p_2 {
    public final MeasurementCalls manager;

    public RegisterSuspendLambda(MeasurementCalls delegate, c_2 continuation) {
        super(2, continuation);
        manager = delegate;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        j((u_2) p1, (c_2) p2);
        b_2.y(k.a);
        throw null;
    }

    @Override
    public final c_2 j(Object value, c_2 continuation) {
        return new RegisterSuspendLambda(manager, continuation);
    }

    @Override
    public final Object l(Object result) {
        b_2.y(result);
        throw null;
    }
}
