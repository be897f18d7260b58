// Stand-in: the ads library's logger under its short name.
package g.f.b.b.c;

import android.util.Log;

public class a {
    public static void b2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
