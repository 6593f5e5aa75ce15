/*
 * Hosts the Unity player as the whole content view of an activity and passes input, focus,
 * configuration and lifecycle events on to it. Each lifecycle callback also calls the analytics
 * wrapper singleton. The singleton is built on the first such call, normally in onCreate after the
 * player is shown, so a bad config throws from there.
 */
package com.aldanex.LuxuryDomino;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.a.wrapper.AnalyticsWrapper;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity here; the rest take the normal dispatch
		// path, which reaches onKeyDown and onKeyUp below.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
		{
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	// Quit Unity
	@Override protected void onDestroy ()
	{
        // Analytics is notified first, while the player still exists; the player then quits before
        // the activity's own teardown.
        AnalyticsWrapper.getInstance(this).onDestroy(this);
		mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
        AnalyticsWrapper.getInstance(this).onBackPressed(this);
        super.onBackPressed();
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
        AnalyticsWrapper.getInstance(this).onConfigurationChanged(this, newConfig);
	}

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Window features must be requested before any content is set, so this comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);
		// Without a hide_status_bar setting, the activity defaults to fullscreen.
		if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
        {
            setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
        AnalyticsWrapper.getInstance(this).onCreate(this, savedInstanceState);
    }

	@Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	// Pause Unity
	@Override protected void onPause()
	{
        // The order mirrors onResume: analytics, then the framework, then Unity pauses; onResume
        // runs the framework, then Unity, then analytics.
        AnalyticsWrapper.getInstance(this).onPause(this);

		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
        AnalyticsWrapper.getInstance(this).onResume(this);
	}

    @Override protected void onStart() {
        super.onStart();
        AnalyticsWrapper.getInstance(this).onStart(this);
    }

    @Override protected void onStop() {
        AnalyticsWrapper.getInstance(this).onStop(this);
        super.onStop();

    }

	@Override public boolean onTouchEvent(MotionEvent event)
	{
		// Touch, key and generic motion events all return Unity's injectEvent result as the
		// handled flag.
		return mUnityPlayer.injectEvent(event);
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
}
