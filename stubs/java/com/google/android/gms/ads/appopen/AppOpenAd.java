// Stand-in: the ads library's AppOpenAd; shows like the interstitial.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    public final String unitId;
    public FullScreenContentCallback callback;
    public Activity shownOn;
    public int shown;

    public AppOpenAd(String unitId) {
        this.unitId = unitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        shownOn = activity;
        shown++;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
