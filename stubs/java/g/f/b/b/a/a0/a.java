// Stand-in: the ads library's interstitial ad under its short name; loads always succeed.
package g.f.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import g.f.b.b.a.f;
import g.f.b.b.a.l_2;

public class a {
    public final String unitId;
    public l_2 callback;
    public Activity shownOn;
    public int shown;

    public a(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, String unitId, f request, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a(unitId)));
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        shownOn = activity;
        shown++;
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
