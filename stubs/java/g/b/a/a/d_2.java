// Stand-in: Play Billing's client implementation. Connects on the main looper and answers unpaid:
// only a caller's own call reports a purchase.
package g.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import org.json.JSONObject;

public class d_2 extends BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final Context context;
    public final PurchasesUpdatedListener listener;
    public BillingClientStateListener stateListener;
    public boolean ready;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean n;
    public String b_4 = "stand-in";
    // the products this store listed; the store sells only those
    public final Set<String> listed = new HashSet<>();
    public final List<String> acknowledged = new CopyOnWriteArrayList<>();
    // d.b.a is the client itself; e(...) hands a result to the purchases listener.
    public final d_2 d = this;
    public final d_2 b = this;
    public final d_2 a = this;
    public final ResultReceiver p = new ResultReceiver(main) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            e(BillingResult.newBuilder().setResponseCode(code)
                    .setDebugMessage(g.f.b.b.h.h.b.e(data, "BillingClient")).build(), null);
        }
    };

    public d_2(Context context, PurchasesUpdatedListener listener, boolean pendingPurchases) {
        this.context = context;
        this.listener = listener;
        n = pendingPurchases;
    }

    public boolean a() {
        return ready;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener l) {
        stateListener = l;
        // The library binds to the Play Store service, which can fail; this always succeeds.
        main.post(() -> {
            ready = h = i = j = k = true;
            l.onBillingSetupFinished(t.k);
        });
    }

    public void disconnect() {
        ready = false;
        if (stateListener != null) {
            stateListener.onBillingServiceDisconnected();
        }
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        main.post(() -> {
            if (!ready) {
                l.onSkuDetailsResponse(t.l, null);
                return;
            }
            List<SkuDetails> list = new ArrayList<>();
            for (String id : params.skus) {
                listed.add(id);
                // The library returns only products set up for the app, with prices; here every id
                // gets details.
                list.add(new SkuDetails(new JSONObject(Map.of("productId", id, "type", params.type,
                        "title", id, "packageName", context.getPackageName()))));
            }
            l.onSkuDetailsResponse(t.k, list);
        });
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        if (ready) {
            acknowledged.add(params.purchaseToken);
        }
        // The library answers asynchronously and rejects an empty token; here any token is
        // answered at once.
        l.onAcknowledgePurchaseResponse(ready ? t.k : t.l);
    }

    public void e(BillingResult result, List<Purchase> purchases) {
        listener.onPurchasesUpdated(result, purchases);
    }

    public <T> Future<T> c(Callable<T> call, long timeoutMs, Handler handler) {
        // Timeout and handler are ignored; the library cancels the call when the timeout passes.
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        return task;
    }

    public void b(BillingResult result) {
        e(result, null);
    }
}
