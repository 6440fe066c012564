/*
 * Backs up and restores notes, both through the Drive API and to a local file the user picks.
 * Screen buttons go through BackupClickListener modes. Cloud actions first need authorization from
 * requestAuthorization, whose result reaches ResultCallback and then the queued ResultApplier
 * callbacks. A result returned through onActivityResult for codes 10000 to 10030 goes to
 * handleAccount, which builds driveSession and resumes the action the code names. The busy flags
 * stop a second backup, restore, local file operation or authorize call from starting while one is
 * running.
 */
package com.lorlavik.note.backup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import access.AccessMethod;
import app.libraries.CallbackAdapter;
import async.InsetsCallback;
import app.splash.ActivityHost;
import app.dialog.CornerDialog;

import com.lorlavik.note.R;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.f0_2;
import com.google.android.gms.internal.auth_api.zbap;
import com.google.android.gms.internal.auth_api.zbz;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.services.drive.Drive;

import executor.ThreadExecutor;
import insets.InsetsHelper;
import analytics.Analytics;
import config.FeatureFlags;
import theme.ThemeHelper;
import controller.BackupTaskController;
import functions.ResultApplier;
import q8.q_2;
import identity.BackupResult;
import identity.SignOutOptions;
import com.google.api.client.json.gson.GsonFactory;
import oauth.BearerTokens;
import oauth.TokenCredential;
import app.wrapper.WrapperHolder;
import theme.ColorPalette;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.helper.AdLoader;
import app.async.TaskRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import np.NPFog;

public class BackupActivity extends ActivityHost {
  // Read by BackupUiTask before its storage-full dialog; holds no state of its own.
  public static final int DEFAULT_ARG = 0;

  public TextView accountLabel;
  public ProgressBar backupProgress;
  public ProgressBar restoreProgress;
  /**
   * Created on the first local backup or restore and reused afterwards, so both local operations
   * share one instance.
   */
  public AdLoader localBackupHelper;
  public ProgressBar syncProgress;
  public ProgressBar localBackupProgress;
  public ProgressBar localRestoreProgress;

