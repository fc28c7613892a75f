/*
 * Exercises MainActivity under Robolectric by calling its game-facing methods from a worker thread
 * and then checking the views, toast and fields they change on the UI side. Each test gets a fresh
 * activity that has already been taken through create, start and resume. The fromGame helper runs
 * one call on its own thread, waits for it, and then drains the main looper, so anything the call
 * posted to the UI thread has run before the asserts. Together the tests cover launcher wiring,
 * banner placement and loading, hide and show before and after set, a long toast, the state flag,
 * and banner release on destroy.
 */
package com.selraria.lbrawl;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance per test, so every test starts from its own resumed
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    // The game calls from its own thread.
    private void fromGame(Runnable call) throws Exception {
        Thread thread = new Thread(call);
        thread.start();
        // Joining first means the call has finished posting its work before the looper is drained.
        thread.join();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsFromLauncherAndDeclaresPushPermission() throws Exception {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage("com.selraria.lbrawl");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // A second activity is built here only to prove the launch intent starts cleanly; the
        // asserts still use the first one.
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        // getPermissionInfo throws NameNotFoundException when the app's own Manifest permission is
        // undeclared, which fails the test.
        assertNotNull(activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
    }

    @Test
    public void setPutsLoadedBannerAtBottomOfOverlay() throws Exception {
        fromGame(activity::Send_set);
        AdView ad = activity.adView;
        RelativeLayout overlay = (RelativeLayout) ad.getParent();
        assertSame(activity.findViewById(android.R.id.content), overlay.getParent());
        // ColorDrawable colours are ARGB, so this is black at alpha 0x0A, which is 10 of 255.
        assertEquals(0x0A000000, ((ColorDrawable) overlay.getBackground()).getColor());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(1, ad.loads);
        assertEquals(View.VISIBLE, ad.getVisibility());
    }

    @Test
    public void hideAndShowActOnlyAfterSet() throws Exception {
        // With no banner yet, hide and show must neither create one nor throw.
        fromGame(activity::Send_hide);
        fromGame(activity::Send_show);
        assertNull(activity.adView);
        fromGame(activity::Send_set);
        fromGame(activity::Send_hide);
        assertEquals(View.GONE, activity.adView.getVisibility());
        fromGame(activity::Send_show);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // Set and show each load once, giving two loads; the show reload reuses the activity's
        // stored request.
        assertEquals(2, activity.adView.loads);
        assertSame(activity.adRequest, activity.adView.request);
    }

    @Test
    public void testShowsLongToast() throws Exception {
        fromGame(activity::test);
        assertEquals("토스트메시지입니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void disableAndEnableSetState() throws Exception {
        fromGame(activity::set_disable);
        assertEquals(1, activity.state);
        fromGame(activity::set_enable);
        assertEquals(0, activity.state);
    }

    @Test
    public void destroyReleasesBanner() throws Exception {
        fromGame(activity::Send_set);
        controller.destroy();
        // controller.destroy() reaches the activity's onDestroy, which must hand the banner to
        // destroy().
        assertTrue(activity.adView.destroyed);
    }
}
