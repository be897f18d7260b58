// Stand-in: Play Billing's bundle and log helper under its short name.
package g.f.b.b.h.h;

import android.os.Bundle;
import android.util.Log;

public final class b {
    public static int a(Bundle bundle, String tag) {
        // Ignores the tag, and a null bundle throws here; Play Billing logs and returns an error
        // code instead.
        return bundle.getInt("RESPONSE_CODE");
    }

    public static String e(Bundle bundle, String tag) {
        return bundle == null ? null : bundle.getString("DEBUG_MESSAGE");
    }

    public static void c(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }
}
