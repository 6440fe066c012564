/*
 * Task callback whose mode selects its role in automatic Drive backup and in the task started by
 * AppForegroundListener kind 0. Mode 1 takes an account result. If the account has a token, it
 * builds a Drive client and runs DriveSyncTask, attaching mode 3 for success and mode 4 for
 * failure. Other success modes record the backup time. Failures clear mInitDone and pass errors to
 * gd.b_2.a().b, with broadcasts for specific Drive errors.
 */
package app.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lorlavik.note.NoteApplication;
import com.lorlavik.note.backup.BackupException;
import com.lorlavik.note.backup.DriveEndpoint;
import com.lorlavik.note.backup.DriveBackupHelper;
import com.lorlavik.note.backup.DriveSyncTask;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.services.drive.Drive;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLException;

import np.NPFog;

import app.async.RunnableDispatcher;
import prefs.Preferences;
import analytics.Analytics;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

public final class AutoBackupCallback implements OnSuccessListener, OnFailureListener
{
    /**
     * Selects the branch in onSuccess (0, 1, any other) and in onFailure (2, any other).
     */
    public final int mode;
    public final NoteApplication application;

    public AutoBackupCallback(NoteApplication application, int mode)
    {
        this.mode = mode;
        this.application = application;
    }

    @Override
    public final void onSuccess(Object result)
    {
        switch (mode) {
            case 0 -> {
                NoteApplication application = this.application;
                Boolean successful = (Boolean) result;

                NoteApplication.refreshDarkMode();

                SharedPreferences preferences =
                        application.getSharedPreferences("PREF_FILE_HOME", Context.MODE_PRIVATE);
                // The RunnableDispatcher over preferences is posted 1000 ms later only if
                // PREF_FILE_HOME already has the first-open-firebase-recorded key.
                if (preferences.contains("first-open-firebase-recorded")) {
                    application.mMainHandler.postDelayed(
                            new RunnableDispatcher(preferences, 28), 1000L
                    );
                }
            }
            case 1 -> {
                NoteApplication application = this.application;
                // A null account, or one with no error and an empty token, does nothing. A
                // non-null account.i sets hasException and sends the auth-exception intent,
                // limited to this package by setPackage.
                q8.b_2 account = (q8.b_2) result;
                if (account != null) {
                    if (account.i != null) {
                        application.mInitDone = false;

                        Preferences.putBoolean("ApplicationAutoBackUp", "hasException", true);

                        Intent intent = new Intent("smart.note.auto.backup.auth.exception");
                        intent.setPackage(application.getPackageName());
                        application.sendBroadcast(intent);
                    } else {
                        String token = account.e;
                        if (!TextUtils.isEmpty(token)) {
                            // mInitDone stays true while the sync started here is outstanding;
                            // modes 3 and 4 reset it to false when it ends.
                            application.mInitDone = true;

                            // Drive client authorized with the account's token
                            access.AccessMethod credentialConfig = new access.AccessMethod(16);
                            oauth.TokenCredential credential = new oauth.TokenCredential(credentialConfig);
                            credential.setAccessToken(token);
                            NetHttpTransport transport = new NetHttpTransport();
                            GsonFactory jsonFactory = GsonFactory.getDefaultInstance();
                            Drive drive = new Drive.Builder(transport, jsonFactory, credential)
                                    .setApplicationName(application.getString(NPFog.d(2136725021))).setRootUrl(DriveEndpoint.rootUrl()).build();

                            DriveBackupHelper helper = new DriveBackupHelper(application, drive);
                            // The sync runs on helper.executor. Success reaches mode 3 on the main
                            // thread, and failure reaches mode 4, which Task delivers on the main
                            // thread by default.
                            Task task = Tasks.call(helper.executor, new DriveSyncTask(helper, 0));
                            AutoBackupCallback successCallback = new AutoBackupCallback(application, 3);
                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
                            task.addOnFailureListener(new AutoBackupCallback(application, 4));
                        }
                    }
                }
            }
            // Any other success mode, such as mode 3 after a sync, stores the completion time,
            // logs AutoBackup_Succeed and clears mInitDone.
            default -> {
                NoteApplication application = this.application;
                String accountName = (String) result;

                Preferences.putLong("ApplicationAutoBackUp", "lastAutoBackupTime", System.currentTimeMillis());
                Analytics.logEvent("AutoBackup_Succeed");
                application.mInitDone = false;
                // hasException is set whenever an auth or storage problem was broadcast. The first
                // success afterwards sends the succeed intent once and clears it, so later
                // successes stay silent.
                if (Preferences.getBoolean("ApplicationAutoBackUp", "hasException", false)) {
                    Intent intent = new Intent("smart.note.auto.backup.succeed");
                    intent.setPackage(application.getPackageName());
                    application.sendBroadcast(intent);
                    Preferences.putBoolean("ApplicationAutoBackUp", "hasException", false);
                }
            }
        }
    }

