// Stand-in: Play Billing's result under its short name, with its builder.
package g.b.a.a;

import com.android.billingclient.api.BillingResult;

public class h_2 extends BillingResult {
    public static a a() {
        return new a();
    }

    public static final class a {
        public int a;
        public String b;

        public h_2 a() {
            h_2 r = new h_2();
            r.a = a;
            r.b = b;
            return r;
        }
    }
}
