package com.lorlavik.note.home.sidebar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.model2.ListHolder;

import base.AppContextHolder;

import com.lorlavik.note.R;
import com.lorlavik.note.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import ui.sidebar.SideBarDrawerToggle;
import ui.sidebar.SideBarItemClickListener;

/**
 * The Home drawer below its hidden layout: the side bar is added to Home (stopped at its hidden
 * toolbar id) and given the toggle its onActivityCreated makes; its entries act once the drawer
 * has closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class SideBarFragmentTest {

    private SideBarFragment fragment;

    @After
    public void tearDown() {
        bus.EventBus.getDefault().unregister(fragment);
    }

    @Test
    public void loadedListUnlocksDrawerAndEntryOpensItsScreenAfterClosing() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class);
        try {
            controller.create();
        } catch (RuntimeException expected) {
            // Home stops at its hidden toolbar id, after its named layout is set.
        }
        HomeActivity home = controller.get();
        home.drawerLayout = home.findViewById(R.id.drawer_layout);
        fragment = new SideBarFragment();
        home.getSupportFragmentManager().beginTransaction().add(fragment, "fragment_side_bar").commitNow();
        DrawerLayout drawer = home.drawerLayout;
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fragment.drawerLayout = drawer;
        fragment.drawerToggle = new SideBarDrawerToggle(fragment, home, drawer, new Toolbar(home));
        drawer.addDrawerListener(fragment.drawerToggle);

        bus.EventBus.getDefault().post(new ListHolder(new ArrayList()));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));

        View drawerView = home.findViewById(R.id.side_bar);
        drawer.openDrawer(GravityCompat.START, false);
        new SideBarItemClickListener(fragment, 6).onClick(drawerView);
        ShadowLooper.idleMainLooper();
        fragment.drawerToggle.onDrawerClosed(drawerView);
        assertEquals("com.lorlavik.note.setting.SettingActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
