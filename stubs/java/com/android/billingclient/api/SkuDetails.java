// Stand-in: Play Billing's product details, read from JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    /**
     * Play Billing's SkuDetails constructor takes the JSON string instead.
     */
    public SkuDetails(JSONObject json) {
        b = json;
    }

    public String a() {
        return b.optString("productId");
    }

    public String b() {
        return b.optString("type");
    }

    public String c() {
        return b.optString("packageName");
    }
}
