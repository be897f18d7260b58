/*
 * Each click builds a one-SKU g.b.a.a.g_2 params object from the adapter's product. It then checks
 * the BillingClient, cast to g.b.a.a.d_2, in order: a(), then h for "subs" SKUs, i when a SKU to
 * replace is set, and j when extra params are present. A failed check picks a t result. Otherwise
 * a buy intent Bundle is fetched through a future with a 5000 ms limit. On response code 0,
 * ProxyBillingActivity is started with that bundle. Failures end in clientImpl.b, and a non-zero
 * code goes to clientImpl.d.b.a.e.
 */
package app.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import g.b.a.a.t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

//launches the purchase flow of products when clicked
public final class ProductPurchaseClickListener implements View.OnClickListener {
    public final SkuDetails skuDetails;
    public final ProductAdapter adapter;

    @Override
    public final void onClick(View view){
        SkuDetails skuDetails = this.skuDetails;
        // skuList holds only this adapter's SkuDetails, so the empty check passes, and a null
        // product throws "SKU cannot be null."
        ArrayList<SkuDetails> skuList = new ArrayList<>();
        skuList.add(skuDetails);

        // validate the SKU list before building the flow params
        if (skuList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (SkuDetails sku : skuList) {
            if (sku == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }

        // With several SKUs, each must match the first SKU's b() value. Their c() values must be
        // all empty or all equal to the first's, and a mismatch throws IllegalArgumentException.
        if (skuList.size() > 1) {
            SkuDetails firstSku = skuList.get(0);
            String skuType = firstSku.b();
            for (SkuDetails sku : skuList) {
                if (!skuType.equals(sku.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }

            String packageName = firstSku.c();
            if (TextUtils.isEmpty(packageName)) {
                for (SkuDetails sku : skuList) {
                    if (!TextUtils.isEmpty(sku.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            } else {
                for (SkuDetails sku : skuList) {
                    if (!packageName.equals(sku.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
        }

        // Only f gets data; a, b, c and d stay null, e stays 0 and g stays false. Every later
        // check of those fields therefore takes its unset branch.
        g.b.a.a.g_2 params = new g.b.a.a.g_2(null);
        params.f = skuList;
        params.a = null;
        params.d = null;
        params.b = null;
        params.c = null;
        params.e = 0;
        params.g = false;

        //launch billing flow if possible
        BillingClient billingClient = this.adapter.billingClient;
        Activity activity = this.adapter.purchasesActivity;
        // Assumes the client is a d_2; any other BillingClient throws ClassCastException here.
        g.b.a.a.d_2 clientImpl = (g.b.a.a.d_2) billingClient;
        BillingResult billingResult;
        // When a() returns false, the else branch at the end sets t.l and the method goes straight
        // to clientImpl.b.
        if (clientImpl.a()) {
            ArrayList<SkuDetails> skus = new ArrayList<>(params.f);
            SkuDetails firstSku = skus.get(0);
            String skuType = firstSku.b();
            // A "subs" SKU needs h set; otherwise the result is t.n.
            if (skuType.equals("subs") && !clientImpl.h) {
                g.f.b.b.h.h.b.f("BillingClient", "Current client doesn't support subscriptions.");
                billingResult = t.n;
            } else {
                boolean subUpdate = params.b != null;
                // subUpdate is true only when params.b is set, and it then needs i; otherwise the
                // result is t.o.
                if (subUpdate && !clientImpl.i) {
                    g.f.b.b.h.h.b.f("BillingClient", "Current client doesn't support subscriptions update.");
                    billingResult = t.o;
                } else {
                    // Starts true and turns false at the first SKU whose c() is empty, so it ends
                    // true only when every SKU has a non-empty c().
                    boolean extraParamsPresent = true;
                    for (Object sku : params.f) {
                        if (((SkuDetails) sku).c().isEmpty()) {
                            extraParamsPresent = false;
                            break;
                        }
                    }

                    // With the params built above, the other four terms are all false, so the loop
                    // decides. One SKU with a non-empty c() gives true, which then needs j or
                    // yields t.h.
                    extraParamsPresent = params.g || params.a != null || params.d != null || params.e != 0 || extraParamsPresent;
                    if (extraParamsPresent && !clientImpl.j) {
                        g.f.b.b.h.h.b.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = t.h;
                    } else {
                        String skusString = "";

                        // Joins the SKUs' String.valueOf forms with ", " between them but not
                        // after the last: SKUs A and B give "A, B", and a single SKU gives just
                        // its own text.
                        for (int i = 0; i < skus.size(); ++i) {
                            skusString = skusString + String.valueOf(skus.get(i));
                            if (i < skus.size() - 1) {
                                skusString = skusString.concat(", ");
                            }
                        }

                        g.f.b.b.h.h.b.c("BillingClient", "Constructing buy intent for " + skusString + ", item type: " + skuType);
                        Future future;
                        // With j set, a Bundle of optional keys goes to g.b.a.a.m_2. Without j,
                        // subUpdate picks l_2 or n_2, and neither gets a bundle.
                        if (clientImpl.j) {
                            boolean supportsApi9 = clientImpl.k;
                            boolean pendingPurchases = clientImpl.n;
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", clientImpl.b_4);
                            if (params.e != 0) {
                                bundle.putInt("prorationMode", params.e);
                            }

                            if (!TextUtils.isEmpty(params.a)) {
                                bundle.putString("accountId", params.a);
                            }

                            if (!TextUtils.isEmpty(params.d)) {
                                bundle.putString("obfuscatedProfileId", params.d);
                            }

                            if (params.g) {
                                bundle.putBoolean("vr", true);
                            }

                            if (!TextUtils.isEmpty(params.b)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{params.b})));
                            }

                            if (!TextUtils.isEmpty(params.c)) {
                                bundle.putString("oldSkuPurchaseToken", params.c);
                            }

                            if (supportsApi9 && pendingPurchases) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }

                            if (!firstSku.b.optString("skuDetailsToken").isEmpty()) {
                                bundle.putString("skuDetailsToken", firstSku.b.optString("skuDetailsToken"));
                            }

                            if (!TextUtils.isEmpty(firstSku.c())) {
                                bundle.putString("skuPackageName", firstSku.c());
                            }

                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }

                            // additionalSkus lists a() of every SKU after the first; with one SKU
                            // the key is left out.
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);

                                for (int i = 1; i < skus.size(); ++i) {
                                    additionalSkus.add(skus.get(i).a());
                                }

                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                            }

                            // k gives 9; otherwise g picks 7 over 6. Since g is false here, the
                            // version is 9 when k is set and 6 when it is not.
                            int apiVersion = clientImpl.k ? 9 : params.g ? 7 : 6;
                            // The task is submitted with a 5000 ms limit, and the same limit
                            // applies again when waiting on the future below.
                            future = clientImpl.c(new g.b.a.a.m_2(clientImpl, apiVersion, firstSku, skuType, params, bundle), 5000L, null);
                        } else {
                            future = clientImpl.c(subUpdate ? new g.b.a.a.l_2(clientImpl, params, firstSku) : new g.b.a.a.n_2(clientImpl, firstSku, skuType),
                                    5000L, null);
                        }

                        try {
                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = g.f.b.b.h.h.b.a(buyIntentBundle, "BillingClient");
                            String debugMessage = g.f.b.b.h.h.b.e(buyIntentBundle, "BillingClient");
                            // A non-zero code is wrapped with its debug message and passed to
                            // clientImpl.d.b.a.e, and the return skips the clientImpl.b call at
                            // the end.
                            if (responseCode != 0) {
                                g.f.b.b.h.h.b.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                BillingResult br = BillingResult.newBuilder().setResponseCode(responseCode)
                                        .setDebugMessage(debugMessage).build();
                                clientImpl.d.b.a.e(br, null);
                                return;
                            }
                            // For code 0, ProxyBillingActivity starts with result receiver p and
                            // the bundle's BUY_INTENT, and the method returns before clientImpl.b.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("result_receiver", clientImpl.p);
                            intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                            billingResult = t.k;
                            return;
                        } catch (TimeoutException | CancellationException e) {
                            // A timeout or a cancelled future gives t.m. The next catch maps any
                            // other exception, such as a failed or interrupted wait, to t.l.
                            g.f.b.b.h.h.b.f("BillingClient", "Time out while launching billing flow: ; for sku: " + skusString + "; try to reconnect");
                            billingResult = t.m;
                        } catch (Exception e) {
                            g.f.b.b.h.h.b.f("BillingClient", "Exception while launching billing flow: ; for sku: " + skusString + "; try to reconnect");
                            billingResult = t.l;
                        }
                    }
                }
            }
        } else {
            billingResult = t.l;
        }
        // Reached by every path except the two returns inside the try, with the t result chosen
        // above.
        clientImpl.b(billingResult);
    }

    public ProductPurchaseClickListener(ProductAdapter adapter, SkuDetails skuDetails){
        this.adapter = adapter;
        this.skuDetails = skuDetails;
    }
}
