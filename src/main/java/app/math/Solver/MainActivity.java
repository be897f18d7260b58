/*
 * Home screen that wires a menu of cards and buttons to NavigationClickListener, shows a banner
 * ad, and lists saved snaps read from the "snaps" preferences. onCreate does all setup in one
 * pass: push notifications and ads, view lookup, listener wiring with action codes 0 to 8, then
 * loading snaps into snapItems, which backs the RecyclerView's adapter. The card fields are public
 * because NavigationClickListener reads topCardView and bottomCardView and calls showCards, which
 * slides those cards back to their resting position.
 */
package app.math.Solver;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.onesignal.OneSignal;

import app.ads.InterstitialAdManager;
import app.ads.SnapItem;
import app.ads.SnapsAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class MainActivity extends AppCompatActivity {

    /**
     * Passed to OneSignal.setAppId in onCreate.
     */
    public final String token = "YOUR_APP_ID";

    public TextView noSnapsLabel;
    public TextView useCameraLabel;
    public ImageView noSnapsImage;
    public ImageButton menuButton;
    public ImageView snapButton;
    public ImageButton plotButton;

    public ImageView closeMenuButton;
    public ImageButton snapsButton;
    public CardView purchasesCardView;
    /**
     * topCardView and bottomCardView are moved by NavigationClickListener action 0 and returned by
     * showCards; both must be assigned in onCreate before any click arrives.
     */
    public CardView topCardView;
    public CardView bottomCardView;
    public CardView snapCardView;
    public CardView plotCardView;
    public CardView settingsCardView;
    public RecyclerView snapsRecyclerView;
    public SnapsAdapter snapsAdapter;
    /**
     * Filled in onCreate and handed to SnapsAdapter, so items added here are what the adapter sees
     * on notifyDataSetChanged.
     */
    public final ArrayList<SnapItem> snapItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chained assignment sets both levels to DEBUG, but the next two lines override them,
        // so logcat ends at VERBOSE and visual logging at NONE.
        OneSignal.visualLogLevel = OneSignal.logCatLevel = OneSignal.LOG_LEVEL.DEBUG;
        OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;
        OneSignal.initWithContext(this);
        OneSignal.setAppId(token);
        // Must run before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        // The ad loaded here is later shown through InterstitialAdManager.showAd by
        // NavigationClickListener after it starts an activity.
        InterstitialAdManager.loadAd(this);


        // The banner is created in code and placed in the layout's adview container;
        // removeAllViews leaves this banner as the only child.
        LinearLayout adView = findViewById(R.id.adview);
        BaseAdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getString(R.string.admob_banner_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        adView.removeAllViews();
        adView.addView(mAdView);

        FirebaseAnalytics.getInstance(this);
        topCardView = findViewById(R.id.top_cardview);
        bottomCardView = findViewById(R.id.bottom_cardview);
        snapCardView = findViewById(R.id.snap_cardview);
        plotCardView = findViewById(R.id.plot_cardview);
        settingsCardView = findViewById(R.id.settings_cardview);
        purchasesCardView = findViewById(R.id.sub_cardview);
        menuButton = findViewById(R.id.menu_btn);
        closeMenuButton = findViewById(R.id.close_menu_btn);
        // Each code selects a branch in NavigationClickListener.onClick: 0 menu, 1 close, 2 to 5
        // cards, 6 to 8 buttons.
        menuButton.setOnClickListener(new NavigationClickListener(0, this));
        closeMenuButton.setOnClickListener(new NavigationClickListener(1, this));
        snapCardView.setOnClickListener(new NavigationClickListener(2, this));
        plotCardView.setOnClickListener(new NavigationClickListener(3, this));
        settingsCardView.setOnClickListener(new NavigationClickListener(4, this));
        purchasesCardView.setOnClickListener(new NavigationClickListener(5, this));
        noSnapsImage = findViewById(R.id.no_snaps_image);
        noSnapsLabel = findViewById(R.id.no_snaps_lbl);
        useCameraLabel = findViewById(R.id.use_camera_lbl);
        snapsButton = findViewById(R.id.snaps_btn);
        plotButton = findViewById(R.id.plot_btn);
        snapsRecyclerView = findViewById(R.id.snaps_recyclerview);
        snapsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        snapButton = findViewById(R.id.snap_btn);
        snapButton.setOnClickListener(new NavigationClickListener(6, this));
        snapsButton.setOnClickListener(new NavigationClickListener(7, this));
        plotButton.setOnClickListener(new NavigationClickListener(8, this));
        // The snap count is stored as a string; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException here.
        SharedPreferences prefs = getSharedPreferences("snaps", Context.MODE_PRIVATE);
        String n = prefs.getString("numberOfSnaps", "0");
        // With a count of 0 the empty-state image and labels stay visible and the RecyclerView
        // gets no adapter.
        if (Integer.parseInt(n) > 0) {
            Log.d("ns", n);
            snapsAdapter = new SnapsAdapter(snapItems);
            noSnapsImage.setVisibility(View.GONE);
            noSnapsLabel.setVisibility(View.GONE);
            useCameraLabel.setVisibility(View.GONE);
            // Keys are 1-based and the bound is re-parsed on each pass: a count of 3 reads
            // snappedEquation1, snappedEquation2 and snappedEquation3.
            for (int i = 1; i < Integer.parseInt(n) + 1; i ++) {
                // Missing keys fall back to defaults, so the list always holds exactly the stored
                // count of items.
                String equation = prefs.getString("snappedEquation" + i, "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/Placeholder.png?alt=media&token=YOUR_STORAGE_TOKEN");
                String answer = prefs.getString("snappedAnswer" + i, "See below");
                String graph = prefs.getString("snappedGraph" + i, "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/Placeholder.png?alt=media&token=YOUR_STORAGE_TOKEN");
                // SnapItem takes answer first, then equation and graph, unlike the order the keys
                // are read in.
                snapItems.add(new SnapItem(answer, equation, graph));
                System.out.println(equation + " " + answer + " " + graph);
                snapsAdapter.notifyDataSetChanged();
            }
            // The adapter is attached only after the loop, so the RecyclerView first binds with
            // every item already in snapItems.
            snapsRecyclerView.setAdapter(snapsAdapter);
        }

        // Removes the character just before the first "x"
        String str = "2 x + 1 x = 7";
        // For "2 x + 1 x = 7" the first "x" is at index 2, so "2" plus "x + 1 x = 7" gives "2x + 1
        // x = 7"; with no "x" or an "x" at index 0 the end index is negative and substring throws
        // StringIndexOutOfBoundsException.
        String substring = str.substring(0, str.indexOf("x") - 1) + str.substring(str.indexOf("x"));
        substring = substring.toString();
        Log.d("removed:", substring);
        try {
            // Spaces become "+" and symbols are percent-escaped, so "2x + 1 x = 7" encodes as
            // "2x+%2B+1+x+%3D+7".
            String encoded = URLEncoder.encode(substring, "utf-8");
            Log.d("Encoded:", encoded);
        } catch (UnsupportedEncodingException ex) {
            // Writing throw before the call tells the compiler this path ends, while sneakyThrow
            // itself raises the original checked exception.
            throw sneakyThrow(ex);
        }
    }


    /**
     * Reverses the menu slide of action 0 by animating both cards to translationY 0 over 1200 ms;
     * each animation starts on its own without a start call.
     */
    public final void showCards() {
        // CardView extends FrameLayout, so the field widens to this type without a cast.
        FrameLayout topCard = topCardView;
        ViewPropertyAnimator topAnimator = topCard.animate();
        topAnimator.setDuration(1200L);
        topAnimator.translationY(0f);

        FrameLayout bottomCard = bottomCardView;
        ViewPropertyAnimator bottomAnimator = bottomCard.animate();
        bottomAnimator.setDuration(1200L);
        bottomAnimator.translationY(0f);
    }

    /** Rethrows a checked exception without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, and T is inferred as RuntimeException
        // at the call site, so the checked exception passes through without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
