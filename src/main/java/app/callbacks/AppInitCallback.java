/*
 * Handles a consent update by optionally running one-time ad setup and then passing the consent on
 * to the application. The kind field chooses the behaviour. Kind 0 starts the ad bootstrap and
 * registers named ad configurations in three registries before notifying the application. Any
 * other kind only notifies. Because the setup is guarded by a static flag, it runs at most once
 * per process however many kind 0 callbacks fire.
 */
package app.callbacks;

import com.lorlavik.note.NoteApplication;

import privacy.PrivacyManager;
import providers.AdProvider;
import queue.AdQueue;
import ads.init.AdBootstrap;
import ads.appopen.AppOpenAdManager;
import consent.ConsentCallback;
import app.consent.PublisherConsent;
import app.dispatch.DispatchRunnable;
import contexts.ContextConfig;
import contexts.ContextConsumer;
import contexts.ContextRegistry;
import schedules.ReminderScheduler;
import schedules.ScheduleConfig;
import schedules.ScheduleEntry;
import reminders.ContextReceiver;
import reminders.ReminderConfig;
import reminders.ReminderRefresher;
import appopen.AppOpenAd;
import screenads.ScheduleAdItem;
import nativead.NativeAd;
import scheduling.GcmTaskScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppInitCallback implements ConsentCallback {

    public final NoteApplication application;
    public final int kind;

    public AppInitCallback(NoteApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void onConsentUpdate(PublisherConsent publisherConsent) {
        // Kind 0 does the setup and also asks the application to check startup completion. Every
        // other value goes to the default branch.
        switch (kind) {
            case 0:
                NoteApplication noteApplication = application;
                // getAndSet(true) both tests and claims the flag in one atomic step. Only the
                // first kind 0 callback in the process builds the ad configuration, and later ones
                // skip straight to onConsentReady.
                if (!NoteApplication.adsInitialized.getAndSet(true)) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new AdProvider());
                    ArrayList providers = new ArrayList();
                    ArrayList others = new ArrayList();
                    providers.clear();
                    providers.addAll(arrayList);
                    // The queue gets a list holding one AdProvider and an empty second list.
                    AdQueue adQueue = new AdQueue(providers, others);
                    boolean z = AdBootstrap.debugEnabled;
                    // The bootstrap is started only if it is neither marked ready nor already
                    // initialized. Setting ready first keeps a later callback from starting it a
                    // second time.
                    if (!AdBootstrap.ready && !AdBootstrap.initialized) {
                        AdBootstrap.ready = true;
                        if (z) {
                            DispatchRunnable dispatchRunnable = new DispatchRunnable(22, noteApplication, adQueue);
                            // With debug enabled, configuration is not run inline. It is posted to
                            // the front of the shared handler thread's queue, so it runs ahead of
                            // work already waiting there.
                            GcmTaskScheduler.getHandlerThreadInstance().getHandler().postAtFrontOfQueue(dispatchRunnable);
                        } else {
                            AdBootstrap.configureMobileAds(noteApplication, adQueue);
                        }
                    }
                    HashMap hashMap = new HashMap();
                    ReminderConfig reminderConfig = new ReminderConfig();
                    // The splash native slot is registered disabled, with a single ad unit.
                    reminderConfig.enabled = false;
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.add(new NativeAd(PrivacyManager.getAdUnitId(noteApplication, "AdNativeSplash", 2131886558)));
                    reminderConfig.items.clear();
                    reminderConfig.items.addAll(arrayList3);
                    hashMap.put("NativeSplashAd", reminderConfig);
                    ReminderConfig reminderConfig2 = new ReminderConfig();
                    reminderConfig2.enabled = true;
                    // The list slot is enabled and names the splash slot as its only target. This
                    // link is made only by name, so the two key strings here must stay in step.
                    reminderConfig2.targets = Collections.singletonList("NativeSplashAd");
                    ArrayList arrayList4 = new ArrayList();
                    // The items keep insertion order, H before M, and the same holds for the
                    // AppScreen and AppOpenSession lists below.
                    arrayList4.add(new NativeAd(PrivacyManager.getAdUnitId(noteApplication, "AdNativeLittlePlaceH", 2131886266)));
                    arrayList4.add(new NativeAd(PrivacyManager.getAdUnitId(noteApplication, "AdNativeLittlePlaceM", 2131886267)));
                    reminderConfig2.items.clear();
                    reminderConfig2.items.addAll(arrayList4);
                    hashMap.put("NoteListLittlePlaceAd", reminderConfig2);
                    ContextRegistry reminderRegistry = ReminderRefresher.registry;
                    // getClass() throws NullPointerException here if the registry is null, before
                    // any entry is written.
                    reminderRegistry.getClass();
                    // HashMap iteration order is unspecified, so the two reminder entries may be
                    // added in either order. The code must not rely on which key comes first.
                    for (String str : (Set<String>) hashMap.keySet()) {
                        reminderRegistry.entries.put(str, new ContextReceiver(str, (ReminderConfig) hashMap.get(str)));
                    }
                    HashMap hashMap2 = new HashMap();
                    ScheduleConfig scheduleConfig = new ScheduleConfig();
                    scheduleConfig.items = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    arrayList5.add(new ScheduleAdItem(PrivacyManager.getAdUnitId(noteApplication, "AdAppScreenH", 2131886259)));
                    arrayList5.add(new ScheduleAdItem(PrivacyManager.getAdUnitId(noteApplication, "AdAppScreenM", 2131886260)));
                    scheduleConfig.items.clear();
                    scheduleConfig.items.addAll(arrayList5);
                    hashMap2.put("AppScreen", scheduleConfig);
                    ArrayList arrayList6 = AdBootstrap.pendingTasks;
                    ContextRegistry scheduleRegistry = ReminderScheduler.registry;
                    scheduleRegistry.getClass();
                    for (String str2 : (Set<String>) hashMap2.keySet()) {
                        scheduleRegistry.entries.put(str2, new ScheduleEntry(str2, (ScheduleConfig) hashMap2.get(str2)));
                    }
                    // The manager is obtained before the app-open configuration is registered. The
                    // returned instance is not kept.
                    AppOpenAdManager.getInstance(noteApplication);
                    HashMap hashMap3 = new HashMap();
                    ContextConfig contextConfig = new ContextConfig();
                    contextConfig.enabled = true;
                    ArrayList arrayList7 = new ArrayList();
                    arrayList7.add(new AppOpenAd(PrivacyManager.getAdUnitId(noteApplication, "AdAppOpenH", 2131886122)));
                    arrayList7.add(new AppOpenAd(PrivacyManager.getAdUnitId(noteApplication, "AdAppOpenM", 2131886123)));
                    contextConfig.items.clear();
                    contextConfig.items.addAll(arrayList7);
                    hashMap3.put("AppOpenSession", contextConfig);
                    ArrayList arrayList8 = AdBootstrap.pendingTasks;
                    // App-open entries go into the ContextRegistry singleton, not the static
                    // registries used for the reminder and schedule entries above.
                    ContextRegistry contextRegistry = ContextRegistry.getInstance();
                    contextRegistry.getClass();
                    for (String str3 : (Set<String>) hashMap3.keySet()) {
                        contextRegistry.entries.put(str3, new ContextConsumer(str3, (ContextConfig) hashMap3.get(str3)));
                    }
                }
                // Runs on every kind 0 callback, including those where setup was skipped because
                // the flag was already set.
                noteApplication.onConsentReady(publisherConsent);
                NoteApplication.checkStartupComplete();
                break;
            default:
                AtomicBoolean initialized = NoteApplication.adsInitialized;
                // Unlike kind 0, this branch skips checkStartupComplete.
                application.onConsentReady(publisherConsent);
                break;
        }
    }
}
