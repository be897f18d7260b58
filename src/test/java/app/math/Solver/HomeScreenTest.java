/*
 * Robolectric tests of the app's start and of MainActivity. They cover the push and app-open ad
 * setup done by the application, the app-open ad's fetch, show and four-hour expiry, the banner
 * and interstitial on the home screen, the menu card animation, the saved-snaps list and its empty
 * state, and each navigation button. Main-looper idling lets queued ad loads and animations finish
 * before the checks.
 */
package app.math.Solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenCallback;
import app.ads.InterstitialAdManager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The app's start, the home screen, its navigation and its ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void clearSharedAdState() {
        // The interstitial slot and the showing flag are static and survive from one test to the
        // next, so a leftover ad or a stuck flag would change what the next test sees.
        InterstitialAdManager.interstitialAd = null;
        AppOpenManager.isShowingAd = false;
    }

    private MainActivity openHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startSetsUpPushAndTheAppOpenManagerWhichHearsTheAppComeToTheForeground() {
        // These values are already set when the application starts, before any activity is built.
        assertSame(app, OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertEquals(app.getString(R.string.admob_app_open_id), AppOpenManager.appOpenAdUnitId);
        Screens.appOpenManager();

        openHome();
        // The manager logs onStart when the app comes to the foreground, which building the first
        // activity triggers.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> log.msg.equals("onStart")));
    }

    @Test
    public void appOpenAdIsFetchedFirstThenShownOnTheNextHomeScreen() {
        openHome();
        AppOpenManager manager = Screens.appOpenManager();
        AppOpenAd fetched = manager.appOpenAd;
        assertNotNull(fetched);
        // loadTime is stamped when the ad is fetched, so a fresh fetch is well under a minute old.
        assertTrue(System.currentTimeMillis() - manager.loadTime < 60_000);

        // Building another home screen brings the app to the foreground again, and this time the
        // fetched ad is shown on that new activity.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, fetched.shown);
        assertSame(next, fetched.shownOn);
        // Shown, then dismissed: the spent ad is dropped (a fresh one would block the fetch) and
        // the next one fetched.
        assertFalse(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(fetched, manager.appOpenAd);

        assertTrue(fetched.callback instanceof AppOpenCallback);
        // Calling the show callback directly sets isShowingAd, which the dismissal had cleared.
        fetched.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
    }

    @Test
    public void appOpenAdFourHoursOldIsNotShownButFetchedAgain() {
        openHome();
        AppOpenManager manager = Screens.appOpenManager();
        AppOpenAd stale = manager.appOpenAd;
        // Moving loadTime back by 14,400,000 ms, which is four hours, expires the held ad, so the
        // next foreground drops it and fetches a new one instead of showing it.
        manager.loadTime -= 14_400_000L;

        openHome();
        assertEquals(0, stale.shown);
        assertNotSame(stale, manager.appOpenAd);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void homeScreenShowsTheBannerLoadsAnInterstitialAndSlidesTheCardsForTheMenu() {
        MainActivity home = openHome();
        assertEquals(home.getString(R.string.admob_banner_id), Screens.banner(home).getAdUnitId());
        assertNotNull(Screens.banner(home).request);
        assertEquals(home.getString(R.string.admob_intertestial_id), InterstitialAdManager.interstitialAd.unitId);

        home.menuButton.performClick();
        // Idling two seconds lets the card animations finish. Opening the menu slides both cards
        // up by 1000, and closing it brings them back to 0.
        idleFor(2000);
        assertEquals(-1000f, home.topCardView.getTranslationY(), 0f);
        assertEquals(-1000f, home.bottomCardView.getTranslationY(), 0f);
        home.closeMenuButton.performClick();
        idleFor(2000);
        assertEquals(0f, home.topCardView.getTranslationY(), 0f);
        assertEquals(0f, home.bottomCardView.getTranslationY(), 0f);
    }

    @Test
    public void savedSnapsAreListedAndTheEmptyStateIsGone() {
        // Only snap 1 gets stored values; snap 2 has none, so its answer falls back to "See below"
        // while the count still says two.
        app.getSharedPreferences("snaps", Context.MODE_PRIVATE).edit().putString("numberOfSnaps", "2")
                .putString("snappedAnswer1", "x = 2").putString("snappedEquation1", "https://example.invalid/1.png")
                .commit();
        MainActivity home = openHome();
        assertEquals(2, home.snapItems.size());
        assertEquals("https://example.invalid/1.png", home.snapItems.get(0).equation);
        assertEquals("See below", home.snapItems.get(1).answer);
        // Both rows are laid out, so the list has two child views.
        assertEquals(2, home.snapsRecyclerView.getChildCount());
        TextView secondAnswer = home.snapsRecyclerView.getChildAt(1).findViewById(R.id.snap_answer_txt);
        assertEquals("See below", secondAnswer.getText().toString());
        assertEquals(View.GONE, home.noSnapsImage.getVisibility());
        assertEquals(View.GONE, home.noSnapsLabel.getVisibility());
        assertEquals(View.GONE, home.useCameraLabel.getVisibility());
    }

    @Test
    public void withoutSnapsTheEmptyStateShowsAndNoAdapterIsSet() {
        MainActivity home = openHome();
        // With no snaps stored, the home screen sets no adapter at all rather than an empty one.
        assertNull(home.snapsRecyclerView.getAdapter());
        assertEquals(View.VISIBLE, home.noSnapsImage.getVisibility());
        assertEquals(View.VISIBLE, home.useCameraLabel.getVisibility());
    }

    private void assertOpens(MainActivity home, View button, Class<?> screen, boolean bringsCardsBack) {
        // Each check starts with the top card slid up. The four cards slide it back to 0, while
        // the three buttons leave it at -1000.
        home.topCardView.setTranslationY(-1000f);
        button.performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        idleFor(2000);
        assertEquals(bringsCardsBack ? 0f : -1000f, home.topCardView.getTranslationY(), 0f);
    }

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity home = openHome();
        assertOpens(home, home.snapCardView, SnapActivity2.class, true);
        // The plot card and the plot button open SnapActivity2 as well, the same screen as
        // snapping.
        assertOpens(home, home.plotCardView, SnapActivity2.class, true);
        assertOpens(home, home.settingsCardView, SettingsActivity.class, true);
        assertOpens(home, home.purchasesCardView, PurchasesActivity.class, true);
        assertOpens(home, home.snapButton, SnapActivity2.class, false);
        assertOpens(home, home.snapsButton, SnapsActivity.class, false);
        assertOpens(home, home.plotButton, SnapActivity2.class, false);
    }

    @Test
    public void settingsShowsItsLayoutAndSnapsListsTheSavedSnaps() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Settings is checked only for having inflated some content.
        assertNotNull(settings.findViewById(android.R.id.content));
        assertTrue(((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildCount() > 0);

        // With numberOfSnaps at 3 but only snap 3 stored, SnapsActivity still lists three rows,
        // the first two built from defaults.
        app.getSharedPreferences("snaps", Context.MODE_PRIVATE).edit().putString("numberOfSnaps", "3")
                .putString("snappedAnswer3", "x = 5").commit();
        SnapsActivity snaps = Robolectric.buildActivity(SnapsActivity.class).setup().get();
        RecyclerView list = snaps.findViewById(R.id.snaps_recyclerview);
        assertEquals(3, list.getChildCount());
        assertEquals("x = 5", ((TextView) list.getChildAt(2).findViewById(R.id.snap_answer_txt)).getText().toString());
    }
}
