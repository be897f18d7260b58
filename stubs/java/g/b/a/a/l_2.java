// Stand-in: Play Billing's subscription-update buy-intent call; n_2 holds the behaviour.
package g.b.a.a;

import com.android.billingclient.api.SkuDetails;

public class l_2 extends n_2 {
    public l_2(d_2 client, g_2 params, SkuDetails sku) {
        super(client, sku, "subs");
    }
}
