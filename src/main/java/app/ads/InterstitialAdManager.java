/*
 * Loads and shows one interstitial ad at a time through the static interstitialAd field. loadAd
 * requests an ad for the unit ID in R.string.admob_intertestial_id. On success the callback stores
 * the ad and attaches an InterstitialShowCallback, which clears the field once the ad is shown and
 * calls loadAd again on dismissal.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.math.Solver.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdManager {
    public static InterstitialAd interstitialAd;

    public static void loadAd(Context context){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_intertestial_id), adRequest,
                new InterstitialLoadCallback(context));

    }

    public static void showAd(Context context){
        if (interstitialAd != null) {

            // The context must be an Activity, or this cast throws ClassCastException; with no
            // loaded ad, showAd does nothing.
            interstitialAd.show((Activity) context);
        }
    }

    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final Context context;

        InterstitialLoadCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            interstitialAd = ad;
            Log.i("IntertestialAdManager", "onAdLoaded");

            interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

            // With the field cleared, showAd skips until a later loadAd succeeds.
            interstitialAd = null;

            Log.i("IntertestialAdManager", loadAdError.getMessage());
        }
    }
}
