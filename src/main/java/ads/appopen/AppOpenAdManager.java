/*
 * Gives the app one shared manager, created lazily by getInstance, that shows a cached app-open ad
 * and reports whether an ad activity is on top of the task. The constructor registers the instance
 * on the default EventBus and adds an ActivityEventHandler bound to it to Globals.tracker. An
 * ExternalOpenEvent arriving through the bus sets foreground. tryShowAd takes the first unexpired
 * ad from the "AppOpenSession" loader, shows it with a FullScreenCallback and logs two events.
 * isAdActivityOnTop reads the top activity of the running task and logs its short class name when
 * it is one of two ad activities.
 */
package ads.appopen;

import app.callbacks.ActivityEventHandler;
import app.callbacks.Globals;

import ads.init.AdBootstrap;

import app.ads.appopen.AppOpenAdHolder;
import adunits.FullScreenCallback;

import app.model2.ExternalOpenEvent;

import app.ads2.AdCacheManager;
import app.ads2.AdLoader;

import bus.EventBus;

import analytics.Analytics;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppOpenAdManager {
   public final Application application;
   public final ActivityManager activityManager;
   public int count;
   public boolean foreground;
   public final Handler mainHandler;
   public long lastShownTime;
   public boolean pending;
   /**
    * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
    * instance.
    */
   public static volatile AppOpenAdManager INSTANCE;

   public AppOpenAdManager(Application application) {
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.lastShownTime = 0L;
      this.pending = false;
      this.application = application;
      // getSystemService may return null, which is why isAdActivityOnTop checks activityManager
      // before use.
      this.activityManager = (ActivityManager)application.getSystemService("activity");
      EventBus.getDefault().register(0, this);
      Globals.tracker.add(new ActivityEventHandler(this, 1));
   }

   /**
    * Returns false when AdBootstrap is not initialized, the registry is disabled, there is no
    * "AppOpenSession" loader or no pending ad is unexpired. Otherwise it returns true and logs
    * both events, even when the holder's ad is null and nothing is shown.
    */
   public static boolean tryShowAd(AppOpenAdManager manager, Activity activity) {
      Context context = manager.application;
      boolean initialized = AdBootstrap.initialized;
      AppOpenAdHolder holder = null;
      if(initialized) {
         AdCacheManager registry = AdCacheManager.getInstance();
         Context applicationContext = context.getApplicationContext();
         if(registry.enabled) {
            AdLoader session = (AdLoader)registry.caches.get("AppOpenSession");
            if(session != null) {
               ArrayList ads = session.pendingAds;
               if(!ads.isEmpty()) {
                  // take the first ad that has not expired, dropping the expired ones
                  Iterator iterator = ads.iterator();
                  while(iterator.hasNext()) {
                     AppOpenAdHolder candidate = (AppOpenAdHolder)iterator.next();
                     if(!candidate.isExpired()) {
                        iterator.remove();
                        holder = candidate;
                        break;
                     }

                     // Expired ads are removed as the loop passes them, so they never come up on a
                     // later call.
                     iterator.remove();
                  }

                  // Runs after the scan whether or not an ad was found, so it sees the list with
                  // the taken ad and the expired ones gone.
                  session.pruneAndCheck(applicationContext);
               }
            }
         }
      }

      if(holder != null) {
         O3.b_2 ad = holder.ad;
         if(ad != null) {
            ad.setFullScreenContentCallback(new FullScreenCallback(holder, 0));
            holder.ad.show(activity);
         }

         com.bumptech.glide.c_2.x("AOAdsShowed");
         com.bumptech.glide.c_2.x("AppOpenAdsMgrShowed");
         return true;
      }

      return false;
   }

   /**
    * Only the first call's application is used. Later calls return the existing instance and
    * ignore their argument.
    */
   public static AppOpenAdManager getInstance(Application application) {
      if(INSTANCE == null) {
         synchronized(AppOpenAdManager.class) {
            if(INSTANCE == null) {
               INSTANCE = new AppOpenAdManager(application);
            }
         }
      }

      return INSTANCE;
   }

   public final boolean isAdActivityOnTop() {
      ActivityManager manager = this.activityManager;
      if(manager != null) {
         try {
            // Asks for just the top task. An empty list makes get(0) throw, and the catch below
            // turns that into false.
            ComponentName topActivity = ((ActivityManager.RunningTaskInfo)manager.getRunningTasks(1).get(0)).topActivity;
            if(topActivity != null) {
               boolean isAdActivity;
               // Sets isAdActivity to true when the class name matches either ad activity, and
               // false for any other activity.
               label45: {
                  topActivity.getClassName();
                  if(!topActivity.getClassName().equals("com.google.android.gms.ads.AdActivity")) {
                     if(topActivity.getClassName().equals("com.facebook.ads.AudienceNetworkActivity")) {
                        isAdActivity = true;
                     } else {
                        isAdActivity = false;
                     }

                     if(!isAdActivity) {
                        break label45;
                     }
                  }

                  isAdActivity = true;
               }

               if(isAdActivity) {
                  String className = topActivity.getClassName();
                  if(!TextUtils.isEmpty(className)) {
                     // Keeps the part after the last dot, so
                     // "com.facebook.ads.AudienceNetworkActivity" is logged as
                     // "AudienceNetworkActivity".
                     String[] parts = className.split("\\.");
                     Analytics.logEvent("TopAdActivity", "ActivityName", parts[parts.length - 1]);
                  }
               }

               return isAdActivity;
            }
         } catch (Exception exception) {
            exception.printStackTrace();
         }
      }

      return false;
   }

   /**
    * Sets foreground to true; nothing in this class sets it back to false.
    */
   public void onEvent(ExternalOpenEvent event) {
      this.foreground = true;
   }
}
