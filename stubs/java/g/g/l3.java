// Stand-in: the push service (OneSignal) under its short name; stores what it is given.
package g.g;

import android.content.Context;

public class l3 {
    public enum r { VERBOSE, DEBUG, NONE }

    public static r f_2;
    public static r g_4;
    public static Context context;
    public static String appId;

    public static void Q(r logLevel, r visualLevel) {
        g_4 = logLevel;
        f_2 = visualLevel;
    }

    public static void z(Context c) {
        context = c;
    }

    public static void O(String id) {
        appId = id;
    }
}
