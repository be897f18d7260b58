package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialShowCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.InterstitialLoadCallback adCallback;

    public InterstitialShowCallback(InterstitialAdManager.InterstitialLoadCallback adCallback) {
        this.adCallback = adCallback;
    }

    /**
     * Clearing the shared slot on show makes showAd do nothing until the reload started on
     * dismissal has finished.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        InterstitialAdManager.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");

    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Log.d("TAG", "The ad failed to show.");

    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed; loads the next ad.
        Log.d("TAG", "The ad was dismissed.");
        // The next load reuses the context that loaded this ad.
        InterstitialAdManager.loadAd(adCallback.context);
    }
}
