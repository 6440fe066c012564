/*
 * Runs one of several unrelated jobs chosen by taskId, with the untyped fields owner, payload and
 * extra cast to whatever that job expects. Callers build an instance with matching argument types
 * and hand it to an executor, handler or thread; a mismatch surfaces as a ClassCastException
 * inside run(). The jobs record metric events, finish worker status, log personalization
 * assignments, start emoji font loading, restore and export backup zips, render and save a PDF,
 * finish loading a note, and forward analytics and billing callbacks. Job 11 creates a new
 * instance with id 9, so PDF rendering is followed by saving on an executor.
 */
package app.async;

import app.action.UiTask;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsSource;
import app.notedetail.listener.AlphaAnimatorListener;
import app.archive.FileArchiver;
import callbacks.ProductsCallback;
import androidx.work.Logger;
import app.common.KeyboardUtils;
import config.ConfigContainer;
import controller.BackupTaskController;
import crash.CrashReporter;
import dialogs.ActionDialog;
import app.dispatch.TaskRunnable;
import app.files.FileCopier;
import kotlin.jvm.functions.Function0;
import androidx.work.impl.utils.futures.SettableFuture;
import app.handler.ExceptionHandler;
import app.helper.AdLoader;
import app.inject.ValueProvider;
import app.intent.IntentProcessor;
import app.loader.PurchasesResult;
import app.metrics.AttributeEvent;
import app.metrics.CounterEvent;
import app.metrics.MetricEvent;
import app.metrics.MetricEventBuilder;
import app.metrics.ProcessState;
import app.metrics.TimerEvent;
import app.monitor.NetworkMonitor;
import app.personalization.PersonalizationManager;
import billing.BillingResult;
import scheduling.GcmTaskScheduler;
import app.storage.LegacyNoteImporter;
import app.support.PersonalizationState;
import androidx.emoji2.text.EmojiCompat;
import work.WorkGenerationalId;
import app.tasks.ResultHandler;
import app.work.WorkerListener;
import app.work.WorkerRegistry;
import app.work.WorkerStatusHolder;

import billing.BillingManager;

import com.lorlavik.note.R;
import com.lorlavik.note.backup.BackupActivity;
import com.lorlavik.note.backup.BackupManager;
import com.lorlavik.note.backup.ExceptionDispatchTask;
import com.lorlavik.note.backup.RestoreResultTask;
import com.lorlavik.note.home.notedetail.NoteDetailActivity;
import com.lorlavik.note.model.Note;
import com.google.firebase.perf.session.SessionManager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.emoji2.text.i_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.n_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

