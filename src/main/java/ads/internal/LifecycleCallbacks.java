/*
 * Eight void hooks covering create through destroy, plus view creation and view teardown.
 */
package ads.internal;

public interface LifecycleCallbacks {
  void onCreate();

  void onDestroy();

  void onPause();

  void onResume();

  void onStart();

  void onStop();

  void onViewCreated();

  void onViewDestroyed();
}