    @Override
    public final void onFailure(Exception e)
    {
        switch (mode) {
            // Mode 2 clears mInitDone and passes every error on, without the filtering below.
            case 2 -> {
                application.mInitDone = false;
                e.printStackTrace();
                gd.b_2.a().b(e);
            }
            default -> {
                NoteApplication application = this.application;

                e.getClass().toString();

                application.mInitDone = false;

                // A BackupException with code 1 is ignored entirely; it is not even logged as a
                // failure.
                if (e instanceof BackupException && ((BackupException) e).getCode() == 1) {
                } else {
                    // Logged for every other failure, including network errors that are not passed
                    // on below.
                    Analytics.logEvent("AutoBackup_Failures");

                    // network problems are not reported
                    if (e instanceof UnknownHostException ||
                            e instanceof SocketTimeoutException ||
                            e instanceof SocketException ||
                            e instanceof SSLException ||
                            (e instanceof IOException && "NetworkError".equals(e.getMessage()))) {
                    } else {
                        // Only Drive JSON errors are inspected. 403 with storageQuotaExceeded
                        // sends the storage intent and 401 with authError sends the auth intent,
                        // each setting hasException; a broadcast goes out once per matching reason
                        // entry.
                        if (e instanceof GoogleJsonResponseException) {
                            GoogleJsonResponseException googleJsonResponseException = (GoogleJsonResponseException) e;
                            GoogleJsonError error = googleJsonResponseException.getDetails();
                            if (error != null) {
                                error.getCode();
                                if (error.getCode() == 403) {
                                    List<GoogleJsonError.ErrorInfo> errors = error.getErrors();
                                    if (errors != null && !errors.isEmpty()) {
                                        for (GoogleJsonError.ErrorInfo error1 : errors) {
                                            error1.getReason();
                                            if ("storageQuotaExceeded".equals(error1.getReason())) {
                                                Preferences.putBoolean("ApplicationAutoBackUp", "hasException", true);
                                                Intent intent = new Intent("smart.note.auto.backup.storage.exception");
                                                intent.setPackage(application.getPackageName());
                                                application.sendBroadcast(intent);
                                            }
                                        }
                                    }
                                } else if (error.getCode() == 401) {
                                    List<GoogleJsonError.ErrorInfo> errors = error.getErrors();
                                    if (errors != null && !errors.isEmpty()) {
                                        for (GoogleJsonError.ErrorInfo error1 : errors) {
                                            error1.getReason();
                                            if ("authError".equals(error1.getReason())) {
                                                Preferences.putBoolean("ApplicationAutoBackUp", "hasException", true);
                                                Intent intent = new Intent("smart.note.auto.backup.auth.exception");
                                                intent.setPackage(application.getPackageName());
                                                application.sendBroadcast(intent);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every non-network failure ends here, including JSON errors after any
                        // broadcast.
                        gd.b_2.a().b(e);
                    }
                }
            }
        }
    }
}
