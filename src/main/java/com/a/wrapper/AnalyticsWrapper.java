/*
 * Initialises Flurry analytics once per process, using constants read by reflection from a
 * ParamsConfig class in the calling activity's package. The constructor first reads BUILD_TYPE to
 * set the Logger threshold. It then checks the length of FLURRY_API_KEY before calling
 * FlurryAgent.init. getInstance builds the single shared object lazily with double-checked
 * locking, and activities call its lifecycle hooks.
 */
package com.a.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.a.log.Logger;
import com.flurry.android.FlurryAgent;

import java.lang.reflect.Field;

public class AnalyticsWrapper {

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed object when another
     * thread created it.
     */
    private static volatile AnalyticsWrapper instance = null;
    private final Class<?> configClass;
    private final int keyLength = 20;
    private final Context context;


    public AnalyticsWrapper(Activity activity) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        configClass = Class.forName(activity.getPackageName() + ".ParamsConfig");

        String type = (String)getParam("BUILD_TYPE");
        // Release builds get level 8, above INFO, so Logger.info output is dropped; any other
        // value enables everything from VERBOSE up.
        if(type.equalsIgnoreCase("release")) {
            Logger.setLevel(8);
        }
        else {
            Logger.setLevel(Log.VERBOSE);
        }

        FlurryAgent.setLogEnabled(true);
        FlurryAgent.setLogEvents(true);
        Logger.info("AMLOG-wrapperv", "=================WRAPPER-V====================");
        Logger.info("AMLOG-wrapperv", "Version= " + " 1.0.0");
        Logger.info("AMLOG-wrapperv", "Build type = " + type);
        Logger.info("AMLOG-wrapperv", "================================================");

        context = activity;
        String flurryKey = (String)getParam("FLURRY_API_KEY");
        // The key must be exactly keyLength (20) characters; otherwise construction fails and
        // getInstance rethrows the error.
        if (flurryKey.length() != keyLength) {
            throw new RuntimeException("Flurry key is not valid. Length of key = " + flurryKey.length() + " must be " + keyLength);
        }
        else {
            FlurryAgent.init(activity, flurryKey);
        }
    }

    public static AnalyticsWrapper getInstance(Activity activity) {
        // Only the first activity passed in is used; later calls return the existing object and
        // ignore their argument.
        if(instance == null) {
            synchronized (AnalyticsWrapper.class) {
                if (instance == null) {
                    try {
                        instance = new AnalyticsWrapper(activity);
                    }
                    catch (Exception e) {
                        // Reflection and config errors surface unchecked; instance stays null, so
                        // the next call tries construction again.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return instance;
    }

    private Object getParam(String name) throws IllegalAccessException, NoSuchFieldException {
        Field field = this.configClass.getDeclaredField(name);
        // The receiver is null because the config fields are read as static fields.
        return field.get(null);
    }

    public void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    public void onCreate(Activity activity, Bundle bundle) {
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onBackPressed(Activity activity) {
    }
}
