/*
 * Holds many small coroutine bodies in one class, and `taskId` picks which one runs. `invoke`
 * casts its two arguments and calls `create`, which builds a fresh instance with the same receiver
 * and `taskId`. It then calls `invokeSuspend` on that instance with `l_2.a`. `invokeSuspend` casts
 * `receiver` to the type that branch expects and works only through that object's fields and
 * methods; the class itself keeps no state beyond its two final fields. Most branches return
 * `l_2.a`, but some return the receiver itself, a newly built view container, or null.
 */
package app.ads.tasks;

import ads.a0_2;

import ads_mobile_sdk.ae3;
import ads_mobile_sdk.ao;
import ads_mobile_sdk.ax0;
import ads_mobile_sdk.b90;
import ads_mobile_sdk.bz0;
import ads_mobile_sdk.cf_2;
import ads_mobile_sdk.cy0;
import ads_mobile_sdk.d90;
import ads_mobile_sdk.d91;
import ads_mobile_sdk.ev;
import ads_mobile_sdk.fe3;
import ads_mobile_sdk.fv2;
import ads_mobile_sdk.g03;
import ads_mobile_sdk.gk;
import ads_mobile_sdk.h01;
import ads_mobile_sdk.ho3;
import ads_mobile_sdk.i72;
import ads_mobile_sdk.ia1;
import ads_mobile_sdk.id3;
import ads_mobile_sdk.kr0;
import ads_mobile_sdk.l23;
import ads_mobile_sdk.l81;
import ads_mobile_sdk.m6_2;
import ads_mobile_sdk.oi3;
import ads_mobile_sdk.ov;
import ads_mobile_sdk.pb1;
import ads_mobile_sdk.qf2;
import ads_mobile_sdk.rf1;
import ads_mobile_sdk.rp3;
import ads_mobile_sdk.ru0;
import ads_mobile_sdk.s52;
import ads_mobile_sdk.t70;
import ads_mobile_sdk.td1;
import ads_mobile_sdk.u30;
import ads_mobile_sdk.ur0;
import ads_mobile_sdk.v62;
import ads_mobile_sdk.v82;
import ads_mobile_sdk.vy0;
import ads_mobile_sdk.vz;
import ads_mobile_sdk.wy0;
import ads_mobile_sdk.xa2;
import ads_mobile_sdk.xi_2;
import ads_mobile_sdk.xu0;
import ads_mobile_sdk.z1_2;
import ads_mobile_sdk.zi0;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;

import androidx.activity.ComponentActivity;

import ads.internal.k2_2;
import ads.internal.q6_2;
import ads.internal.w3_2;

import ff.n_2;

import ads.render.d0_2;
import ads.render.g0_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Dispatchers;

import gg.l_2;

import hg.j_2;
import hg.x_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import jf.i_2;

import tg.p_2;

/**
 * Suspend lambda that runs one of several coroutine bodies, selected by {@code taskId}.
 */
public final class AdSuspendTask extends mg.h implements p_2 {
  /**
   * Selects the branch in all three switches. Values 0–23 each have their own case. Any other
   * value falls to the default branch, whose copies made by `create` carry 24.
   */
  public final int taskId;
  /**
   * The concrete type depends on `taskId`, and each branch casts it without checking. A receiver
   * of the wrong type fails with ClassCastException at the first cast.
   */
  public final Object receiver;

  /**
   * Only stores the receiver and branch number; all work is deferred to `invokeSuspend`.
   */
  public AdSuspendTask(Object receiver, kg.c_2 completion,
                       int taskId) {
    super(2, completion);
    this.taskId = taskId;
    this.receiver = receiver;
  }

