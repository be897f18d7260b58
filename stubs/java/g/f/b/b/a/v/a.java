// Stand-in: the ads library's app-open ad under its short name; shows like the interstitial.
package g.f.b.b.a.v;

import android.app.Activity;
import g.f.b.b.a.l_2;

public class a extends g.f.b.b.a.a0.a {
    public a(String unitId) {
        super(unitId);
    }

    public void a(l_2 callback) {
        b(callback);
    }

    public void b(Activity activity) {
        d(activity);
    }

    public abstract static class a_2 extends g.f.b.b.a.a0.b {
    }
}
