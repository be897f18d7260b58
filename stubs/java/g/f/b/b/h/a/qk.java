// Stand-in: the ads library's app-open load listener wrapping the load callback.
package g.f.b.b.h.a;

public class qk {
    public final com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback a;
    public final String b;

    public qk(com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback callback, String unitId) {
        a = callback;
        b = unitId;
    }

    public void c() {
        a.onAdLoaded(new com.google.android.gms.ads.appopen.AppOpenAd(b));
    }
}