// Runnable shared by several callers; taskId selects which job runs.
public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run(); any value other than 0 to 15 falls to the default branch, which
     * processes an Intent.
     */
    public final int taskId;
    /**
     * owner, payload and extra have no fixed type; each branch casts them, e.g. job 7 reads owner
     * as AdLoader, payload as Uri and extra as BackupTaskController.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * taskId comes last here, unlike the field order; each job's reading of owner, payload and
     * extra must match what the caller passed.
     */
    public TaskRunner(Object owner, Object payload, Object extra, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Logs a personalization assignment for key only when the assignment is new. The choice comes
     * from config.choices, and the reported arm value comes from config.values.
     */
    private final void applyPersonalization() {
        PersonalizationManager manager = (PersonalizationManager) owner;
        String key = (String) payload;
        ConfigContainer config = (ConfigContainer) extra;
        PersonalizationState state = manager.state;
        // Nothing is logged when no analytics source is available.
        AnalyticsSource source = (AnalyticsSource) ((ValueProvider) state.analyticsProvider).get();
        if (source != null) {
            JSONObject choices = config.choices;
            // Both choices and values must be non-empty, and key must map to a choice with a
            // non-empty choiceId; otherwise the method returns without logging.
            if (choices.length() >= 1) {
                JSONObject values = config.values;
                if (values.length() >= 1) {
                    JSONObject choice = choices.optJSONObject(key);
                    if (choice != null) {
                        String choiceId = choice.optString("choiceId");
                        if (!choiceId.isEmpty()) {
                            // Check and update share the map's lock, so concurrent runs for the
                            // same key and choiceId log at most once; e.g. if key already maps to
                            // "c1" and choiceId is "c1" it returns, but if choiceId is "c2" the
                            // map becomes "c2" and the events are logged.
                            synchronized (((Map) state.assignments)) {
                                if (choiceId.equals(((Map) state.assignments).get(key))) {
                                    return;
                                }
                                ((Map) state.assignments).put(key, choiceId);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("arm_key", key);
                            bundle.putString("arm_value", values.optString(key));
                            bundle.putString("personalization_id", choice.optString("personalizationId"));
                            // armIndex falls back to -1 when the choice has no such field.
                            bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                            bundle.putString("group", choice.optString("group"));
                            AnalyticsLogger logger = (AnalyticsLogger) source;
                            logger.logEvent("fp", "personalization_assignment", bundle);
                            // A second event carries only the choiceId.
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("_fpid", choiceId);
                            logger.logEvent("fp", "_fpc", bundle1);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve "..", so a target such as base/../x fails the check.
     * The separator is appended before the prefix test so that a sibling like /data/files2 is not
     * taken as inside /data/files. A null directory means the current working directory. The
     * directory itself gives false, because its path lacks the trailing separator.
     */
    private static boolean isWithinDirectory(File directory, File target) throws IOException {
        File base = directory != null ? directory : new File("").getAbsoluteFile();
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    /**
     * Obtains the font provider for the importer's context and starts its load with a callback
     * built from prefs and the executor. Any throwable, including the missing-provider exception
     * thrown here, goes to prefs.onFailed and the executor is shut down.
     */
    private final void initEmojiCompat() {
        LegacyNoteImporter importer = (LegacyNoteImporter) owner;
        EmojiCompat.MetadataRepoLoaderCallback prefs = (EmojiCompat.MetadataRepoLoaderCallback) payload;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
        // getClass() fails fast with a NullPointerException when owner is null.
        importer.getClass();
        try {
            n_2 provider = KeyboardUtils.getFontProvider(importer.context);
            if (provider == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            m_2 loader = (m_2) provider.a;
            synchronized (loader.d) {
                loader.f = executor;
            }
            // The load starts only after the executor has been stored on the loader.
            provider.a.a(new i_2(prefs, executor));
        } catch (Throwable e) {
            prefs.onFailed(e);
            executor.shutdown();
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Passes owner, the context and the callback to the session manager's static method.
            case 0:
                SessionManager.b((SessionManager) this.owner, (Context) this.payload, (SessionCallback) this.extra);
                return;
            // Jobs 1 to 3 differ only in which event type is set on a fresh MetricEvent before it
            // is recorded with the process state from extra.
            case 1:
                NetworkMonitor gauge = (NetworkMonitor) this.owner;
                gauge.getClass();
                MetricEventBuilder builder = MetricEvent.newBuilder();
                // The builder is made mutable before its message is modified directly.
                builder.ensureMutable();
                MetricEvent.setCounter((MetricEvent) builder.message, (CounterEvent) this.payload);
                gauge.record(builder, (ProcessState) this.extra);
                return;
            case 2:
                NetworkMonitor gauge2 = (NetworkMonitor) this.owner;
                gauge2.getClass();
                MetricEventBuilder builder2 = MetricEvent.newBuilder();
                builder2.ensureMutable();
                MetricEvent.setTimer((MetricEvent) builder2.message, (TimerEvent) this.payload);
                gauge2.record(builder2, (ProcessState) this.extra);
                return;
            case 3:
                NetworkMonitor gauge3 = (NetworkMonitor) this.owner;
                gauge3.getClass();
                MetricEventBuilder builder3 = MetricEvent.newBuilder();
                builder3.ensureMutable();
                MetricEvent.setAttribute((MetricEvent) builder3.message, (AttributeEvent) this.payload);
                gauge3.record(builder3, (ProcessState) this.extra);
                return;
            // Waits for the worker's future, then removes its status entry and notifies listeners,
            // both under the registry lock.
            case 4:
                WorkerRegistry registry = (WorkerRegistry) this.owner;
                SettableFuture futureBase = (SettableFuture) this.payload;
                WorkerStatusHolder statusHolder = (WorkerStatusHolder) this.extra;
                registry.getClass();
                // succeeded is set to true before get(), so if get() throws an
                // InterruptedException or ExecutionException the listeners receive true; only a
                // completed result of false reports false.
                boolean succeeded = false;
                try {
                    succeeded = true;
                    // get() blocks this thread until the future completes.
                    succeeded = ((Boolean) futureBase.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                }
                synchronized (registry.lock) {
                    WorkGenerationalId snapshot = com.bumptech.glide.c_2.t(statusHolder.workInfo);
                    String id = snapshot.workSpecId;
                    // The status is removed only if the registry still holds this exact holder for
                    // the id, so a different holder registered under the same id is left in place.
                    if (registry.getStatus(id) == statusHolder) {
                        registry.removeStatus(id);
                    }
                    Logger.get().getClass();
                    // Every listener is called while the lock is still held, with the snapshot and
                    // the outcome.
                    Iterator it = registry.listeners.iterator();
                    while (it.hasNext()) {
                        ((WorkerListener) it.next()).onWorkUpdated(snapshot, succeeded);
                    }
                }
                return;
            case 5:
                applyPersonalization();
                return;
            case 6:
                initEmojiCompat();
                return;
            case 7:
                // Restore a backup archive from the given Uri.
                RestoreResultTask task;
                // Result codes posted to the main handler: 0 when extraction fails, 4 when nothing
                // was extracted, 1 when an attachment cannot be restored, 2 when another file
                // fails, 3 on success.
                BackupTaskController controller = (BackupTaskController) this.extra;
                AdLoader adLoader = (AdLoader) this.owner;
                Handler mainHandler = (Handler) adLoader.handler;
                Uri path = (Uri) this.payload;
                path.getPath();
                Context context = (BackupActivity) adLoader.activity;
                // Any leftover staging folder from an earlier run is deleted first so that stale
                // files do not mix into this restore.
                File unzipDirectory = new File(context.getExternalCacheDir(), "Backup");
                if (unzipDirectory.exists()) {
                    AdLoader.deleteDirectory(unzipDirectory);
                }
                unzipDirectory.mkdirs();
                File attachmentDirectory = new File(unzipDirectory, "attachment");
                if (!attachmentDirectory.exists()) {
                    attachmentDirectory.mkdirs();
                }
                try {
                    // The whole archive is unpacked into the staging folder before anything is
                    // copied into app storage.
                    FileArchiver.extract(context.getContentResolver().openInputStream(path), unzipDirectory.getPath());
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    e.printStackTrace();
                    mainHandler.post(new RestoreResultTask(controller, 0));
                    return;
                }
                File[] files = unzipDirectory.listFiles();
                if (files == null || files.length <= 0) {
                    mainHandler.post(new RestoreResultTask(controller, 4));
                } else {
                    // Entries are handled in listFiles order, which is unspecified, so the
                    // database may be merged before or after other files are copied. The first
                    // failure stops the loop, and files already copied stay where they are.
                    for (File file : files) {
                        if (file != null) {
                            file.getPath();
                            if (file.isDirectory()) {
                                // Only a directory named attachment is read, and its name is
                                // compared undecoded; other directories are skipped.
                                if ("attachment".equals(file.getName())) {
                                    File[] attachments = file.listFiles();
                                    if (attachments != null) {
                                        for (File attachment : attachments) {
                                            String decodedName = FileCopier.decodeName(attachment.getName());
                                            File attachmentDirectory2 = new File(context.getFilesDir(), "attachment");
                                            if (!attachmentDirectory2.exists()) {
                                                attachmentDirectory2.mkdirs();
                                            }
                                            try {
                                                // The target is built from the files dir plus
                                                // /attachment, which is the same folder as
                                                // attachmentDirectory2. It is checked to stay inside
                                                // that folder, so a decoded name such as ../x is
                                                // rejected.
                                                File attachmentTarget = new File(new StringBuilder().append(context.getFilesDir()).append("/").append("attachment").toString(), decodedName);
                                                if (!isWithinDirectory(attachmentDirectory2, attachmentTarget)) {
                                                    throw new IOException("Invalid attachment name: " + decodedName);
                                                }
                                                FileCopier.copyDecodedFile(attachment, attachmentTarget);
                                            } catch (Exception e) {
                                                CrashReporter.getInstance().recordException(e);
                                                e.printStackTrace();
                                                mainHandler.post(new RestoreResultTask(controller, 1));
                                                AdLoader.deleteDirectory(unzipDirectory);
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                try {
                                    String decodedName2 = FileCopier.decodeName(file.getName());
                                    // A decoded name of backup.db is copied to the temp database
                                    // path and merged by the importer; a false result from the
                                    // merge is turned into an exception so that it takes the code
                                    // 2 path.
                                    if ("backup.db".equals(decodedName2)) {
                                        try {
                                            FileCopier.copyDecodedFile(file, new File(BackupManager.tempDbPath));
                                        } catch (Exception ex) {
                                            CrashReporter.getInstance().recordException(ex);
                                            // Rethrown after recording so that the outer catch
                                            // posts code 2 and deletes the staging folder.
                                            throw ex;
                                        }
                                        if (!((LegacyNoteImporter) adLoader.importer).importLegacyDatabase()) {
                                            throw new RuntimeException("Merge Note Failed");
                                        }
                                    } else {
                                        // Other top-level files go into the primary external files
                                        // folder after the same containment check that attachments
                                        // get.
                                        File externalDir = context.getExternalFilesDir(null);
                                        File restoredFile = new File(externalDir, decodedName2);
                                        if (!isWithinDirectory(externalDir, restoredFile)) {
                                            throw new IOException("Invalid file name: " + decodedName2);
                                        }
                                        try {
                                            FileCopier.copyDecodedFile(file, restoredFile);
                                        } catch (Exception e) {
                                            CrashReporter.getInstance().recordException(e);
                                            throw e;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mainHandler.post(new RestoreResultTask(controller, 2));
                                    AdLoader.deleteDirectory(unzipDirectory);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when every entry was processed without failure.
                    task = new RestoreResultTask(controller, 3);
                    mainHandler.post(task);
                }
                // Reached after success or the empty case; the attachment and file failure paths
                // delete the folder themselves before returning.
                AdLoader.deleteDirectory(unzipDirectory);
                return;
            case 8:
                // Export the database, files and attachments into a zip at the given Uri.
                ExceptionHandler exceptionHandler = (ExceptionHandler) this.extra;
                // Posts ExceptionDispatchTask with code 0 if the database copy fails or code 1 if
                // writing the zip fails; otherwise it posts a TaskRunnable with code 18 on the
                // main handler.
                AdLoader adLoader2 = (AdLoader) this.owner;
                Handler mainHandler2 = (Handler) adLoader2.handler;
                Uri zipFile = (Uri) this.payload;
                zipFile.getPath();
                Context context2 = (BackupActivity) adLoader2.activity;
                // The leading slash still resolves to a Backup child of the external cache dir,
                // which is the same staging folder that restore uses.
                File unzipDirectory2 = new File(context2.getExternalCacheDir(), "/Backup");
                if (unzipDirectory2.exists()) {
                    AdLoader.deleteDirectory(unzipDirectory2);
                }
                unzipDirectory2.mkdirs();
                File dbFile = new File(BackupManager.dbPath);
                try {
                    // The database is staged first under the encoded name of backup.db. A failure
                    // here aborts the whole export, unlike the later per-file copies.
                    FileCopier.copyEncodedFile(dbFile, new File(unzipDirectory2, FileCopier.encodeName("backup.db")));
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    e.printStackTrace();
                    AdLoader.deleteDirectory(unzipDirectory2);
                    mainHandler2.post(new ExceptionDispatchTask(exceptionHandler, e, 0));
                    return;
                }
                // Top-level files from every external files folder are staged, including secondary
                // volumes. Subfolders are skipped, and a failed copy is only recorded, so the
                // export can finish with files missing.
                File[] externalFilesDirs = context2.getExternalFilesDirs(null);
                if (externalFilesDirs != null && externalFilesDirs.length > 0) {
                    for (File root : externalFilesDirs) {
                        if (root != null) {
                            root.getPath();
                            File[] files2 = root.listFiles();
                            if (files2 == null) {
                                continue;
                            } else {
                                for (File file2 : files2) {
                                    if (file2 != null) {
                                        file2.getPath();
                                        if (file2.isFile()) {
                                            try {
                                                FileCopier.copyEncodedFile(file2, new File(unzipDirectory2, FileCopier.encodeName(file2.getName())));
                                            } catch (Exception e) {
                                                CrashReporter.getInstance().recordException(e);
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                File attachmentSource = new File(context2.getFilesDir(), "attachment");
                if (attachmentSource.exists()) {
                    File[] attachmentFiles = attachmentSource.listFiles();
                    if (attachmentFiles != null) {
                        for (File attachmentFile : attachmentFiles) {
                            if (attachmentFile != null) {
                                attachmentFile.getPath();
                                if (attachmentFile.isFile()) {
                                    // The staged attachment folder keeps the plain name
                                    // attachment, which is the name restore looks for, while each
                                    // file inside gets an encoded name.
                                    File attachmentDirectory3 = new File(unzipDirectory2, "attachment");
                                    if (!attachmentDirectory3.exists()) {
                                        attachmentDirectory3.mkdirs();
                                    }
                                    try {
                                        FileCopier.copyEncodedFile(attachmentFile, new File(attachmentDirectory3, FileCopier.encodeName(attachmentFile.getName())));
                                    } catch (Exception e) {
                                        CrashReporter.getInstance().recordException(e);
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                ParcelFileDescriptor descriptor = null;
                FileOutputStream fileOut = null;
                ZipOutputStream zipOut = null;
                try {
                    // Mode w opens the chosen Uri for writing through the content resolver.
                    descriptor = context2.getContentResolver().openFileDescriptor(zipFile, "w");
                    fileOut = new FileOutputStream(descriptor.getFileDescriptor());
                    zipOut = new ZipOutputStream(fileOut);
                    if (unzipDirectory2.isDirectory()) {
                        File[] dirFiles = unzipDirectory2.listFiles();
                        if (dirFiles != null) {
                            // Each top-level staged entry is passed to addToZip with an empty
                            // prefix, instead of passing the staging folder itself.
                            for (File entry : dirFiles) {
                                FileArchiver.addToZip(entry, zipOut, "");
                            }
                        }
                    } else {
                        FileArchiver.addToZip(unzipDirectory2, zipOut, "");
                    }
                    // finish() writes the zip's remaining data and central directory before the
                    // streams are closed in finally.
                    zipOut.finish();
                } catch (Exception e) {
                    CrashReporter.getInstance().recordException(e);
                    e.printStackTrace();
                    AdLoader.deleteDirectory(unzipDirectory2);
                    mainHandler2.post(new ExceptionDispatchTask(exceptionHandler, e, 1));
                    return;
                } finally {
                    // Errors while closing are only printed and do not change the result posted to
                    // the handler.
                    try {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        if (fileOut != null) {
                            fileOut.close();
                        }
                        if (zipOut != null) {
                            zipOut.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                AdLoader.deleteDirectory(unzipDirectory2);
                mainHandler2.post(new TaskRunnable(exceptionHandler, 18));
                return;
            case 9:
                // Write the rendered PDF to the chosen Uri.
                PdfDocument pdfDocument = (PdfDocument) this.payload;
                Uri uri = (Uri) this.extra;
                int attrDefault = NoteDetailActivity.defaultMode;
                NoteDetailActivity exportActivity = (NoteDetailActivity) this.owner;
                exportActivity.getClass();
                FileOutputStream outputStream = null;
                ParcelFileDescriptor descriptor2 = null;
                // exported stays false if opening or writing fails, and it is passed to the UI
                // task either way.
                boolean exported = false;
                try {
                    descriptor2 = exportActivity.getContentResolver().openFileDescriptor(uri, "w");
                    outputStream = new FileOutputStream(descriptor2.getFileDescriptor());
                    pdfDocument.writeTo(outputStream);
                    exported = true;
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (descriptor2 != null) {
                            descriptor2.close();
                        }
                        // The document is closed in every case, after the streams, so its
                        // resources are released even when writing failed.
                        pdfDocument.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The result goes back through runOnUiThread because job 11 submits this job to an
                // executor.
                exportActivity.runOnUiThread(new UiTask(exportActivity, exported, 3));
                return;
            case 10:
                int attrDefault2 = NoteDetailActivity.defaultMode;
                // Does nothing if the activity is finishing. Otherwise it fades both bars in over
                // 175 ms when needAnimation is set, hides the loading bar, stores payload as the
                // baseline note and initializes the screen from extra.
                NoteDetailActivity loadActivity = (NoteDetailActivity) this.owner;
                if (!loadActivity.isFinishing()) {
                    if (loadActivity.needAnimation) {
                        // Alpha is set to 0 first so that the animator's 0 to 1 updates start from
                        // invisible.
                        loadActivity.portraitBar.setAlpha(0.0f);
                        loadActivity.landscapeBar.setAlpha(0.0f);
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                        animator.addUpdateListener(new AlphaAnimatorListener(loadActivity, 0));
                        animator.setDuration(175);
                        animator.start();
                    }
                    loadActivity.loadingBar.hide();
                    loadActivity.baselineNote = (Note) this.payload;
                    loadActivity.initNote((Note) this.extra);
                    loadActivity.updateLayoutOrientation();
                    // A non-negative pendingRequestCode causes the stored result intent to be
                    // handled now, after the note has been initialized.
                    if (loadActivity.pendingRequestCode > -1) {
                        loadActivity.handleActivityResult(loadActivity.pendingResultIntent, loadActivity.pendingRequestCode);
                    }
                }
                return;
            case 11:
                // Render the view into a one-page PDF and save it in the background.
                int attrDefault3 = NoteDetailActivity.defaultMode;
                // The progress bar is inflated from its ViewStub on first use and cached in
                // loadingBar, so later calls reuse it.
                NoteDetailActivity convertActivity = (NoteDetailActivity) this.owner;
                if (convertActivity.loadingBar == null) {
                    convertActivity.loadingBar = (ContentLoadingProgressBar) ((ViewStub) convertActivity.findViewById(R.id.progress)).inflate().findViewById(R.id.progress_bar);
                }
                convertActivity.loadingBar.show();
                View view = (View) this.payload;
                // A view with zero width or height cannot make a page and takes the error path.
                // For example, a 1080 by 1920 view gives one page of 1080 by 1920 with page number
                // 1.
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    PdfDocument convertAsyncTask = new PdfDocument();
                    PdfDocument.Page page = convertAsyncTask.startPage(new PdfDocument.PageInfo.Builder(view.getWidth(), view.getHeight(), 1).create());
                    view.draw(page.getCanvas());
                    convertAsyncTask.finishPage(page);
                    // On this branch the loading bar is left showing; only the error branch hides
                    // it here.
                    TaskRunner saveTask = new TaskRunner(convertActivity, convertAsyncTask, (Uri) this.extra, 9);
                    ((ThreadPoolExecutor) GcmTaskScheduler.getExecutors().second).execute(saveTask);
                    return;
                } else {
                    com.bumptech.glide.c_2.x("ConvertToPDFWHError");
                    convertActivity.loadingBar.hide();
                    convertActivity.showToast(R.string.screenshot_error);
                    return;
                }
            case 12:
                // Logs one event with a single string parameter. It throws if analytics was not
                // initialized and drops the event without error when collection is disabled.
                String eventName = (String) this.owner;
                String paramKey = (String) this.payload;
                String paramValue = (String) this.extra;
                if (!analytics.Analytics.initialized) {
                    throw new AndroidRuntimeException("Must init() be invoked");
                } else if (analytics.Analytics.collectionEnabled) {
                    Bundle bundle = new Bundle();
                    bundle.putString(paramKey, paramValue);
                    analytics.Analytics.firebaseAnalytics.a.zzh(eventName, bundle);
                    return;
                } else {
                    return;
                }
            case 13:
                // Forwards the details list from extra to the products callback in owner.
                final int responseCode = ((BillingResult) this.payload).responseCode;
                final List results = (List) ((PurchasesResult) this.extra).details;
                ((ProductsCallback) this.owner).onDetailsReceived(results);
                return;
            case 14:
                // Response code 0 marks the billing manager ready, runs the given callback first
                // and then every queued request in order, and then empties the queue. Any other
                // code empties the queue without running it and leaves isConnecting unchanged.
                int responseCode2 = ((BillingResult) this.owner).responseCode;
                BillingManager billingManager = (BillingManager) this.payload;
                Function0 runnable = (Function0) this.extra;
                if (responseCode2 == 0) {
                    billingManager.isReady = true;
                    billingManager.isConnecting = false;
                    runnable.invoke();
                    Iterator it2 = billingManager.pendingRequests.iterator();
                    while (it2.hasNext()) {
                        ((Function0) it2.next()).invoke();
                    }
                    billingManager.pendingRequests.clear();
                } else {
                    billingManager.pendingRequests.clear();
                }
                return;
            // Ends a cache clear: it hides the progress bar, dismisses the dialog and shows a
            // short toast built with the application context.
            case 15:
                ((ProgressBar) this.owner).setVisibility(View.GONE);
                ((ActionDialog) this.payload).dismiss();
                Toast.makeText(((Activity) this.extra).getApplicationContext(), R.string.clear_cache_msg, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Any taskId not listed above lands here. callback.onComplete(null) runs in
                // finally, so it is called even when process throws, and the exception still
                // propagates out of run().
                Intent intent = (Intent) this.payload;
                ResultHandler callback = (ResultHandler) this.extra;
                IntentProcessor handler = (IntentProcessor) this.owner;
                handler.getClass();
                try {
                    handler.process(intent);
                    return;
                } finally {
                    callback.onComplete(null);
                }
        }
    }
}
