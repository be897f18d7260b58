/*
 * Robolectric tests of the interstitial flow on MainActivity. A click on a home card shows the ad
 * held in InterstitialAdManager's static slot and empties the slot, and the ad's dismissal loads
 * the next one. When a load fails, navigation goes ahead without an ad.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.math.Solver.MainActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Interstitial ads around the home screen's navigation. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private MainActivity openHome() {
        // The slot is static, so it is reset before each activity is built; otherwise an ad left
        // over from an earlier test would be counted.
        InterstitialAdManager.interstitialAd = null;
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running the queued main-looper work lets the first ad load finish into the slot.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void eachNavigationShowsTheLoadedAdOnceAndItsDismissalLoadsTheNext() {
        MainActivity home = openHome();
        InterstitialAd first = InterstitialAdManager.interstitialAd;
        home.snapCardView.performClick();
        assertEquals(1, first.shown);
        assertSame(home, first.shownOn);
        // Shown clears the slot; the next ad is still loading.
        assertNull(InterstitialAdManager.interstitialAd);

        // Idling runs the reload that the dismissal queued, and the new ad's show callback carries
        // the home activity as its context.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAd next = InterstitialAdManager.interstitialAd;
        assertNotSame(first, next);
        assertSame(home, ((InterstitialShowCallback) next.callback).adCallback.context);
        home.settingsCardView.performClick();
        assertEquals(1, first.shown);
        assertEquals(1, next.shown);
    }

    @Test
    public void aFailedLoadLeavesTheSlotEmptySoNothingIsShown() {
        MainActivity home = openHome();
        InterstitialAd loaded = InterstitialAdManager.interstitialAd;
        new InterstitialAdManager.InterstitialLoadCallback(home).onAdFailedToLoad(new LoadAdError("No fill"));
        assertNull(InterstitialAdManager.interstitialAd);

        home.snapCardView.performClick();
        assertEquals(0, loaded.shown);
        // Even with no ad to show, the click still starts the next activity.
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }
}
