// Stand-in: the ads library's ad manager maker; d() gives the manager.
package g.f.b.b.h.a;

import android.content.Context;

public class yq {
    public yq(fr api, Context context, jq size, String unitId, p50 adapterCreator) {
    }

    public cs d(Context context, boolean flag) {
        return new cs();
    }
}
