// Stand-in: the ads library's AdView under its short name.
package g.f.b.b.a;

import android.content.Context;

public class i_2 extends k_2 {
    public i_2(Context context) {
        super(context);
    }
}
