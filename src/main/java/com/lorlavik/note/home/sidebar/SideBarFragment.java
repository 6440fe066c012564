/*
 * Runs the home screen's navigation drawer panel. The fragment keeps its HomeActivity from
 * onAttach. In onCreate it passes itself to c_2.b().h and adds its SubscriptionCallback to
 * BillingManager's observers, and onDestroy undoes both. onCreateView finds the header views, and
 * onActivityCreated wires the drawer rows, builds the SideBarDrawerToggle and picks the toolbar
 * icon. onStart and onResume then refresh the date, the header color and the VIP rows, so they
 * rely on fields set by the earlier callbacks.
 */
package com.lorlavik.note.home.sidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;
import com.lorlavik.note.iab.view.VipIconView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.home.ui.SubscriptionCallback;

import ui.sidebar.SideBarDrawerToggle;
import ui.sidebar.SideBarItemClickListener;

import app.ads.tasks.BillingManager;

import config.FeatureFlags;

import app.async.DispatchRunnable;

import app.model2.ListHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import version.PackageVersion;

import font.FontLoadListener;

import np.NPFog;

import executor.ThreadExecutor;

import vf.c_2;

import theme.ColorPalette;

public class SideBarFragment extends Fragment {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public ImageView headerView;
    public TextView dateText;
    public LottieAnimationView animationView;
    public View badgeView;

    public SideBarDrawerToggle drawerToggle;
    public HomeActivity activity;
    public View upgradeView;
    public VipIconView vipIconView;
    public String stateText;
    public DrawerLayout drawerLayout;
    public boolean stateFlag;

    /**
     * The same instance is added to BillingManager's observer list in onCreate and removed in
     * onDestroy, so the remove call matches the object that was added.
     */
    public final SubscriptionCallback preferenceObserver = new SubscriptionCallback(this, 1);

    @Override
    public final void onDestroy() {

        super.onDestroy();

        // Pairs with the c_2.b().h(0, this) call in onCreate. The observer removal below pairs
        // with the add there, so BillingManager's list no longer holds this fragment's callback
        // once it is destroyed.
        c_2.b().j(this);
        BillingManager billingManager = BillingManager.getInstance();
        SubscriptionCallback observer = this.preferenceObserver;

        billingManager.observers.remove(observer);
    }

