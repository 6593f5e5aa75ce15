/*
 * Stand-in for the Unity engine's player, which is not rebuilt here. It renders nothing; it keeps
 * what the activity hands it (input events, pause and resume, quit, the last configuration and
 * window focus) so that a run can see it.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    public final List<InputEvent> events = new ArrayList<>();
    public boolean resumed;
    public boolean quit;
    public Configuration configuration;
    public boolean windowFocus;
    private final Bundle settings = new Bundle();

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public boolean injectEvent(InputEvent event) {
        events.add(event);
        return true;
    }

    public Bundle getSettings() {
        return settings;
    }

    public void configurationChanged(Configuration configuration) {
        this.configuration = configuration;
    }

    public void windowFocusChanged(boolean hasFocus) {
        windowFocus = hasFocus;
    }

    /**
     * Only a flag flips here; Unity's player also pauses and resumes its engine.
     */
    public void pause() {
        resumed = false;
    }

    public void resume() {
        resumed = true;
    }

    public void quit() {
        quit = true;
    }
}
