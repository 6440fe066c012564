package app.wrapper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.H_2;
import androidx.fragment.app.E_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.q_2;

import ads.TypedHolder;

import base.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The permission-result callbacks of the fragment manager (WrapperHolder, TypedHolder kind 2):
 * the oldest pending request's fragment gets its request code, permissions and grant results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContextHolder.class)
public class PermissionResultTest {

    public static final class Requester extends q_2 {
        int requestCode = -1;
        String[] permissions;
        int[] grantResults;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.grantResults = grantResults;
        }
    }

    private static Map<String, Boolean> result() {
        Map<String, Boolean> map = new LinkedHashMap<>();
        map.put(Manifest.permission.CAMERA, true);
        map.put(Manifest.permission.RECORD_AUDIO, false);
        return map;
    }

    private static void assertDelivered(Requester requester, int requestCode) {
        assertEquals(requestCode, requester.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, requester.permissions);
        assertArrayEquals(new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, requester.grantResults);
    }

    @Test
    public void resultsReachTheFragmentThatAsked() throws Exception {
        i0_2 manager = new i0_2();
        Requester first = new Requester();
        manager.launch(first, "first", 7);
        new TypedHolder(manager, 2).onActivityResult(result());
        assertDelivered(first, 7);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Requester added = new Requester();
        activity.getSupportFragmentManager().beginTransaction().add(added, "requester").commitNow();
        java.lang.reflect.Field who = Fragment.class.getDeclaredField("mWho");
        who.setAccessible(true);
        H_2 fragmentManager = new H_2(activity.getSupportFragmentManager());
        fragmentManager.C.add(new E_2((String) who.get(added), 9));
        new WrapperHolder(fragmentManager, 0).handleResult(result());
        assertDelivered(added, 9);
    }
}
