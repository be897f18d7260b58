/*
 * Robolectric tests of PurchasesActivity as opened from the home screen's purchases card. They
 * cover the billing connection toasts, loading and listing the subscription product, starting a
 * buy through ProxyBillingActivity, the purchases listener's result codes for a refused or unready
 * buy, and how purchase states reach the "subscribed" preference. Results are read from toasts,
 * the products list and the shared "snaps" preferences, which also hold the snap count.
 */
package app.math.Solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import app.ads.ProductAdapter;
import app.ads.PurchaseStateListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The purchases screen, opened from the home screen's purchases card, with the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesScreenTest {
    /**
     * The same "snaps" preferences file that the app writes subscription state and snap counts
     * into.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("snaps", Context.MODE_PRIVATE);

    private static PurchasesActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.purchasesCardView.performClick();
        // The purchases screen is built from the exact intent that the card click started.
        PurchasesActivity purchases = Robolectric.buildActivity(PurchasesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling lets the connection started during setup complete and toast its state.
        shadowOf(Looper.getMainLooper()).idle();
        return purchases;
    }

    private static g.b.a.a.d_2 client(PurchasesActivity purchases) {
        return (g.b.a.a.d_2) purchases.billingClient;
    }

    private static BillingResult result(int code) {
        // Builds a BillingResult carrying only a response code, which is all the listeners under
        // test read.
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void theClientConnectsAndTellsTheConnectionState() {
        PurchasesActivity purchases = openFromHome();
        g.b.a.a.d_2 client = client(purchases);
        assertSame(purchases, client.listener);
        assertTrue(client.n);
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(purchases.getString(R.string.admob_banner_id), Screens.banner(purchases).getAdUnitId());

        // A setup result with code 3 is toasted as the bare number, and disconnecting toasts
        // "Disconnected".
        client.stateListener.onBillingSetupFinished(result(3));
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        client.disconnect();
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadProductsListsTheSubscriptionOrTellsWhyNot() {
        PurchasesActivity purchases = openFromHome();
        purchases.loadProductsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, purchases.products_recylerview.getChildCount());
        TextView product = purchases.products_recylerview.getChildAt(0).findViewById(R.id.product_item_txt);
        assertEquals("product_more_snaps", product.getText().toString());
        ProductAdapter adapter = (ProductAdapter) purchases.products_recylerview.getAdapter();
        assertEquals("subs", adapter.products.get(0).b());

        // A second load after the client disconnects toasts "Cannot query product" once queued
        // work runs. A third load, with the client already down, is refused at once with "Billing
        // client not ready".
        purchases.loadProductsButton.performClick();
        client(purchases).disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cannot query product", ShadowToast.getTextOfLatestToast());
        purchases.loadProductsButton.performClick();
        assertEquals("Billing client not ready", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingOpensTheStoreWhichAnswersUnpaid() {
        PurchasesActivity purchases = openFromHome();
        purchases.loadProductsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        purchases.products_recylerview.getChildAt(0).performClick();
        Intent store = shadowOf(purchases).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), store.getComponent().getClassName());
        // The buy opens ProxyBillingActivity with a BUY_INTENT extra, and running that activity
        // pays nothing, so "subscribed" stays unset.
        assertTrue(store.hasExtra("BUY_INTENT"));

        Robolectric.buildActivity(ProxyBillingActivity.class, store).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(prefs.getString("subscribed", null));
    }

    @Test
    public void aRefusedBuyOrAClientNotReadyReachesThePurchasesListener() throws Exception {
        PurchasesActivity purchases = openFromHome();
        List<BillingResult> reported = new ArrayList<>();
        // A separate client, built here and not yet connected, lets the test record exactly what
        // its purchases listener receives.
        BillingClient client = BillingClient.newBuilder(purchases)
                .setListener((result, list) -> reported.add(result)).enablePendingPurchases().build();
        SkuDetails unlisted = new SkuDetails(new JSONObject()
                .put("productId", "unlisted").put("type", "subs").put("packageName", purchases.getPackageName()));
        ProductAdapter adapter = new ProductAdapter(List.of(unlisted), purchases, client);
        android.view.View item = new android.view.View(purchases);
        item.setOnClickListener(new app.ads.ProductPurchaseClickListener(adapter, unlisted));

        item.performClick();
        // The unconnected client reports -1 (service disconnected). Once connected, buying the
        // unlisted product reports 4 (item unavailable), and neither attempt starts an activity.
        assertEquals(-1, reported.get(0).getResponseCode());
        client.startConnection(new PurchaseStateListener(purchases));
        shadowOf(Looper.getMainLooper()).idle();
        item.performClick();
        assertEquals(4, reported.get(1).getResponseCode());
        assertNull(shadowOf(purchases).getNextStartedActivity());
    }

    @Test
    public void aPurchaseIsStoredAndAcknowledgedAndLiftsTheSnapLimit() throws Exception {
        PurchasesActivity purchases = openFromHome();
        g.b.a.a.d_2 client = client(purchases);
        // Purchase state 2 stores "No". The write happens later, so the test polls for the key.
        client.e(g.b.a.a.t.k, List.of(new Purchase("{\"purchaseState\":2,\"purchaseToken\":\"pending\"}")));
        Screens.waitUntil(() -> prefs.contains("subscribed"));
        assertEquals("No", prefs.getString("subscribed", null));

        // State 1 stores "Yes" and acknowledges the paid token. A purchase already marked
        // acknowledged is not acknowledged again, so after half a second the list still holds only
        // "paid".
        client.e(g.b.a.a.t.k, List.of(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"paid\"}")));
        Screens.waitUntil(() -> client.acknowledged.contains("paid"));
        assertEquals("Yes", prefs.getString("subscribed", null));
        client.e(g.b.a.a.t.k, List.of(new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"known\",\"acknowledged\":true}")));
        Thread.sleep(500);
        assertEquals(List.of("paid"), client.acknowledged);

        // With "subscribed" at "Yes" and 25 snaps stored, opening the snap screen starts no other
        // screen, so the snap limit does not redirect.
        prefs.edit().putString("numberOfSnaps", "25").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SnapActivity2 snap = Robolectric.buildActivity(SnapActivity2.class).setup().get();
        assertNull(shadowOf(snap).getNextStartedActivity());
    }
}
