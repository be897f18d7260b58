// Stand-in: Play Billing's purchase flow parameters under their short name.
package g.b.a.a;

import com.android.billingclient.api.SkuDetails;
import java.util.ArrayList;

public class g_2 {
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    public g_2(Object unused) {
    }
}
