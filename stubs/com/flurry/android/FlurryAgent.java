/*
 * Stand-in for the Flurry analytics client. It keeps what it is given and sends nothing.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    public static boolean logEnabled;
    public static boolean logEvents;
    public static Context context;
    public static String apiKey;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setLogEvents(boolean enabled) {
        logEvents = enabled;
    }

    public static void init(Context context, String apiKey) {
        FlurryAgent.context = context;
        FlurryAgent.apiKey = apiKey;
    }
}
