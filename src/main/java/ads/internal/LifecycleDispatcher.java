/*
 * Fans each lifecycle callback out to every entry of the map held in field b_3. For each key and
 * value, the callback builds a cf_2 task tagged with a per-callback code, wraps it in ff.n_2 and
 * passes it to fh.g0_2.s together with the scope from field a, kg.i_2.a and 2. Entries are visited
 * in the map's iteration order. An empty map makes every callback do nothing. Nothing from the
 * started work is read back, and each method returns void.
 */
package ads.internal;

import ads_mobile_sdk.cf_2;

import java.util.Map;
import java.util.Set;

public final class LifecycleDispatcher extends androidx.fragment.app.g_2 implements LifecycleCallbacks {
  @Override
  public void onCreate() {
    // b_3 is cast to a raw Map on every call, so a value that is not a Map fails here with
    // ClassCastException.
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      // Code 2 tags the create event; the other callbacks use destroy 3, pause 4, start 5, resume
      // 6, view created 7, stop 9 and view destroyed 10.
      cf_2 task = new cf_2(key, value, null, 2);
      // The scope is re-read from field a and null-checked for every entry.
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onDestroy() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      // Code 3 marks destroy.
      cf_2 task = new cf_2(key, value, null, 3);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onPause() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      // Code 4 marks pause.
      cf_2 task = new cf_2(key, value, null, 4);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onResume() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      // Code 6 marks resume, so resume and start, which uses 5, are not numbered in call order.
      cf_2 task = new cf_2(key, value, null, 6);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onStart() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      cf_2 task = new cf_2(key, value, null, 5);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onStop() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      // Code 9 marks stop.
      cf_2 task = new cf_2(key, value, null, 9);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onViewCreated() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      cf_2 task = new cf_2(key, value, null, 7);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  @Override
  public void onViewDestroyed() {
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.b_3).entrySet()) {
      String key = (String) entry.getKey();
      Object value = entry.getValue();
      fh.d0_2 scope = (fh.d0_2) this.a;
      // Code 10 marks view destroyed.
      cf_2 task = new cf_2(key, value, null, 10);
      ug.h.e(scope, "<this>");
      ff.n_2 wrapper = new ff.n_2(task, null);
      fh.g0_2.s(scope, kg.i_2.a, null, wrapper, 2);
    }
  }

  public LifecycleDispatcher(fh.d0_2 scope, Map map) {
    super(scope, map);
  }
}
