package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.math.Solver.R;

public class InterstitialAdManager {
    /**
     * One shared slot: null until a load succeeds, after a failed load, and once an ad has been
     * shown.
     */
    public static g.f.b.b.a.a0.a interstitialAd;

    public static void loadAd(Context context){
        g.f.b.b.a.f adRequest = new g.f.b.b.a.f(new g.f.b.b.a.f.a());
        g.f.b.b.a.a0.a.a(context, context.getString(R.string.admob_intertestial_id), adRequest,
                new InterstitialLoadCallback(context));

    }

    public static void showAd(Context context){
        // Without a loaded ad this call does nothing.
        if (interstitialAd != null) {

            // The context must be an Activity, otherwise this cast throws ClassCastException.
            interstitialAd.d((Activity) context);
        }
    }

    public static class InterstitialLoadCallback extends g.f.b.b.a.a0.b {
        public final Context context;

        InterstitialLoadCallback(Context context) {
            this.context = context;
        }

        @Override
        public void b(Object p0) {
            interstitialAd = (g.f.b.b.a.a0.a) p0;
            Log.i("IntertestialAdManager", "onAdLoaded");

            // The show callback is attached as soon as the ad loads, so show and dismiss events
            // always reach it.
            interstitialAd.b(new InterstitialShowCallback(this));
        }

        @Override
        public void a(g.f.b.b.a.m_2 loadAdError) {

            interstitialAd = null;

            Log.i("IntertestialAdManager", loadAdError.b);
        }
    }
}
