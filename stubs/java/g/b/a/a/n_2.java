// Stand-in: Play Billing's buy-intent call; for a product it listed the store answers OK with a buy
// intent that stands for its buy screen, for any other ITEM_UNAVAILABLE. l_2 and m_2 extend it.
package g.b.a.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;
import java.util.concurrent.Callable;

public class n_2 implements Callable<Bundle> {
    private final d_2 client;
    private final SkuDetails sku;

    public n_2(d_2 client, SkuDetails sku, String skuType) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle b = new Bundle();
        if (!client.listed.contains(sku.a())) {
            b.putInt("RESPONSE_CODE", 4);
            b.putString("DEBUG_MESSAGE", "Item unavailable");
            return b;
        }
        b.putInt("RESPONSE_CODE", 0);
        b.putParcelable("BUY_INTENT",
                PendingIntent.getActivity(client.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        return b;
    }
}
