/*
 * Acts as a shared callback for note list clicks, menu events, action bar navigation, a billing
 * proxy activity's result, a service call task and an instance factory. It keeps one target whose
 * type depends on the constructor and is cast in each method. The Context constructor also opens
 * stored preferences and clears them once, when its marker file is first created. Note clicks open
 * the detail screen, while long clicks build a themed dialog whose buttons pass the fragment, the
 * note and the dialog to click listeners. A method whose target type doesn't match throws
 * ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.lorlavik.note.backup.DismissDialogClickListener;
import com.lorlavik.note.model.Note;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.play_billing.zzc;

import actionbar.ActionBarController;
import app.dispatch.ActionClickListener;
import app.dispatch.DialogClickListener;
import app.notelist.NoteListener;
import compat.ContextSupport;
import containers.ComponentContainer;
import dialogs.ActionDialog;
import factories.InstanceFactory;
import android.util.Pair;
import instances.InstanceHolder;
import menus.MenuCallback;
import menus.MenuModel;
import menus.SubMenuModel;
import notelist.NoteListFragment;
import options.ConfigOptions;
import panels.PanelController;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResult;
import tasks.TaskSource;
import androidx.appcompat.widget.TintTypedArray;
import v4.ServiceClient;
import v4.ServiceInterface;
import widgets.MenuPresenter;

import java.io.File;
import java.io.IOException;

public final class NoteActionHandler implements NavigationDelegate, NoteListener, MenuCallback, ActivityResultCallback, com.google.android.gms.common.api.internal.s_2, InstanceFactory {
    public final Object target;

    public NoteActionHandler(Object target) {
        this.target = target;
    }

    public NoteActionHandler(android.content.Context context) {
        // The preferences object itself becomes the target, which is what clearPreferences later
        // clears.
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = prefs;
        File noBackupRootDirectory = ContextSupport.getNoBackupFilesDir(context);
        File noBackupStorageFile = new File(
                noBackupRootDirectory,
                "com.google.android.gms.appid-no-backup"
        );
        // Stored values are cleared once, when the no-backup marker file is first created.
        boolean firstInit = !noBackupStorageFile.exists();
        if (firstInit) {
            try {
                // createNewFile returns false when the file already exists, so only the caller
                // that creates it clears the values.
                if (noBackupStorageFile.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        // The read holds the same lock that clearPreferences takes; an already
                        // empty store needs no clearing.
                        empty = prefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // On failure the stored values are kept, and the message is only read when debug
                // logging (level 3) is enabled for that tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.getMessage();
                }
            }
        }
    }

    public NoteActionHandler(android.widget.EditText editText) {
        this.target = new g7.a_2(editText);
    }

    @Override
    public void onMenuModeChange(MenuModel menu, boolean closeAll) {
        // Selecting within a submenu closes its whole root menu with false, and the event is then
        // forwarded to the presenter's callback when one is set.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuPresenter activityDelegate = (MenuPresenter) this.target;
        MenuCallback callback = activityDelegate.callback;
        if (callback != null) {
            callback.onMenuModeChange(menu, closeAll);
        }
    }

    @Override
    public void accept(Object target, Object groupId) {
        // The first argument is the bound client and the second is the task to complete. The
        // service's parcel is filled with this handler's target and sent through zad with 1, and
        // the task gets a null result only if that call returns without throwing.
        ServiceClient client = (ServiceClient) target;
        TaskSource taskSource = (TaskSource) groupId;
        zaa service = (ServiceInterface) client.getService();
        Parcel data = service.zaa();
        zac.zac(data, (com.google.android.gms.common.internal.t_2) this.target);
        service.zad(1, data);
        taskSource.setResult(null);
    }

    /**
     * Removes every stored key and writes at once with commit; it holds the same lock as the
     * constructor's emptiness check.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    @Override
    public void setNavigationIcon(Drawable icon, int contentDescResId) {
        ActivityDelegate activityDelegate = (ActivityDelegate) target;
        // initActionBar runs first so the actionBar field is filled when possible; without an
        // action bar nothing changes.
        activityDelegate.initActionBar();
        ActionBarController actionBar = activityDelegate.actionBar;
        if (actionBar != null) {
            actionBar.setUpIndicator(icon);
            actionBar.setUpDescription(contentDescResId);
        }
    }

    public void hideView(View view) {
        // A detached view is left as it is, but the panel mode is set to 0 either way.
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        PanelController customTabsIntent = (PanelController) target;
        customTabsIntent.setMode(0);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        Intent data = activityResult.getData();
        // The response code parsed from the result data is sent to the receiver, along with the
        // data's extras, or with null when there is no data.
        int responseCode = zzc.zzi(data, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.K;
        if (resultReceiver != null) {
            resultReceiver.send(
                    responseCode,
                    data == null ? null : data.getExtras()
            );
        }
        int externalID = activityResult.getResultCode();
        // -1 is RESULT_OK; any other result code, or a nonzero response code, is logged, and the
        // activity finishes in every case.
        if (externalID != -1 || responseCode != 0) {
            zzc.zzn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + externalID + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public Object createInstance() {
        // The pair holds the options first and the container second, and both go into a new holder
        // on each call.
        Pair pair = (Pair) target;
        ConfigOptions firebaseOptions = (ConfigOptions) pair.first;
        ComponentContainer firebaseApp = (ComponentContainer) pair.second;
        return new InstanceHolder(firebaseOptions, firebaseApp);
    }

    @Override
    public boolean hasFlagSet() {
        ActivityDelegate activityDelegate = (ActivityDelegate) target;
        activityDelegate.initActionBar();
        ActionBarController actionBar = activityDelegate.actionBar;
        // Requires the bit with value 4 in the display options; a missing action bar reads as
        // false.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public void onNoteClicked(Note note) {
        com.bumptech.glide.c_2.x("NoteListItemClicked");
        NoteListFragment noteListFragment = (NoteListFragment) target;
        noteListFragment.activity.openNoteDetail(note, true);
    }

    @Override
    public Drawable getThemeDrawable() {
        ActivityDelegate activityDelegate = (ActivityDelegate) target;
        android.content.Context context = activityDelegate.getActionBarThemedContext();
        // The attribute is resolved against the action bar's themed context, so the drawable
        // follows that theme; the typed array is recycled once the drawable has been read.
        int resId = 2130969133;
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(
                context,
                null,
                new int[]{resId}
        );
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }

    @Override
    public android.content.Context getHostContext() {
        return ((ActivityDelegate) target).getActionBarThemedContext();
    }

    @Override
    public boolean onSubMenuSelected(MenuModel subMenu) {
        MenuPresenter activityDelegate = (MenuPresenter) this.target;
        // The root menu itself is not handled as a submenu and returns false; any other menu must
        // be a SubMenuModel or the cast fails.
        if (subMenu == activityDelegate.rootMenu) {
            return false;
        }
        ((SubMenuModel) subMenu).item.getClass();
        activityDelegate.getClass();
        MenuCallback callback = activityDelegate.callback;
        // The presenter's callback decides, and the result is false when no callback is set.
        return callback != null && callback.onSubMenuSelected(subMenu);
    }

    @Override
    public void onNoteLongClicked(Note note) {
        com.bumptech.glide.c_2.x("NoteListItemOnLongClicked");
        NoteListFragment noteListFragment = (NoteListFragment) target;
        // Trashed notes get a confirmation dialog with yes and no buttons. Other notes get an
        // actions dialog whose pin entry is hidden when the note is already pinned to the top.
        if (note.trashed) {
            android.content.Context context123 = noteListFragment.activity;
            TypedValue typedValue = new TypedValue();
            // The dialog theme is the resource id that a theme attribute resolves to, resolved
            // against the hosting activity's theme.
            context123.getTheme().resolveAttribute(2130968623, typedValue, true);
            int currentTheme = typedValue.resourceId;
            View view = LayoutInflater.from(noteListFragment.activity).inflate(2131493003, null);
            ((TextView) view.findViewById(2131296518)).setText(2131886203);
            TextView textView_yes = (TextView) view.findViewById(2131296465);
            TextView textView_no = (TextView) view.findViewById(2131296425);
            ActionDialog actionDialog = new ActionDialog(context123, currentTheme, 0);
            actionDialog.setCancelable(true);
            actionDialog.setCanceledOnTouchOutside(true);
            actionDialog.setCustomView(view);
            actionDialog.show();
            textView_yes.setOnClickListener(new DialogClickListener(
                    noteListFragment,
                    note,
                    actionDialog,
                    6
            ));
            textView_no.setOnClickListener(new DismissDialogClickListener(actionDialog, 11));
        } else {
            android.content.Context context123 = noteListFragment.activity;
            TypedValue typedValue = new TypedValue();
            context123.getTheme().resolveAttribute(2130968623, typedValue, true);
            int currentTheme = typedValue.resourceId;
            View view = LayoutInflater.from(noteListFragment.activity).inflate(2131493010, null);
            TextView textView_pinned = (TextView) view.findViewById(2131296369);
            TextView textView_dismiss = (TextView) view.findViewById(2131296514);
            ActionDialog actionDialog = new ActionDialog(context123, currentTheme, 0);
            actionDialog.setCancelable(true);
            actionDialog.setCanceledOnTouchOutside(true);
            actionDialog.setCustomView(view);
            if (note.pinnedToTop) {
                textView_pinned.setVisibility(View.GONE);
            }
            actionDialog.show();
            textView_pinned.setOnClickListener(new ActionClickListener(noteListFragment, note, actionDialog, 6));
            textView_dismiss.setOnClickListener(new DialogClickListener(noteListFragment, note, actionDialog, 5));
        }
    }
}
