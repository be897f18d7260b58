// Stand-in: the ads library's request parcel factory; the request itself serves as the parcel.
package g.f.b.b.h.a;

import android.content.Context;

public class iq {
    public static final iq a = new iq();

    public st a(Context context, st request) {
        return request;
    }
}
