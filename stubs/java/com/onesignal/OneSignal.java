// Stand-in: the push service, OneSignal; stores what it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { VERBOSE, DEBUG, NONE }

    public static LOG_LEVEL visualLogLevel;
    public static LOG_LEVEL logCatLevel;
    public static Context context;
    public static String appId;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
        logCatLevel = logLevel;
        visualLogLevel = visualLevel;
    }

    /**
     * Only keeps the context; OneSignal's own call also starts the SDK with it.
     */
    public static void initWithContext(Context c) {
        context = c;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
