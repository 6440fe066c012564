/*
 * Reacts to the success or failure of the app's startup and auto-backup tasks. It records backup
 * state in shared preferences and tells the app's own package about backup problems or recovery
 * through broadcasts. The kind field picks the branch. Within this file, kind 1 success starts a
 * Drive backup and attaches kind 3 for its success and kind 4 for its failure. Together those make
 * one backup run. The application's mInitDone flag is set true when that backup starts and cleared
 * on each outcome. The preference flag hasException is set on quota or auth trouble and cleared by
 * the next successful backup.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.backup.BackupException;
import com.lorlavik.note.backup.BackupManager;
import com.lorlavik.note.backup.DriveBackupTask;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.services.drive.Drive;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;

import access.AccessMethod;
import prefs.PrefsUtil;
import crash.CrashReporter;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import app.dispatch.TaskRunnable;
import q8.b_2;
import oauth.BearerTokens;
import oauth.TokenCredential;
import com.google.api.client.json.gson.GsonFactory;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.lorlavik.note.backup.DriveEndpoint;

public final class BackupCallback implements OnSuccessListener, OnFailureListener {

    public final NoteApplication application;
    public final int kind;

    public BackupCallback(NoteApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public void onFailure(Exception exc) {
        switch (kind) {
            case 2:
                // Kind 2 failures clear the flag and are always reported, with no filtering by
                // exception type.
                application.mInitDone = false;
                exc.printStackTrace();
                CrashReporter.getInstance().recordException(exc);
                break;
            default:
                NoteApplication noteApplication = application;
                AtomicBoolean initialized = NoteApplication.sInitFlag;
                exc.getClass().toString();
                noteApplication.mInitDone = false;
                // A BackupException whose code is 1 is dropped silently. It is not counted and not
                // reported, though mInitDone is still cleared above.
                if (!(exc instanceof BackupException) || ((BackupException) exc).getCode() != 1) {
                    com.bumptech.glide.c_2.x("AutoBackup_Failures");
                    // Network-type failures end here without being reported to the crash reporter.
                    // These are unknown host, socket timeout, other socket errors, SSL errors, and
                    // any IOException whose message is exactly NetworkError. All other failures
                    // reach the report at the end of this block.
                    if (!(exc instanceof UnknownHostException) && !(exc instanceof SocketTimeoutException) && !(exc instanceof SocketException) && !(exc instanceof SSLException) && (!(exc instanceof IOException) || !"NetworkError".equals(exc.getMessage()))) {
                        if (exc instanceof GoogleJsonResponseException) {
                            GoogleJsonError googleJsonError = ((GoogleJsonResponseException) exc).getDetails();
                            if (googleJsonError != null) {
                                googleJsonError.getCode();
                                // Only 403 and 401 get special handling. Any other HTTP status, or
                                // a response with no details, falls through to the crash report
                                // alone.
                                if (googleJsonError.getCode() == 403) {
                                    List<GoogleJsonError.ErrorInfo> errors = googleJsonError.getErrors();
                                    if (errors != null && !errors.isEmpty()) {
                                        // The loop does not stop at the first match. A response
                                        // listing storageQuotaExceeded twice sends the broadcast
                                        // twice.
                                        for (GoogleJsonError.ErrorInfo errorInfo : errors) {
                                            errorInfo.getReason();
                                            if ("storageQuotaExceeded".equals(errorInfo.getReason())) {
                                                PrefsUtil.putBoolean("ApplicationAutoBackUp", "hasException", true);
                                                Intent intent = new Intent("smart.note.auto.backup.storage.exception");
                                                // Setting the package limits delivery to receivers
                                                // inside this app.
                                                intent.setPackage(noteApplication.getPackageName());
                                                noteApplication.sendBroadcast(intent);
                                            }
                                        }
                                    }
                                } else if (googleJsonError.getCode() == 401) {
                                    List<GoogleJsonError.ErrorInfo> errors2 = googleJsonError.getErrors();
                                    if (errors2 != null && !errors2.isEmpty()) {
                                        for (GoogleJsonError.ErrorInfo errorInfo2 : errors2) {
                                            errorInfo2.getReason();
                                            if ("authError".equals(errorInfo2.getReason())) {
                                                PrefsUtil.putBoolean("ApplicationAutoBackUp", "hasException", true);
                                                Intent intent2 = new Intent("smart.note.auto.backup.auth.exception");
                                                intent2.setPackage(noteApplication.getPackageName());
                                                noteApplication.sendBroadcast(intent2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Quota and auth errors are reported here too, after their broadcasts.
                        CrashReporter.getInstance().recordException(exc);
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                // The Boolean result is not used. Success alone triggers the dark mode refresh.
                Boolean bool = (Boolean) obj;
                NoteApplication.refreshDarkMode();
                NoteApplication noteApplication = application;
                SharedPreferences sharedPreferences = noteApplication.getSharedPreferences("PREF_FILE_HOME", 0);
                if (sharedPreferences.contains("first-open-firebase-recorded")) {
                    // The follow-up runs one second later on the main handler, and only when the
                    // first-open key already exists in PREF_FILE_HOME.
                    noteApplication.mMainHandler.postDelayed(new TaskRunnable(sharedPreferences, 9), 1000L);
                }
                break;
            case 1:
                b_2 accountInfo = (b_2) obj;
                NoteApplication noteApplication2 = application;
                AtomicBoolean initialized = NoteApplication.sInitFlag;
                // A null result does nothing. mInitDone and the preferences are left as they were.
                if (accountInfo != null) {
                    // A non-null i is handled like an auth failure: the flag is cleared,
                    // hasException is set, and the auth exception broadcast goes out. No backup is
                    // started.
                    if (accountInfo.i != null) {
                        noteApplication2.mInitDone = false;
                        PrefsUtil.putBoolean("ApplicationAutoBackUp", "hasException", true);
                        Intent intent = new Intent("smart.note.auto.backup.auth.exception");
                        intent.setPackage(noteApplication2.getPackageName());
                        noteApplication2.sendBroadcast(intent);
                    } else {
                        String email = accountInfo.e;
                        // An empty or null e also starts nothing, so no outcome callback will
                        // clear mInitDone.
                        if (!TextUtils.isEmpty(email)) {
                            // Set before the task is submitted. It stays true until the kind 3 or
                            // kind 4 callback attached below runs.
                            noteApplication2.mInitDone = true;
                            Object syncLock = TokenCredential.sharedState;
                            Pattern pattern = BearerTokens.tokenPattern;
                            TokenCredential driveRequestInitializer2 = new TokenCredential(new AccessMethod(16));
                            driveRequestInitializer2.setAccessToken(email);
                            // The Drive client uses the token credential as its request
                            // initializer. The application name comes from a string resource, and
                            // the root URL comes from DriveEndpoint.
                            Drive drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), driveRequestInitializer2).setApplicationName(noteApplication2.getString(2131886121)).setRootUrl(DriveEndpoint.rootUrl()).build();
                            BackupManager backupManager = new BackupManager(noteApplication2, drive);
                            // The backup runs on the manager's own executor rather than the
                            // caller's thread.
                            Task task = Tasks.call(backupManager.executor, new DriveBackupTask(backupManager, 0));
                            // Success is delivered on the main thread to kind 3. The failure
                            // listener has no executor given, so the Tasks library also delivers
                            // it on the main thread, to kind 4, which takes the default branch of
                            // onFailure.
                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new BackupCallback(noteApplication2, 3));
                            task.addOnFailureListener(new BackupCallback(noteApplication2, 4));
                        }
                    }
                }
                break;
            default:
                NoteApplication noteApplication3 = application;
                // The String result is cast but not used.
                String str = (String) obj;
                AtomicBoolean initialized2 = NoteApplication.sInitFlag;
                noteApplication3.getClass();
                // The time of the last successful backup is stored as wall-clock milliseconds.
                PrefsUtil.putLong("ApplicationAutoBackUp", "lastAutoBackupTime", System.currentTimeMillis());
                com.bumptech.glide.c_2.x("AutoBackup_Succeed");
                noteApplication3.mInitDone = false;
                // The succeed broadcast goes out only when an earlier failure left hasException
                // set. Clearing the flag afterwards means a run of successes sends it once.
                if (PrefsUtil.getBoolean("ApplicationAutoBackUp", "hasException", false)) {
                    Intent intent2 = new Intent("smart.note.auto.backup.succeed");
                    intent2.setPackage(noteApplication3.getPackageName());
                    noteApplication3.sendBroadcast(intent2);
                    PrefsUtil.putBoolean("ApplicationAutoBackUp", "hasException", false);
                }
                break;
        }
    }
}
