/*
 * Stand-in for the Flurry analytics client. It keeps the key it is started with and sends nothing.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    public static String apiKey;

    /**
     * The argument is ignored here, whereas Flurry's client turns its own log output on or off.
     */
    public static void setLogEnabled(boolean enabled) {
    }

    public static void setLogEvents(boolean enabled) {
    }

    public static void init(Context context, String apiKey) {
        FlurryAgent.apiKey = apiKey;
    }
}
