// Stand-in: Play Billing's fixed results that the flow reports.
package g.b.a.a;

import com.android.billingclient.api.BillingResult;

public final class t {
    public static final BillingResult h = r(-2, "Extra params for buy intent not supported.");
    public static final BillingResult n = r(-2, "Subscriptions not supported.");
    public static final BillingResult o = r(-2, "Subscriptions update not supported.");
    public static final BillingResult k = r(0, "");
    public static final BillingResult l = r(-1, "Service disconnected.");
    public static final BillingResult m = r(-3, "Timeout communicating with service.");

    private static BillingResult r(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
