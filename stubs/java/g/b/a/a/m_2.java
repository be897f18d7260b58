// Stand-in: Play Billing's buy-intent call with extras; n_2 holds the behaviour.
package g.b.a.a;

import android.os.Bundle;
import com.android.billingclient.api.SkuDetails;

public class m_2 extends n_2 {
    public m_2(d_2 client, int apiVersion, SkuDetails sku, String skuType, g_2 params, Bundle extras) {
        super(client, sku, skuType);
    }
}
