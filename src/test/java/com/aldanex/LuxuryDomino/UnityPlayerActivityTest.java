package com.aldanex.LuxuryDomino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        launcherEntry = context.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launched = Class.forName(launcherEntry.activityInfo.name).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launched, main.setClassName(context, launched.getName())).setup();
        activity = (UnityPlayerActivity) controller.get();
        player = activity.mUnityPlayer;
    }

    @Test
    public void launchShowsUnityFullScreenAndStartsFlurry() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(player, content.getChildAt(0));
        assertTrue(player.hasFocus());
        assertTrue(player.resumed);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ParamsConfig.FLURRY_API_KEY, FlurryAgent.apiKey);
        assertEquals("Luxury Domino", activity.getString(R$string.app_name));
        assertEquals("Luxury Domino", launcherEntry.loadLabel(activity.getPackageManager()).toString());
    }
}
