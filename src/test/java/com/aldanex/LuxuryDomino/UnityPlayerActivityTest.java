/*
 * Robolectric tests that start the app's entry activity the way the launcher does and check that
 * it hands Unity its view, focus, lifecycle, input, configuration and window focus, and starts
 * Flurry with ParamsConfig's key. launch() resolves the manifest's MAIN/LAUNCHER activity, drives
 * it to the resumed state and keeps the controller, activity and player that each test then drives
 * and inspects through the fields UnityPlayer records. The cast to UnityPlayerActivity makes every
 * test fail if the launcher entry names some other activity.
 */
package com.aldanex.LuxuryDomino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    private ResolveInfo launcherEntry;
    private ActivityController<? extends Activity> controller;
    private UnityPlayerActivity activity;
    private UnityPlayer player;

    /** Starts the activity as the launcher would: from the manifest's MAIN/LAUNCHER entry. */
    @Before
    public void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities, so another installed launcher
        // entry cannot be picked.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        launcherEntry = context.getPackageManager().resolveActivity(main, 0);
        // The class comes from the manifest's entry rather than being named directly, so the test
        // proves what the launcher would actually start.
        Class<? extends Activity> launched = Class.forName(launcherEntry.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in order, so every test
        // begins from a resumed activity holding the launcher intent.
        controller = Robolectric.buildActivity(launched, main.setClassName(context, launched.getName())).setup();
        activity = (UnityPlayerActivity) controller.get();
        player = activity.mUnityPlayer;
    }

    @Test
    public void launchShowsUnityFullScreenAndStartsFlurry() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The player must be the first child of the content frame, that is, the view passed to
        // setContentView.
        assertSame(player, content.getChildAt(0));
        assertTrue(player.hasFocus());
        // True only because the activity forwarded the onResume that setup() delivered.
        assertTrue(player.resumed);
        // Masking the window flags tests the fullscreen bit alone, whatever other flags are set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ParamsConfig.FLURRY_API_KEY, FlurryAgent.apiKey);
        assertEquals("Luxury Domino", activity.getString(R.string.app_name));
        // The launcher label is read from the resolved entry, so it must match the app name as
        // well as the string resource.
        assertEquals("Luxury Domino", launcherEntry.loadLabel(activity.getPackageManager()).toString());
    }

    @Test
    public void lifecycleReachesUnity() {
        controller.pause();
        assertFalse(player.resumed);
        controller.resume();
        assertTrue(player.resumed);
        // The pause, stop, destroy order is what Android requires after resume; destroy must end
        // with the player told to quit.
        controller.pause().stop().destroy();
        assertTrue(player.quit);
    }

    @Test
    public void inputReachesUnity() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A);
        // Typed characters come as ACTION_MULTIPLE with no key code, which no onKey method sees.
        KeyEvent typed = new KeyEvent(SystemClock.uptimeMillis(), "ab", KeyCharacterMap.VIRTUAL_KEYBOARD, 0);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent stick = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0);
        stick.setSource(InputDevice.SOURCE_JOYSTICK);
        activity.dispatchKeyEvent(down);
        activity.dispatchKeyEvent(up);
        activity.dispatchKeyEvent(typed);
        activity.dispatchTouchEvent(touch);
        activity.dispatchGenericMotionEvent(stick);
        // Every kind of event, including the joystick move and the typed characters, must reach
        // injectEvent once each and in dispatch order.
        assertEquals(Arrays.asList(down, up, typed, touch, stick), player.events);
    }

    @Test
    public void configurationAndFocusReachUnityWithoutRecreating() {
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance shows the controller did not recreate the activity, so the orientation
        // change went through onConfigurationChanged to the player.
        assertSame(activity, controller.get());
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, player.configuration.orientation);
        // Focus is checked both ways so a player that only ever records true would fail.
        controller.windowFocusChanged(false);
        assertFalse(player.windowFocus);
        controller.windowFocusChanged(true);
        assertTrue(player.windowFocus);
    }

    @Test
    public void backFinishes() {
        activity.onBackPressed();
        // Back must end in finish(), not merely in a call the activity ignores.
        assertTrue(activity.isFinishing());
    }
}