  /**
   * Null until handleAccount builds it; while it is null, startBackup and startRestore request
   * authorization instead of acting.
   */
  public DriveBackupHelper driveSession;
  /**
   * Set by onAccountLinked; while it is non-empty, handleAccount links this stored email instead
   * of running a BackgroundTask for the new one.
   */
  public String accountEmail;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public SwitchCompat autoBackupSwitch;
  /**
   * Callbacks waiting on the authorization in flight: requestAuthorization appends to it, and
   * ResultCallback.onSuccess runs them in order and then clears it.
   */
  public final ArrayList pendingCallbacks = new ArrayList<>();
  /**
   * Cleared only by showAuthError or onAccountLinked, so repeat requests made before then just
   * queue their callback.
   */
  public boolean authInProgress;
  public boolean backupInProgress;
  public boolean restoreInProgress;
  /**
   * Set when a local backup or restore is submitted; while it is true, later picker results are
   * dropped.
   */
  public boolean localFileBusy;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(NPFog.d(2135283229));
    Toolbar toolbar = findViewById(NPFog.d(2134955272));
    toolbar.setBackgroundColor(ColorPalette.resolveColor(this));
    InsetsHelper.applyInsets(toolbar, true, new InsetsCallback(10, this, toolbar));
    toolbar.setTitle(R.string.backup);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().show();
    }
    // The navigation icon and the buttons below share BackupClickListener, each with its own mode
    // from 0 to 6.
    toolbar.setNavigationOnClickListener(new BackupClickListener(this, 0));
    backupProgress = findViewById(NPFog.d(2134955699));
    restoreProgress = findViewById(NPFog.d(2134955188));
    localBackupProgress = findViewById(NPFog.d(2134955711));
    localRestoreProgress = findViewById(NPFog.d(2134955189));
    autoBackupSwitch = findViewById(NPFog.d(2134955593));
    // Starts from the saved preference; showAuthError and onAccountLinked change the switch and
    // the preference together for code 10020.
    autoBackupSwitch.setChecked(DriveBackupHelper.isAutoBackupEnabled(this));
    ThemeHelper.applySwitchTheme(this, autoBackupSwitch);
    syncProgress = findViewById(NPFog.d(2134955532));
    accountLabel = findViewById(NPFog.d(2134955531));
    accountLabel.setText(R.string.not_link_account);
    findViewById(NPFog.d(2134955190))
        .setOnClickListener(new BackupClickListener(this, 1));
    findViewById(NPFog.d(2134955594))
        .setOnClickListener(new BackupClickListener(this, 2));
    findViewById(NPFog.d(2134955533))
        .setOnClickListener(new BackupClickListener(this, 3));
    FeatureFlags flags = FeatureFlags.getInstance();
    // This only ever makes the view visible, so with the flag off the view keeps its layout
    // visibility.
    if (flags.isEnabled("RewardFunction")) {
      findViewById(NPFog.d(2134955592)).setVisibility(View.VISIBLE);
    }
    findViewById(NPFog.d(2134955700))
        .setOnClickListener(new BackupClickListener(this, 4));
    findViewById(NPFog.d(2134955696))
        .setOnClickListener(new BackupClickListener(this, 5));
    findViewById(NPFog.d(2134955191))
        .setOnClickListener(new BackupClickListener(this, 6));
    Intent intent = getIntent();
    // Without sign_out, authorization starts at once with code 12345, whose errors end without a
    // toast.
    boolean signOut = intent.getBooleanExtra("sign_out", false);
    if (signOut) {
      signOutAccount();
    } else {
      requestAuthorization(12345, new AuthResultHandler(this));
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // For authorization codes, a result other than RESULT_OK is an auth error; unknown codes go to
    // the superclass either way.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // The result is read back from the returned intent, and the request code is passed on so
        // handleAccount resumes the matching action.
        case 10000:
        case 10010:
        case 10020:
        case 10030:
          try {
            zbz authClient =
                new zbz(this, new q_2());
            BackupResult result = authClient.getAuthorizationResultFromIntent(data);
            Objects.toString(result.status);
            // A result that still holds a pending intent has not finished authorizing, so it is
            // treated as an error.
            boolean required = result.pendingIntent != null;
            if (required) {
              showAuthError(requestCode);
            } else {
              String email = result.email;
              handleAccount(requestCode, email);
            }
          } catch (ApiException e) {
            e.printStackTrace();
            showAuthError(requestCode);
          }
          return;
        case 10080:
          Uri selectedFile = data.getData();
          if (selectedFile == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            Analytics.logError("restoreLocalUriIsNull");
            return;
          }
          // While a local operation runs, this result is a no-op and the picked Uri is dropped.
          if (localFileBusy) {
            return;
          }
          if (localBackupHelper == null) {
            localBackupHelper = new AdLoader(this);
          }
          // The flag is set before submission so a result arriving while the task runs is ignored.
          localFileBusy = true;
          localRestoreProgress.setVisibility(View.VISIBLE);
          AdLoader helper = localBackupHelper;
          BackupTaskController callback = new BackupTaskController(this, 11);
          // Apart from the callback, only the trailing 7 here and 8 below differ between the
          // restore and backup submissions.
          ThreadExecutor.submit(new TaskRunner(helper, selectedFile, callback, 7));
          return;
        case 10070:
          Uri selectedDirectory = data.getData();
          if (selectedDirectory == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            Analytics.logError("backupLocalUriIsNull");
            return;
          }
          if (localFileBusy) {
            return;
          }
          if (localBackupHelper == null) {
            localBackupHelper = new AdLoader(this);
          }
          localFileBusy = true;
          localBackupProgress.setVisibility(View.VISIBLE);
          AdLoader fileHelper = localBackupHelper;
          CallbackAdapter completion = new CallbackAdapter(this, 9);
          ThreadExecutor.submit(new TaskRunner(fileHelper, selectedDirectory, completion, 8));
          return;
        default:
          super.onActivityResult(requestCode, resultCode, data);
          return;
      }
    } else {
      switch (requestCode) {
        case 10000:
        case 10010:
        case 10020:
        case 10030:
          showAuthError(requestCode);
          break;
        default:
          super.onActivityResult(requestCode, resultCode, data);
          break;
      }
    }
  }

  /**
   * Starts a cloud backup; handleAccount resumes it for codes 10010 and 10020. Without
   * driveSession it only queues an authorization and returns. With a session it shows a
   * confirmation dialog whose yes button runs DialogActionClickListener mode 2 and whose no button
   * runs ActionClickListener mode 1, both with the BackupErrorHandler.
   */
  public final void startBackup(int requestCode) {
    Objects.toString(driveSession);
    // Backup and restore exclude each other: if either flag is set, this call is a no-op.
    if (backupInProgress || restoreInProgress) {
      return;
    }
    if (driveSession == null) {
      requestAuthorization(requestCode, new IntentSenderResultCallback(this, requestCode));
      return;
    }
    // The flag is set before the dialog opens, so a second tap while the dialog is up does
    // nothing.
    backupInProgress = true;
    backupProgress.setVisibility(View.VISIBLE);
    DriveBackupHelper session = driveSession;
    BackupErrorHandler errorHandler = new BackupErrorHandler(this);
    Context context = session.context;
    TypedValue typedValue = new TypedValue();
    // With resolveRefs true, resourceId is the theme the attribute points to, and CornerDialog is
    // built with it.
    context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
    int themeResId = typedValue.resourceId;
    View dialogView = LayoutInflater.from(context).inflate(NPFog.d(2135283204), null);
    ((TextView) dialogView.findViewById(NPFog.d(2134955289))).setText(R.string.setting_attention);
    ((TextView) dialogView.findViewById(NPFog.d(2134955745)))
        .setText(R.string.setting_backup_data_remind);
    TextView positiveButton = dialogView.findViewById(NPFog.d(2134955750));
    positiveButton.setText(android.R.string.yes);
    TextView negativeButton = dialogView.findViewById(NPFog.d(2134955678));
    negativeButton.setText(android.R.string.no);
    CornerDialog dialog = new CornerDialog(context, themeResId, 1);
    // The dialog is not cancelable, so only its two buttons can close it.
    dialog.setCancelable(false);
    dialog.setView(dialogView);
    dialog.show();
    positiveButton.setOnClickListener(new DialogActionClickListener(session, dialog, errorHandler, 2));
    negativeButton.setOnClickListener(new ActionClickListener(1, dialog, errorHandler));
  }

  /**
   * Links the authorized account and builds a Drive client, then resumes the action for
   * requestCode: 10010 and 10020 start a backup, 10000 a restore, and other codes only link.
   */
  public final void handleAccount(int requestCode, String accountEmail) {
    // The result can arrive after the screen is closing, so no views are touched then.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    if (TextUtils.isEmpty(accountEmail)) {
      showAuthError(requestCode);
      return;
    }
    // With no stored email the new one goes to a BackgroundTask on the pool; with a stored email,
    // onAccountLinked runs at once with the stored value.
    if (TextUtils.isEmpty(this.accountEmail)) {
      if (TextUtils.isEmpty(accountEmail)) {
        showAuthError(requestCode);
      } else {
        BackgroundTask task = new BackgroundTask(this, accountEmail, requestCode, 0);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) ThreadExecutor.getInstance().executor;
        pool.execute(task);
      }
    } else {
      onAccountLinked(requestCode, this.accountEmail);
    }
    // Touches the credential classes' static state before use.
    Object credentialState = TokenCredential.sharedState;
    Pattern tokenPattern = BearerTokens.tokenPattern;
    AccessMethod accessMethod = new AccessMethod(16);
    TokenCredential credential = new TokenCredential(accessMethod);
    credential.setAccessToken(accountEmail);
    Drive service =
        new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
            .setApplicationName(getString(NPFog.d(2136725021)))
            .setRootUrl(DriveEndpoint.rootUrl())
            .build();
    // Once driveSession is set, startBackup and startRestore below go straight to their dialogs
    // instead of requesting authorization again.
    driveSession = new DriveBackupHelper(this, service);
    if (requestCode == 10020 || requestCode == 10010) {
      startBackup(requestCode);
    } else if (requestCode == 10000) {
      startRestore();
    }
  }

  /**
   * Ends an authorization attempt with an error: the spinner hides and authInProgress clears so a
   * later request can authorize again.
   */
  public final void showAuthError(int requestCode) {
    authInProgress = false;
    syncProgress.setVisibility(View.INVISIBLE);
    // Code 12345 comes from the automatic check in onCreate and AuthResultHandler, and it ends
    // here without a toast.
    if (requestCode == 12345) {
      return;
    }
    // A failed link for auto-backup (10020) turns the switch and the saved preference back off.
    if (requestCode == 10020) {
      autoBackupSwitch.setChecked(false);
      DriveBackupHelper.setAutoBackupEnabled(this, false);
    }
    Toast.makeText(getApplicationContext(), getString(NPFog.d(2136725320)), Toast.LENGTH_LONG).show();
  }

  /**
   * For code 10020 this turns the switch and preference on, the reverse of showAuthError.
   */
  public final void onAccountLinked(int requestCode, String email) {
    authInProgress = false;
    accountEmail = email;
    syncProgress.setVisibility(View.INVISIBLE);
    accountLabel.setText(email);
    if (requestCode == 10020) {
      autoBackupSwitch.setChecked(true);
      DriveBackupHelper.setAutoBackupEnabled(this, true);
    }
  }

  /**
   * Follows startBackup with the fixed code 10000, a WrapperHolder in place of the error handler,
   * ok and cancel buttons, DialogActionClickListener mode 1 and ActionClickListener mode 0.
   */
  public final void startRestore() {
    Objects.toString(driveSession);
    if (backupInProgress || restoreInProgress) {
      return;
    }
    if (driveSession == null) {
      requestAuthorization(10000, new IntentSenderResultCallback(this, 10000));
      return;
    }
    restoreInProgress = true;
    restoreProgress.setVisibility(View.VISIBLE);
    DriveBackupHelper session = this.driveSession;
    WrapperHolder task = new WrapperHolder(this, 10);
    Context context = session.context;
    TypedValue typedValue = new TypedValue();
    context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
    int themeResId = typedValue.resourceId;
    View dialogView = LayoutInflater.from(context).inflate(NPFog.d(2135283204), null);
    ((TextView) dialogView.findViewById(NPFog.d(2134955289))).setText(R.string.setting_attention);
    ((TextView) dialogView.findViewById(NPFog.d(2134955745)))
        .setText(R.string.setting_restore_data_remind);
    TextView positiveButton = dialogView.findViewById(NPFog.d(2134955750));
    positiveButton.setText(android.R.string.ok);
    TextView negativeButton = dialogView.findViewById(NPFog.d(2134955678));
    negativeButton.setText(android.R.string.cancel);
    CornerDialog dialog = new CornerDialog(context, themeResId, 1);
    dialog.setCancelable(false);
    dialog.setView(dialogView);
    dialog.show();
    positiveButton.setOnClickListener(new DialogActionClickListener(session, dialog, task, 1));
    negativeButton.setOnClickListener(new ActionClickListener(0, dialog, task));
  }

  /**
   * Queues the callback, and authorizes for email and two Drive scopes unless an authorization is
   * already running. For example, calling startBackup and then startRestore before the first reply
   * leaves two callbacks and one authorize call, and on success ResultCallback runs both.
   */
  public final void requestAuthorization(int requestCode, ResultApplier callback) {
    pendingCallbacks.add(callback);
    if (authInProgress) {
      return;
    }
    authInProgress = true;
    syncProgress.setVisibility(View.VISIBLE);
    List requestedScopes =
        Arrays.asList(
            new Scope(1, "email"),
            new Scope(1, "https://www.googleapis.com/auth/drive.appdata"),
            new Scope(1, "https://www.googleapis.com/auth/drive.file"));
    f0_2.a("requestedScopes cannot be null or empty",
        requestedScopes != null && !requestedScopes.isEmpty());
    AuthorizationRequest request = new AuthorizationRequest(requestedScopes, null,
        false, false,
        null,
        null,
        null, false, null, false);
    zbz authClient = new zbz(this, new q_2());
    Task authTask = authClient.authorize(request);
    // Both listeners carry the code of the request that started authorization, so an error is
    // reported for that code even when later callbacks queued other codes.
    ResultCallback successCallback = new ResultCallback(this, requestCode);
    authTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successCallback);
    authTask.addOnFailureListener(new ResultCallback(this, requestCode));
  }

  public final void signOutAccount() {
    // Only a success listener is attached, and SignOutCallback runs it on the main thread.
    zbap client = new zbap(this, new SignOutOptions());
    client
            .signOut()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                new SignOutCallback(this));
  }
}
