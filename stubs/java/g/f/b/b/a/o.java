// Stand-in: the ads library's start-up entry point (MobileAds) under its short name.
package g.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o {
    public static void n(Context context, g.f.b.b.a.y.c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new g.f.b.b.a.y.b()));
    }

    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