  @Override
  public final kg.c_2 create(Object initialHandle, kg.c_2 completion) {
    // `initialHandle` is never used; the copy is built only from this instance's receiver and
    // `taskId`. The casts only check that the receiver has the type its branch will later need.
    switch (taskId) {
      case 0:
        BillingManager manager = (BillingManager) receiver;
        return new AdSuspendTask(manager, completion, 0);
      case 1:
        bz0 controller = (bz0) receiver;
        return new AdSuspendTask(controller, completion, 1);
      case 2:
        q6_2 adPlayer = (q6_2) receiver;
        return new AdSuspendTask(adPlayer, completion, 2);
      case 3:
        d90 adObserver = (d90) receiver;
        return new AdSuspendTask(adObserver, completion, 3);
      case 4:
        td1 adView = (td1) receiver;
        return new AdSuspendTask(adView, completion, 4);
      case 5:
        fe3 banner = (fe3) receiver;
        return new AdSuspendTask(banner, completion, 5);
      case 6:
        h01 client = (h01) receiver;
        return new AdSuspendTask(client, completion, 6);
      case 7:
        ia1 adapter = (ia1) receiver;
        return new AdSuspendTask(adapter, completion, 7);
      case 8:
        l23 inspector = (l23) receiver;
        return new AdSuspendTask(inspector, completion, 8);
      case 9:
        s52 initializer = (s52) receiver;
        return new AdSuspendTask(initializer, completion, 9);
      case 10:
        rf1 config = (rf1) receiver;
        return new AdSuspendTask(config, completion, 10);
      case 11:
        vz loader = (vz) receiver;
        return new AdSuspendTask(loader, completion, 11);
      case 12:
        qf2 session = (qf2) receiver;
        return new AdSuspendTask(session, completion, 12);
      case 13:
        kr0 dispatcher = (kr0) receiver;
        return new AdSuspendTask(dispatcher, completion, 13);
      case 14:
        Application app = (Application) receiver;
        return new AdSuspendTask(app, completion, 14);
      case 15:
        ComponentActivity activity = (ComponentActivity) receiver;
        return new AdSuspendTask(activity, completion, 15);
      case 16:
        v82 overlay = (v82) receiver;
        return new AdSuspendTask(overlay, completion, 16);
      case 17:
        u30 vast = (u30) receiver;
        return new AdSuspendTask(vast, completion, 17);
      case 18:
        ur0 detector = (ur0) receiver;
        return new AdSuspendTask(detector, completion, 18);
      case 19:
        xa2 identifier = (xa2) receiver;
        return new AdSuspendTask(identifier, completion, 19);
      case 20:
        ae3 tracker = (ae3) receiver;
        return new AdSuspendTask(tracker, completion, 20);
      case 21:
        t70 impl = (t70) receiver;
        return new AdSuspendTask(impl, completion, 21);
      case 22:
        b90 observer = (b90) receiver;
        return new AdSuspendTask(observer, completion, 22);
      case 23:
        xi_2 closure = (xi_2) receiver;
        return new AdSuspendTask(closure, completion, 23);
      // Copies made here always get 24, not the original `taskId`. For example, a task built with
      // 30 produces a copy with 24, and both reach the same default body.
      default:
        i_2 i = (i_2) receiver;
        return new AdSuspendTask(i, completion, 24);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Each call makes a new instance through `create` and runs it once, so the body starts from a
    // fresh object each time. The cast of `p1` is a type check only, because `create` ignores that
    // argument.
    switch (taskId) {
      case 0:
        d0_2 p1_0 = (d0_2) p1;
        kg.c_2 p2_0 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_0, p2_0)).invokeSuspend(l_2.a);
      case 1:
        d0_2 p1_1 = (d0_2) p1;
        kg.c_2 p2_1 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_1, p2_1)).invokeSuspend(l_2.a);
      case 2:
        d0_2 p1_2 = (d0_2) p1;
        kg.c_2 p2_2 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_2, p2_2)).invokeSuspend(l_2.a);
      case 3:
        d0_2 p1_3 = (d0_2) p1;
        kg.c_2 p2_3 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_3, p2_3)).invokeSuspend(l_2.a);
      case 4:
        d0_2 p1_4 = (d0_2) p1;
        kg.c_2 p2_4 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_4, p2_4)).invokeSuspend(l_2.a);
      case 5:
        d0_2 p1_5 = (d0_2) p1;
        kg.c_2 p2_5 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_5, p2_5)).invokeSuspend(l_2.a);
      case 6:
        d0_2 p1_6 = (d0_2) p1;
        kg.c_2 p2_6 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_6, p2_6)).invokeSuspend(l_2.a);
      // Unlike most branches, which cast `p1` to `d0_2`, this one expects an `ia1`; branches 21,
      // 23 and the default also use their own types.
      case 7:
        ia1 p1_7 = (ia1) p1;
        kg.c_2 p2_7 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_7, p2_7)).invokeSuspend(l_2.a);
      case 8:
        d0_2 p1_8 = (d0_2) p1;
        kg.c_2 p2_8 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_8, p2_8)).invokeSuspend(l_2.a);
      case 9:
        d0_2 p1_9 = (d0_2) p1;
        kg.c_2 p2_9 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_9, p2_9)).invokeSuspend(l_2.a);
      case 10:
        d0_2 p1_10 = (d0_2) p1;
        kg.c_2 p2_10 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_10, p2_10)).invokeSuspend(l_2.a);
      case 11:
        d0_2 p1_11 = (d0_2) p1;
        kg.c_2 p2_11 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_11, p2_11)).invokeSuspend(l_2.a);
      case 12:
        d0_2 p1_12 = (d0_2) p1;
        kg.c_2 p2_12 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_12, p2_12)).invokeSuspend(l_2.a);
      case 13:
        d0_2 p1_13 = (d0_2) p1;
        kg.c_2 p2_13 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_13, p2_13)).invokeSuspend(l_2.a);
      case 14:
        d0_2 p1_14 = (d0_2) p1;
        kg.c_2 p2_14 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_14, p2_14)).invokeSuspend(l_2.a);
      case 15:
        d0_2 p1_15 = (d0_2) p1;
        kg.c_2 p2_15 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_15, p2_15)).invokeSuspend(l_2.a);
      case 16:
        d0_2 p1_16 = (d0_2) p1;
        kg.c_2 p2_16 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_16, p2_16)).invokeSuspend(l_2.a);
      case 17:
        d0_2 p1_17 = (d0_2) p1;
        kg.c_2 p2_17 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_17, p2_17)).invokeSuspend(l_2.a);
      case 18:
        d0_2 p1_18 = (d0_2) p1;
        kg.c_2 p2_18 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_18, p2_18)).invokeSuspend(l_2.a);
      case 19:
        d0_2 p1_19 = (d0_2) p1;
        kg.c_2 p2_19 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_19, p2_19)).invokeSuspend(l_2.a);
      case 20:
        d0_2 p1_20 = (d0_2) p1;
        kg.c_2 p2_20 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_20, p2_20)).invokeSuspend(l_2.a);
      case 21:
        t70 p1_21 = (t70) p1;
        kg.c_2 p2_21 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_21, p2_21)).invokeSuspend(l_2.a);
      case 22:
        d0_2 p1_22 = (d0_2) p1;
        kg.c_2 p2_22 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_22, p2_22)).invokeSuspend(l_2.a);
      case 23:
        xi_2 p1_23 = (xi_2) p1;
        kg.c_2 p2_23 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_23, p2_23)).invokeSuspend(l_2.a);
      default:
        i_2 p1_24 = (i_2) p1;
        kg.c_2 p2_24 = (kg.c_2) p2;
        return ((AdSuspendTask) create(p1_24, p2_24)).invokeSuspend(l_2.a);
    }
  }

  @Override
  public final Object invokeSuspend(Object p1) {
    // Each body calls `w4.a_2.O` on the incoming value before it touches the receiver.
    switch (taskId) {
      case 0: {
        w4.a_2.O(p1);
        BillingManager manager = (BillingManager) receiver;
        m3.b_2 billingClient = manager.mBillingClient;
        if (billingClient == null) {
          ug.h.h("mBillingClient");
          throw null;
        }
        m3.f_2 featureResult = billingClient.b("fff");
        m3.b_2 billingClient2 = manager.mBillingClient;
        if (billingClient2 == null) {
          ug.h.h("mBillingClient");
          throw null;
        }
        m3.f_2 subscriptionsResult = billingClient2.b("subscriptions");
        SharedPreferences sharedPreferences =
            manager.SP;
        if (sharedPreferences == null) {
          ug.h.h("SP");
          throw null;
        }
        // The stored flag is read before any write, so that the final comparison can tell whether
        // this run changed it.
        boolean hadProductDetailSupport = sharedPreferences.getBoolean("product_detail_support", false);
        boolean isClean;
        int featureCode = featureResult.a;
        // A code of -2 from either result sends control to the block that stores false. Otherwise
        // true is stored only when both codes are 0. Any other pair of codes leaves the stored
        // value unchanged.
        if (featureCode != -2) {
          int subscriptionsCode = subscriptionsResult.a;
          if (subscriptionsCode != -2) {
            // Example: codes 0 and 0 store true. Codes 0 and 3 write nothing, so the flag keeps
            // its earlier value.
            if (featureCode == 0 && subscriptionsCode == 0) {
              SharedPreferences sharedPreferences2 =
                  manager.SP;
              if (sharedPreferences2 != null) {
                sharedPreferences2.edit().putBoolean("product_detail_support", true).apply();
              } else {
                ug.h.h("SP");
                throw null;
              }
            }
            SharedPreferences sharedPreferences3 =
                manager.SP;
            if (sharedPreferences3 == null) {
              ug.h.h("SP");
              throw null;
            }
            // The listener is posted only when the stored value differs from the one read at the
            // start. For example, false before and true after posts a `ListenerNotifier`, while
            // true before and true after posts nothing.
            isClean = hadProductDetailSupport != sharedPreferences3.getBoolean("product_detail_support", false);
            if (isClean) {
              manager.mainHandler.post(new ListenerNotifier(manager, 0));
            }
            l_2 l = l_2.a;
            return l;
          }
        }
        // Reached only when one of the two codes was -2. Here the flag is forced to false, so a
        // prior true turns into a change and triggers the post.
        SharedPreferences sharedPreferences4 =
            manager.SP;
        if (sharedPreferences4 != null) {
          sharedPreferences4.edit().putBoolean("product_detail_support", false).apply();
        } else {
          ug.h.h("SP");
          throw null;
        }
        SharedPreferences sharedPreferences3 = manager.SP;
        if (sharedPreferences3 == null) {
          ug.h.h("SP");
          throw null;
        }
        isClean = hadProductDetailSupport != sharedPreferences3.getBoolean("product_detail_support", false);
        if (isClean) {
          manager.mainHandler.post(new ListenerNotifier(manager, 0));
        }
        l_2 l = l_2.a;
        return l;
      }
      case 1: {
        w4.a_2.O(p1);
        bz0 controller = (bz0) receiver;
        l_2 result;
        // The inner block locks the same monitor again. Java monitors are reentrant, so this does
        // not deadlock, and the read of `m` happens under the lock.
        synchronized (controller.f) {
          boolean flagSnapshot;
          synchronized (controller.f) {
            flagSnapshot = controller.m;
          }
          vy0 previousState = controller.i;
          // The old state is captured first so that both the old and the new `ENDED` state can be
          // handed on together.
          vy0 endedState = controller.i = vy0.ENDED;
          // `flagSnapshot` is passed twice, so both of those `wy0` arguments carry the same value.
          g0_2.s(controller.a, null, null, new wy0(controller, previousState, endedState, flagSnapshot, flagSnapshot, null), 3);
          result = l_2.a;
        }
        return result;
      }
      case 2: {
        w4.a_2.O(p1);
        ((q6_2) receiver).a(ev.CUSTOM);
        return l_2.a;
      }
      case 3: {
        w4.a_2.O(p1);
        b90 observer = ((d90) receiver).c;
        // Sets `f` to true before the package check, and the previous value is discarded; branch
        // 22 runs the same check without touching `f`.
        observer.f.getAndSet(true);
        // The package lookup runs only while `e` is still null. `p.e.a` is called only when a
        // package name was found and it differs from this app's own package.
        if (observer.e == null) {
          Context context = observer.a;
          String packageName = p.e.b(context);
          if (packageName != null && !packageName.equals(context.getPackageName())) {
            p.e.a(context, packageName, observer);
          }
        }
        return l_2.a;
      }
      case 4: {
        w4.a_2.O(p1);
        // Returns the new `fv2` container rather than `l_2.a`.
        z9.a_2 containerConfig = ((td1) receiver).l();
        td1 adHolder = (td1) receiver;
        View adView = adHolder.m;
        Context context2 = adView.getContext();
        ug.h.d(context2, "getContext(...)");
        fv2 container = new fv2(context2, containerConfig);
        // `adView` must not already have a parent, because Android's `ViewGroup.addView` rejects a
        // child that has one.
        container.addView(adView);
        return container;
      }
      case 5: {
        kg.i_2 emptyContext = kg.i_2.a;
        w4.a_2.O(p1);
        ae3 tracker = ((fe3) receiver).c;
        // Only two trigger values lead to work. `THIRD_PARTY_SDK_CALLBACK` passes an `id3` with
        // variant 5 and keeps no result. `ON_AD_SHOW` passes variant 6 and keeps the result in
        // `tracker.g`. Any other trigger returns without doing anything.
        z1_2 trigger = tracker.b.p0;
        if (trigger == z1_2.THIRD_PARTY_SDK_CALLBACK) {
          g0_2.s(tracker.a, emptyContext, null, new n_2(new id3(tracker, null, 5), null), 2);
          return l_2.a;
        }
        if (trigger != z1_2.ON_AD_SHOW) {
          return l_2.a;
        }
        tracker.g =
            g0_2.s(tracker.a, emptyContext, null, new n_2(new id3(tracker, null, 6), null), 2);
        return l_2.a;
      }
      case 6: {
        w4.a_2.O(p1);
        h01 client = (h01) receiver;
        // The lookup can yield null, and in that case hiding is skipped; the `h_2` flag is cleared
        // in both cases.
        View adView = (cy0) client.b.d.get();
        if (adView != null) {
          adView.setVisibility(View.GONE);
        }
        client.c.h_2.getAndSet(false);
        return l_2.a;
      }
      case 7:
        w4.a_2.O(p1);
        return (ia1) receiver;
      case 8: {
        w4.a_2.O(p1);
        l23 inspector = (l23) receiver;
        d91 inspectorSession = inspector.i;
        if (inspectorSession == null) {
          return l_2.a;
        }
        int shakeCount = inspector.h_2;
        ov flags = inspectorSession.i;
        flags.getClass();
        // Proceeds only on an exact match with the configured count, which defaults to 3. For
        // example, a count of 3 under the default continues, while 2 or 4 return early.
        if (shakeCount != ((Number) flags.a("gads:inspector:shake_count", Integer.valueOf(3), ao.a$15)).intValue()) {
          return l_2.a;
        }
        d0_2 scope = inspectorSession.d;
        // The `l81` built here uses variant 1; the flick branch (18) uses variant 0.
        g0_2.s(scope, kg.i_2.a, null, new n_2(new l81(inspectorSession, null, 1), null), 2);
        return l_2.a;
      }
      case 9: {
        w4.a_2.O(p1);
        Context context3 = ((s52) receiver).c;
        m3.d_2 activation = w3_2.m;
        Context applicationContext = context3.getApplicationContext();
        // Throws before the one-time guard is checked, so a null application context fails on
        // every call.
        if (applicationContext == null) {
          throw new IllegalArgumentException("Application Context cannot be null");
        }

        // The flag is set to true before any of the setup runs, so later calls skip the whole
        // block. If a step below throws, the flag stays true and that setup is not retried.
        if (!activation.a) {
          activation.a = true;
          i72 instance = i72.a();
          n9.a_2 existing = instance.c;
          eb.e callback = new eb.e(5);
          Handler handler = new Handler();
          instance.d = new zi0(handler, applicationContext, callback, instance);
          m6_2 lifecycleCallbacks = m6_2.d;
          // Lifecycle callbacks can be registered only when the context is an `Application`; any
          // other context skips this step silently.
          if (applicationContext instanceof Application) {
            Application application = (Application) applicationContext;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
          }

          Object systemService = applicationContext.getSystemService("uimode");
          ji.d_2.a = (UiModeManager) systemService;
          WindowManager previousWindowManager = v62.a;
          v62.c = applicationContext.getResources().getDisplayMetrics().density;
          Object systemService2 = applicationContext.getSystemService("window");
          WindowManager windowManager = (WindowManager) systemService2;
          v62.a = windowManager;
          IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
          k2_2 hdmiReceiver = new k2_2(0);
          // Two receivers are registered in this block, this one and the screen on/off receiver
          // below. Neither is unregistered anywhere in this class.
          applicationContext.registerReceiver(hdmiReceiver, intentFilter);
          pb1.b.a = applicationContext.getApplicationContext();

          ads_mobile_sdk.p_2 stateMonitor = ads_mobile_sdk.p_2.f;
          boolean initialized = stateMonitor.c;
          gk lifecycleObserver = stateMonitor.d;
          // This second guard on `stateMonitor.c` keeps the observer from being registered twice,
          // even though the outer flag already limits the block to one run.
          if (!initialized) {
            if (applicationContext instanceof Application) {
              Application application = (Application) applicationContext;
              application.registerActivityLifecycleCallbacks(lifecycleObserver);
            }

            lifecycleObserver.c = stateMonitor;
            lifecycleObserver.a = true;
            stateMonitor.e = lifecycleObserver.b = lifecycleObserver.a();
            stateMonitor.c = true;
          }

          g03.d.a = new WeakReference<>(applicationContext);

          e4.c_2 screenReceiver = new e4.c_2();
          IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
          screenFilter.addAction("android.intent.action.SCREEN_ON");
          applicationContext.registerReceiver(screenReceiver, screenFilter);
          // `shutdown` lets the one submitted `oi3` task finish and accepts no new tasks, so the
          // thread ends once that task is done.
          ExecutorService executor = Executors.newSingleThreadExecutor();
          executor.execute(new oi3(applicationContext, 1));
          executor.shutdown();
        }

        return l_2.a;
      }
      case 10: {
        w4.a_2.O(p1);
        rf1 configHolder = (rf1) receiver;
        a0_2 requestConfiguration = configHolder.p.a();
        Context context5 = configHolder.a;
        // Either path only logs a message, and nothing is returned except `l_2.a`.
        boolean test = requestConfiguration.a(context5);
        if (test) {
          xu0.a("This RequestConfiguration is configured as a test device.", null, 6);
        } else {
          ac.n_2 logger = xu0.a;
          qe.b_2 deviceInfo = ax0.f;
          // The message embeds the value of `qe.b_2.e(context5)` in a copyable `setTestDeviceIds`
          // call.
          xu0.a("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + qe.b_2.e(context5)
              + "\")) to get test ads on this device.", null, 6);
        }
        return l_2.a;
      }
      case 11: {
        w4.a_2.O(p1);
        vz holder = (vz) receiver;
        holder.i.getClass();
        int uid = android.os.Process.myUid();
        CookieManager cookieManagerInstance = null;
        // No CookieManager for root and these system UIDs.
        java.util.Set set = new java.util.HashSet();
        set.add(0);
        set.add(1000);
        set.add(1001);
        set.add(1002);
        set.add(1027);
        // Example: an app uid such as 10123 is not in the set, so `CookieManager.getInstance()` is
        // called; uid 1000 leaves `holder.E` null.
        if (!set.contains(uid)) {
          cookieManagerInstance = CookieManager.getInstance();
        }
        holder.E = cookieManagerInstance;
        return l_2.a;
      }
      case 12: {
        w4.a_2.O(p1);
        qf2 session = (qf2) receiver;
        qf2.a(session);
        return l_2.a;
      }
      case 13: {
        w4.a_2.O(p1);
        kr0 dispatcher = (kr0) receiver;
        dispatcher.a();
        return l_2.a;
      }
      case 14: {
        w4.a_2.O(p1);
        Application application2 = (Application) receiver;
        ru0 ru0Instance = ru0.a;
        SharedPreferences sharedPreferences2 = application2.getSharedPreferences("GoogleMobileAds", 0);
        // Both values default when missing: the count to 0, and the profiles to an empty string,
        // which is then also used in place of null.
        int remainingInits = sharedPreferences2.getInt("early_webview_init_count", 0);
        String profilesValue = sharedPreferences2.getString("early_webview_init_profiles", "");
        Set WebViewProfiltes;
        if (profilesValue == null) {
          profilesValue = "";
        }
        // When `dh.i_2.d0` accepts the string, only "Default" is used. Otherwise "Default" is
        // joined with the pieces that `dh.i_2.j0` produces from the comma-separated list.
        if (dh.i_2.d0(profilesValue)) {
          WebViewProfiltes = w4.a_2.L("Default");
        } else {
          WebViewProfiltes = x_2.R(w4.a_2.L("Default"), j_2.V(dh.i_2.j0(profilesValue, new String[]{","}, 6)));
        }
        // Each run with a positive count calls `ho3.a` once and lowers the count by one. For
        // example, a stored 2 leads to two runs (2→1, then 1→0), and every run after that skips
        // the block.
        if (remainingInits > 0) {
          AtomicBoolean initState = ho3.a;
          kotlinx.coroutines.CoroutineDispatcher webviewDispatcher = Dispatchers.getDefault();
          kotlinx.coroutines.CoroutineDispatcher webviewDispatcher2 = Dispatchers.getIO();
          // Uses the IO dispatcher directly when it already is an `Executor`, and otherwise wraps
          // it with `ExecutorsKt.asExecutor`.
          Executor executor2 = webviewDispatcher2 instanceof Executor ? (Executor) webviewDispatcher2 : null;
          if (executor2 == null) {
            executor2 = ExecutorsKt.asExecutor(webviewDispatcher2);
          }

          ho3.a(application2, executor2, true, WebViewProfiltes, null);

          SharedPreferences.Editor edit = sharedPreferences2.edit();
          edit.putInt("early_webview_init_count", remainingInits - 1);
          edit.apply();
        }
        return l_2.a;
      }
      case 15: {
        w4.a_2.O(p1);
        ((ComponentActivity) receiver).finish();
        return l_2.a;
      }
      case 16: {
        w4.a_2.O(p1);
        v82 overlay = (v82) receiver;
        rp3 placement = overlay.R;
        // This branch returns null, not `l_2.a`, when there is no placement.
        if (placement == null) {
          return null;
        }
        ViewGroup adContainerViewGroup = placement.c;
        ((cy0) overlay.H.getValue()).n.set(false);
        // The overlay view is added only when it is not already a child of this container, so
        // running the branch again does not add it a second time.
        if (adContainerViewGroup.indexOfChild(overlay.g()) == -1) {
          adContainerViewGroup.addView(overlay.g(), placement.b_3, placement.a);
        }
        return l_2.a;
      }
      case 17: {
        w4.a_2.O(p1);
        ((u30) receiver).c();
        return l_2.a;
      }
      case 18: {
        w4.a_2.O(p1);
        ur0 detector = (ur0) receiver;
        d91 session = detector.m;
        if (session == null) {
          return l_2.a;
        }

        int flickCount = detector.j;
        ov flags = session.i;
        flags.getClass();
        // Same pattern as the shake branch, but it uses the flick count with a default of 2. For
        // example, `j` equal to 2 continues, and any other value returns early.
        if (flickCount != ((Number) flags.a("gads:inspector:flick_count", Integer.valueOf(2), ao.a$15)).intValue()) {
          return l_2.a;
        }

        d0_2 scope = session.d;
        g0_2.s(scope, kg.i_2.a, null, new n_2(new l81(session, null, 0), null), 2);
        return l_2.a;
      }
      case 19: {
        w4.a_2.O(p1);
        ArrayList renderingJobs = ((xa2) receiver).g;
        if (renderingJobs == null) {
          ug.h.h("renderingJobs");
          throw null;
        }
        // Every job in the list is cancelled with the same `CancellationException` message. A null
        // list ends the body with an exception before any job is cancelled.
        int size = renderingJobs.size();
        for (int index = 0; index < size; index++) {
          Object item = renderingJobs.get(index);
          Job job = (Job) item;
          job.cancel(new CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."));
        }
        return l_2.a;
      }
      case 20: {
        w4.a_2.O(p1);
        ae3 tracker = (ae3) receiver;
        Map adObserverMap = ((Map) tracker.e.b_3);
        // Each map key must be a String or the cast fails. Every entry starts its own `cf_2`
        // (variant 1) on the same scope.
        for (Map.Entry entry : (Set<Map.Entry>) adObserverMap.entrySet()) {
          Object key = entry.getKey();
          String cfBucket = (String) key;
          Object observer = entry.getValue();
          d0_2 scope = (d0_2) tracker.e.a;
          g0_2.s(scope, kg.i_2.a, null, new n_2(new cf_2(cfBucket, observer, null, 1), null), 2);
        }
        return l_2.a;
      }
      case 21: {
        w4.a_2.O(p1);
        // Like branches 7, 23 and the default, this one returns the receiver unchanged.
        t70 result = (t70) receiver;
        return result;
      }
      case 22: {
        w4.a_2.O(p1);
        b90 observer = (b90) receiver;
        Context context4 = observer.a;
        // Same check as branch 3, but `observer.f` is left untouched here.
        if (observer.e == null) {
          String packageName = p.e.b(context4);
          if (packageName != null && !packageName.equals(context4.getPackageName())) {
            p.e.a(context4, packageName, observer);
          }
        }
        return l_2.a;
      }
      case 23: {
        w4.a_2.O(p1);
        xi_2 closure = (xi_2) receiver;
        return closure;
      }
      default: {
        w4.a_2.O(p1);
        i_2 value = (i_2) receiver;
        return value;
      }
    }
  }
}
