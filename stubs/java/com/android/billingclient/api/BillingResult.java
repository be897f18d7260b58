// Stand-in: Play Billing's result (response code and debug message); g.b.a.a.h_2 adds the builder.
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b;

    public int getResponseCode() {
        return a;
    }
}
