/*
 * Turns a failed backup's exception into user feedback and a boolean result. Each call first posts
 * BackupUiRunnable action 0 to clear the in-progress state, then sorts the exception. A
 * BackupException with code 1, or a network-type error, posts a specific toast and returns true.
 * Anything else posts the generic failure toast, logs BackupDataFailed and returns false. Drive
 * API errors are also checked for a storage-quota reason, which posts a dialog, or an auth error,
 * which signs out and builds a dialog directly on the calling thread.
 */
package com.lorlavik.note.backup;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorlavik.note.R;
import com.google.api.client.googleapis.json.GoogleJsonError;

import analytics.Analytics;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import app.dialog.CornerDialog;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLException;

import np.NPFog;

public final class BackupErrorHandler {
    public final BackupActivity activity;

    public BackupErrorHandler(BackupActivity activity) {
        this.activity = activity;
    }

    // Returns true for failures with a specific message (no notes, network error), false otherwise.
    public final boolean handleException(Exception e) {
        // This is posted first, and the handler runs posts in order. So progress is hidden and
        // backupInProgress reset before any message appears, whichever branch follows.
        Handler handler = activity.mainHandler;
        handler.post(new BackupUiRunnable(this, 0));
        boolean failed;
        // Code 1 is the only BackupException code with its own message. Other codes fall through
        // to the generic branch.
        if (e instanceof BackupException be && be.getCode() == 1) {
            failed = true;
            handler.post(new BackupUiRunnable(this, 1));
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException || e instanceof SocketException
                || e instanceof SSLException || e instanceof IOException && "NetworkError".equals(e.getMessage())) {
            failed = true;
            handler.post(new BackupUiRunnable(this, 2));
        } else {
            if (e instanceof GoogleJsonResponseException exception && exception.getDetails() != null) {
                exception.getDetails().getCode();
                // A 403 response is searched for the storageQuotaExceeded reason. Each matching
                // entry posts action 3, which shows the quota dialog.
                if (exception.getDetails().getCode() == 403) {
                    List<GoogleJsonError.ErrorInfo> errors = exception.getDetails().getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        for (GoogleJsonError.ErrorInfo errorInfo : errors) {
                            errorInfo.getReason();
                            if ("storageQuotaExceeded".equals(errorInfo.getReason())) {
                                handler.post(new BackupUiRunnable(this, 3));
                            }
                        }
                    }
                } else if (exception.getDetails().getCode() == 401) {
                    List<GoogleJsonError.ErrorInfo> errors = exception.getDetails().getErrors();
                    if (errors != null && !errors.isEmpty()) {
                        for (GoogleJsonError.ErrorInfo errorInfo : errors) {
                            errorInfo.getReason();
                            if ("authError".equals(errorInfo.getReason())) {
                                // The account is signed out before the dialog asking the user to
                                // sign in again is shown.
                                activity.signOutAccount();

                                TypedValue alertDialogStyle = new TypedValue();
                                activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, alertDialogStyle, true);
                                int alertDialogTheme = alertDialogStyle.resourceId;
                                @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(NPFog.d(2135283205), null);
                                TextView title = view.findViewById(NPFog.d(2134955745));
                                TextView confirm = view.findViewById(NPFog.d(2134955750));
                                TextView cancel = view.findViewById(NPFog.d(2134955678));
                                title.setText(activity.getString(NPFog.d(2136725326)) + "\n" + activity.getString(NPFog.d(2136724993)));
                                // Only the confirm button stays visible. Its click passes the
                                // dialog to DialogActionListener with action 1.
                                cancel.setVisibility(View.GONE);

                                CornerDialog dialog = new CornerDialog(activity, alertDialogTheme, 1);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setView(view);
                                dialog.show();
                                confirm.setOnClickListener(new DialogActionListener(activity, dialog, 1));
                            }
                        }
                    }
                }
            }
            // The quota and auth cases also reach this point. They therefore also get the generic
            // failure toast and the analytics event, and the method returns false.
            failed = false;
            handler.post(new BackupUiRunnable(this, 4));
            Analytics.logEvent("BackupDataFailed");
        }
        return failed;
    }
}