    public void onEvent(ListHolder event) {

        // drawerLayout is assigned only in onActivityCreated, so an event that arrives earlier
        // does nothing instead of throwing.
        if (drawerLayout != null) {

            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public final void onPause() {

        super.onPause();

        // A null token removes every pending callback and message, so nothing queued on
        // mainHandler runs while the fragment is paused.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {

        super.onResume();

        // badgeView is assigned in onActivityCreated, which runs before onResume, so it is
        // non-null here. The badge is hidden again on every resume.
        badgeView.setVisibility(View.GONE);

        updateVipState();
    }

    @Override
    public final void onStart() {

        super.onStart();

        // Produces a four-digit year, month and day, then two spaces and the full weekday name in
        // the default locale.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  EEEE");

        dateText.setText(dateFormat.format(new Date()));

        // Progress 0 is the value onActivityCreated uses for a closed drawer.
        drawerToggle.setProgress(0F);

        // Reapplied on each start, so a changed palette color shows once the fragment returns.
        headerView.setBackgroundColor(ColorPalette.getColor(activity));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        // marks the lifecycle callback as handled
        super.onActivityCreated(savedInstanceState);

        // activity is set in onAttach, which always runs before this callback.
        drawerLayout = activity.drawerLayout;

        drawerLayout.setFocusableInTouchMode(false);

        {

            upgradeView = activity.findViewById(NPFog.d(2134955856));

            // Each row gets this fragment and its own index. The indices 0 to 9 are each used
            // exactly once below.
            upgradeView.setOnClickListener(new SideBarItemClickListener(this, 0));
        }

        {

            badgeView = activity.findViewById(NPFog.d(2134955605));

            badgeView.setOnClickListener(new SideBarItemClickListener(this, 3));
        }

        activity.findViewById(NPFog.d(2134955710)).setOnClickListener(new SideBarItemClickListener(this, 4));

        // The theme row starts hidden. It is then handed, together with this fragment, to a
        // DispatchRunnable that runs through ThreadExecutor.
        View themeItem = activity.findViewById(NPFog.d(2134955442));

        themeItem.setOnClickListener(new SideBarItemClickListener(this, 5));

        themeItem.setVisibility(View.GONE);

        ThreadExecutor.execute(new DispatchRunnable(17, this, themeItem));

        activity.findViewById(NPFog.d(2134955147)).setOnClickListener(new SideBarItemClickListener(this, 6));

        View purchaseHistoryItem = activity.findViewById(NPFog.d(2134955078));

        purchaseHistoryItem.setOnClickListener(new SideBarItemClickListener(this, 7));

        // The purchase history row shows only when FontLoadListener.isReady returns true for the
        // activity.
        if (FontLoadListener.isReady(activity)) {

            purchaseHistoryItem.setVisibility(View.VISIBLE);
        } else {

            purchaseHistoryItem.setVisibility(View.GONE);
        }

        activity.findViewById(NPFog.d(2134955145)).setOnClickListener(new SideBarItemClickListener(this, 8));

        activity.findViewById(NPFog.d(2134955901)).setOnClickListener(new SideBarItemClickListener(this, 9));

        activity.findViewById(NPFog.d(2134955055)).setOnClickListener(new SideBarItemClickListener(this, 1));

        activity.findViewById(NPFog.d(2134955851)).setOnClickListener(new SideBarItemClickListener(this, 2));

        // Check if update notification is available
        View update = activity.findViewById(NPFog.d(2134955054));

        // The flag value is compared with the installed version code. For example, a flag of 120
        // against an installed 118 shows the update row, and the same comparison below switches
        // the toolbar to the red-dot icon.
        long versionCode = FeatureFlags.getInstance().getLong("VersionCode");

        if ((versionCode > PackageVersion.getVersionCode(activity.getPackageName()))) {

            update.setVisibility(View.VISIBLE);
        } else {

            update.setVisibility(View.GONE);
        }

        // The toggle is created after drawerLayout is known and is registered as a drawer
        // listener, so drawer slides reach it.
        drawerToggle = new SideBarDrawerToggle(this, activity, drawerLayout, activity.toolbar);

        drawerLayout.addDrawerListener(drawerToggle);

        // Sync the toggle's arrow and navigation indicator with the drawer state
        DrawerLayout toggleLayout = drawerToggle.drawerLayout;
        // Progress 1 corresponds to a drawer already open at the start edge, and 0 to a closed
        // drawer.
        if (toggleLayout.isDrawerOpen(Gravity.START)) {

            drawerToggle.setProgress(1.0F);
        } else {

            drawerToggle.setProgress(0.0F);
        }

        // An open drawer takes the toggle's close description and a closed drawer takes its open
        // description.
        int descriptionRes = toggleLayout.isDrawerOpen(Gravity.START) ? drawerToggle.closeDescriptionRes : drawerToggle.openDescriptionRes;

        // drawerFlag is set to true only when it was false and the delegate reports that
        // navigation is not visible.
        if (!drawerToggle.drawerFlag && !drawerToggle.delegate.isNavigationVisible()) {

            drawerToggle.drawerFlag = true;
        }

        drawerToggle.delegate.setActionBarUpIndicator(drawerToggle.arrowDrawable, descriptionRes);

        if (versionCode > PackageVersion.getVersionCode(activity.getPackageName())) {

            // The red-dot variant marks the newer version found above. Otherwise the plain menu
            // icon is used.
            Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.toolbar_menu_red_dot, null);
            activity.toolbar.setNavigationIcon(drawable);

        } else {

            activity.toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.toolbar_menu, null));
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        // The cast throws ClassCastException unless the host is a HomeActivity, so the fragment
        // must only be attached to one.
        activity = (HomeActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        c_2.b().h(0, this);
        setHasOptionsMenu(true);
        BillingManager billingManager = BillingManager.getInstance();
        SubscriptionCallback observer = this.preferenceObserver;

        billingManager.observers.add(observer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the container adds the view itself. The views found here are
        // read later in onStart and updateVipState.
        View view = inflater.inflate(NPFog.d(2135283320), container, false);

        vipIconView = view.findViewById(NPFog.d(2134955352));
        headerView = view.findViewById(NPFog.d(2134955066));
        dateText = view.findViewById(NPFog.d(2134955718));

        animationView = view.findViewById(NPFog.d(2134955662));

        return view;
    }

    /**
     * When BillingManager is ready, d_2.D() decides the state. If it returns true, the upgrade row
     * is hidden and the VIP icon is enabled; if false, the row is shown and the icon is disabled.
     * The icon is visible in both cases. When BillingManager is not ready, both views are hidden.
     * upgradeView must already be set by onActivityCreated.
     */
    public final void updateVipState() {

        if (BillingManager.getInstance().isReady()) {

            if (d_2.D()) {

                upgradeView.setVisibility(View.GONE);
                vipIconView.setVipEnable(true);
            } else {

                upgradeView.setVisibility(View.VISIBLE);
                vipIconView.setVipEnable(false);
            }

            vipIconView.setVisibility(View.VISIBLE);
        } else {

            upgradeView.setVisibility(View.GONE);
            vipIconView.setVisibility(View.GONE);
        }
    }

}
