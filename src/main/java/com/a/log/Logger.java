/*
 * Sends info messages to Android's log only when a shared static threshold, set by setLevel,
 * allows INFO.
 */
package com.a.log;

import android.util.Log;

public class Logger {

    private static int level = Log.WARN;

    public static void setLevel(int value) {
        // Only 2 to 8 is kept, so setLevel(1) yields WARN; 8 is above INFO, so info messages are
        // silenced.
        Logger.level = value > 1 && value < 9 ? value : Log.WARN;
    }

    public static void info(String tag, String message) {
        info(tag, message, null);
    }

    public static void info(String tag, String message, Throwable thr) {

        if (level <= Log.INFO) {
            if (thr != null) {
                android.util.Log.i(tag, message, thr);
            }
            else {
                android.util.Log.i(tag, message);
            }

        }
    }

}
