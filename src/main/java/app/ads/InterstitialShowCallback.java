package app.ads;

import android.util.Log;

public class InterstitialShowCallback extends g.f.b.b.a.l_2 {
    public final InterstitialAdManager.InterstitialLoadCallback adCallback;

    public InterstitialShowCallback(InterstitialAdManager.InterstitialLoadCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Clearing the shared slot on show makes showAd do nothing until the reload started on
     * dismissal has finished.
     */
    @Override
    public void c() {
        // Called when ad is shown.
        InterstitialAdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");

    }
    @Override
    public void b(g.f.b.b.a.a adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");

    }
    @Override
    public void a() {
        // Called when ad is dismissed; loads the next ad.
        Log.d("TAG", "The ad was dismissed.");
        // The next load reuses the context that loaded this ad.
        InterstitialAdManager.loadAd(adCallback.context);
    }
}
