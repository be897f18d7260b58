/*
 * Keeps the static AppOpenManager.isShowingAd flag in step with an app open ad: true once shown,
 * false once dismissed. Dismissal also clears the manager's appOpenAd and calls fetchAd to request
 * the next ad. A failure to show changes nothing.
 */
package app.ads;

import app.math.Solver.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    // ad shown
    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    // ad dismissed: drop it and load the next one
    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }

    // ad failed to show
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
