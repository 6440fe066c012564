/*
 * Five small coroutine bodies in one class, chosen by type and kept by create, which builds a
 * fresh instance with arity 2 and the same type on each call. invoke creates that instance and
 * runs invokeSuspend with the unit value. Types 0, 1 and 4 complete with unit, type 2 builds a jq0
 * message with bit 4 set in its flags, and type 3 returns the default t70 instance.
 */
package ads.internal;

import ads_mobile_sdk.iu0;
import ads_mobile_sdk.jq0;
import ads_mobile_sdk.t70;
import base.UnitValue;
import coroutine.Resumable;
import flow.Emitter;
import function.Invokable2;
import suspend.CoroutineLambda;
import support.Objects2;

public final class SuspendBlock extends CoroutineLambda implements Invokable2 {
    public final int type;

    /**
     * The arity goes to CoroutineLambda; create always passes 2, matching invoke's two parameters.
     */
    public SuspendBlock(int arity, Resumable continuation, int type) {
        super(arity, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0:
                // p1 is only cast and then ignored by create, yet a wrong type still throws
                // ClassCastException.
                return ((SuspendBlock) create((UnitValue) p1, (Resumable) p2)).invokeSuspend(unit);
            case 1:
                return ((SuspendBlock) create((UnitValue) p1, (Resumable) p2)).invokeSuspend(unit);
            case 2:
                return ((SuspendBlock) ((Resumable) create((jq0) p1, (Resumable) p2))).invokeSuspend(unit);
            case 3:
                return ((SuspendBlock) ((Resumable) create((t70) p1, (Resumable) p2))).invokeSuspend(unit);
            default:
                // Unlike the other types, this one discards what invokeSuspend returns and always
                // answers with unit.
                SuspendBlock suspendBlock = (SuspendBlock) create((Emitter) p1, (Resumable) p2);
                suspendBlock.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object p) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0:
                // Rethrows the failure if the resumed value is a failed result, so errors from the
                // caller surface here.
                kotlin.ResultKt.throwOnFailure(p);
                return unit;
            case 1:
                kotlin.ResultKt.throwOnFailure(p);
                return unit;
            case 2:
                kotlin.ResultKt.throwOnFailure(p);
                iu0 builder = jq0.v();
                Objects2.checkValue(builder, "newBuilder(...)");
                builder.b$1();
                // ORs 4 into the value read by jq0.c, so bits already set survive; for example, 1
                // becomes 5.
                jq0.g((jq0) builder.b_3, jq0.c((jq0) builder.b_3) | 4);
                jq0.h((jq0) builder.b_3);
                // Returns the built message rather than unit.
                return (jq0) builder.a();
            case 3:
                kotlin.ResultKt.throwOnFailure(p);
                t70 defaultInstance = t70.p();
                Objects2.checkValue(defaultInstance, "getDefaultInstance(...)");
                return defaultInstance;
            default:
                kotlin.ResultKt.throwOnFailure(p);
                return unit;
        }
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        switch (this.type) {
            case 0:
                return new SuspendBlock(2, continuation, 0);
            case 1:
                return new SuspendBlock(2, continuation, 1);
            case 2:
                return new SuspendBlock(2, continuation, 2);
            case 3:
                return new SuspendBlock(2, continuation, 3);
            default:
                return new SuspendBlock(2, continuation, 4);
        }
    }
}
