package consent;

/**
 * A holder merged from several small classes; kind tells which one an instance is.
 * Kind 9: the checklist manager of the detail screen (NoteDetailActivity.convertToChecklist), with
 * contextRef (WeakReference to the activity), sourceView (the body EditText it replaces),
 * checklistView (the checklist.HintItem shown instead), textWatcher (given back to the EditText
 * when the checklist turns into text) and listener (told of checklist changes).
 */
public final class ConsentFlowState {

    public final int kind;
    public Object contextRef;
    public Object sourceView;
    public Object checklistView;
    public Object textWatcher;
    public Object listener;

    public ConsentFlowState(int kind) {
        this.kind = kind;
    }

    // Kind 10: the uploader of ComponentFactory's transport runtime; sources are the providers it
    // is built from (executor, backend registry, scheduler, event store, store guard).
    public Object[] sources;

    public ConsentFlowState(Object executor, Object backendRegistry, Object scheduler, Object eventStore, Object guard, int kind) {
        this.kind = kind;
        this.sources = new Object[]{executor, backendRegistry, scheduler, eventStore, guard};
    }

    // Kind 0: the consent flow of the splash and settings screens. host is the activity,
    // consentInformation the UMP consent information, readyCallback (a ConsentCallback) is told the
    // consent once it is obtained; handler and timeoutTask guard the consent form.
    public Object host;
    public Object consentInformation;
    public Object readyCallback;
    public Object handler;
    public Object timeoutTask;
    public volatile boolean finished;

    public ConsentFlowState(android.app.Activity host) {
        this.kind = 0;
        this.host = host;
        this.consentInformation =
                com.google.android.gms.internal.consent_sdk.zza.zza(host).zzb();
        this.handler = new android.os.Handler(android.os.Looper.getMainLooper());
        this.timeoutTask = new tasks.ConsentTimeoutTask(this);
    }

    /**
     * Consent is settled: it is stored as given ("ump_consent_file"), published to ConsentManager
     * and its listeners, and handed to readyCallback.
     */
    public void onConsentObtained() {
        finished = true;
        android.content.Context context = (android.content.Context) host;
        context.getSharedPreferences("ump_consent_file", 0).edit()
                .putBoolean("key_consented", true).apply();
        app.consent.PublisherConsent consent = app.consent.ConsentManager.loadConsent(context);
        app.consent.ConsentManager.consented = true;
        app.consent.ConsentManager.currentConsent = consent;
        for (Object listener : app.consent.ConsentManager.listeners) {
            ((app.consent.ConsentCallback) listener).onConsentReady(consent);
        }
        if (readyCallback != null) {
            ((app.consent.ConsentCallback) readyCallback).onConsentReady(consent);
        }
    }

    // The queue of strings kept in shared preferences (RunnableDispatcher 25 writes it back): prefs
    // (SharedPreferences), key, the entries (an ArrayDeque of String) and the separator after each.
    public Object prefs;
    public Object key;
    public final java.util.ArrayDeque<String> queue = new java.util.ArrayDeque<>();
    public Object separator;
}
