// Stand-in: the ads library's AppOpenAd; the stand-in shows it as it shows an interstitial.
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The library's AppOpenAd is not an InterstitialAd.
 */
public class AppOpenAd extends InterstitialAd {
    public AppOpenAd(String unitId) {
        super(unitId);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
