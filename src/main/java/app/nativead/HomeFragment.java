/*
 * Runs one of four single-argument suspend bodies, chosen by kind, on a receiver and argument
 * captured at construction. invoke builds a fresh instance bound to the given completion and runs
 * invokeSuspend on it. Kinds 0, 2 and 3 wrap the argument in an eg1 and pass it to the receiver's
 * a. Kind 1 reads the WebView default user agent inside a trace and maps failures to wrapper
 * exceptions. On success it launches follow-up work and then returns the string.
 */
package app.nativead;

import ads_mobile_sdk.b30;
import ads_mobile_sdk.dt2;
import ads_mobile_sdk.eg1;
import ads_mobile_sdk.eq2;
import ads_mobile_sdk.fw0;
import ads_mobile_sdk.hh3;
import ads_mobile_sdk.ih1;
import ads_mobile_sdk.im3;
import ads_mobile_sdk.jp2;
import ads_mobile_sdk.kh3;
import ads_mobile_sdk.mv0;
import ads_mobile_sdk.on2;
import ads_mobile_sdk.ou0;
import ads_mobile_sdk.rg3;
import ads_mobile_sdk.s8_2;
import ads_mobile_sdk.tu0;
import ads_mobile_sdk.uw0;
import ads_mobile_sdk.ux2;
import ads_mobile_sdk.xn2;

import android.webkit.WebSettings;

import ads.internal.y2_2;

import ff.n_2;

import ads.render.c2_2;
import ads.render.d0_2;
import ads.render.g0_2;

import hg.r_2;

import java.util.concurrent.CancellationException;

public final class HomeFragment extends mg.h implements tg.l_2 {
    // Selects which of the merged suspend blocks this instance runs.
    public final int kind;
    /**
     * Cast per kind: on2 and f6.a_2 for 0, im3 and d0_2 for 1, jp2 and f6.a_2 for 2, xn2 and
     * s2.l_2 otherwise; a wrong pairing throws ClassCastException when the body runs.
     */
    public final Object receiver;
    public final Object argument;

    /**
     * Any kind other than 0, 1 or 2 selects the last branch.
     */
    public HomeFragment(Object receiver, Object argument, kg.c_2 completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 2 and 3 return the unit value whatever invokeSuspend gives back; only kind
            // 1 returns its result, the user agent.
            case 0:
                kg.c_2 completion = (kg.c_2) obj;
                HomeFragment r = new HomeFragment((on2) receiver, (f6.a_2) argument, completion, 0);
                gg.l_2 unit = gg.l_2.a;
                r.invokeSuspend(unit);
                return unit;
            case 1:
                kg.c_2 completion2 = (kg.c_2) obj;
                return new HomeFragment((im3) receiver, (d0_2) argument, completion2, 1).invokeSuspend(gg.l_2.a);
            case 2:
                kg.c_2 completion3 = (kg.c_2) obj;
                HomeFragment r3 = new HomeFragment((jp2) receiver, (f6.a_2) argument, completion3, 2);
                gg.l_2 unit3 = gg.l_2.a;
                r3.invokeSuspend(unit3);
                return unit3;
            default:
                kg.c_2 completion4 = (kg.c_2) obj;
                HomeFragment r4 = new HomeFragment((xn2) receiver, (s2.l_2) argument, completion4, 3);
                gg.l_2 unit4 = gg.l_2.a;
                r4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                // w4.a_2.O is called on the incoming result first; the eg1 tag is 0 here, 1 for
                // kind 2 and 2 for the default branch.
                case 0:
                    w4.a_2.O(obj);
                    ((on2) this.receiver).a(new eg1((f6.a_2) this.argument, 0));
                    return gg.l_2.a;
                case 1: {
                    w4.a_2.O(obj);
                    im3 provider = (im3) this.receiver;
                    String userAgent;
                    try {
                        ux2 traceCreator = provider.f;
                        // A missing provider.f passes the field name to ug.h.h, then throw null
                        // raises NullPointerException; the finally block still calls a0.
                        if (traceCreator == null) {
                            ug.h.h("rootTraceCreator");
                            throw null;
                        }
                        fw0 traceName = fw0.CUI_NAME_WEBVIEW_USER_AGENT;
                        r_2 emptyList = r_2.a;
                        kh3 traceOptions = new kh3(new eq2(), new ih1(), new dt2(), new s8_2());
                        rg3 trace;
                        // hh3.a is used when hh3.b().a is set; otherwise ux2.a builds the trace
                        // from provider.f, the fw0 name, an empty list and fresh kh3 options.
                        if (hh3.b().a == null) {
                            trace = ux2.a(traceCreator, traceName, emptyList, traceOptions);
                        } else {
                            trace = hh3.a(traceName, emptyList, true);
                        }
                        try {
                            try {
                                userAgent = WebSettings.getDefaultUserAgent(provider.a);
                            } catch (Throwable error) {
                                // trace.b sees every failure, but y2_2 is rethrown unchanged
                                // before trace.a is reached.
                                trace.b(error);
                                if (error instanceof y2_2) {
                                    throw error;
                                }
                                trace.a(error);
                                // Checked in order: c2_2 becomes uw0, CancellationException
                                // becomes ou0, mv0 passes through as is, and anything else is
                                // wrapped in tu0.
                                if (error instanceof c2_2) {
                                    throw new uw0((c2_2) error);
                                }
                                if (error instanceof CancellationException) {
                                    throw new ou0((CancellationException) error);
                                }
                                if (error instanceof mv0) {
                                    throw error;
                                }
                                throw new tu0(error);
                            }
                        } catch (Throwable error) {
                            // Every exception, mapped or not, goes with the trace to ji.d_2.c and
                            // is rethrown, so trace.close is reached only on success.
                            ji.d_2.c(trace, error);
                            throw error;
                        }
                        trace.close();
                    } finally {
                        // Runs on success and on every failure, so a0 on provider.i is called once
                        // per run.
                        provider.i.a0();
                    }
                    d0_2 scope = (d0_2) this.argument;
                    // Reached only after a successful read: a b30 holding the provider and user
                    // agent goes, wrapped in n_2, to g0_2.s on the scope with kg.i_2.a.
                    b30 task = new b30(provider, userAgent, null, 3);
                    g0_2.s(scope, kg.i_2.a, null, new n_2(task, null), 2);
                    return userAgent;
                }
                case 2:
                    w4.a_2.O(obj);
                    ((jp2) this.receiver).a(new eg1((f6.a_2) this.argument, 1));
                    return gg.l_2.a;
                default:
                    w4.a_2.O(obj);
                    ((xn2) this.receiver).a(new eg1((s2.l_2) this.argument, 2));
                    return gg.l_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
