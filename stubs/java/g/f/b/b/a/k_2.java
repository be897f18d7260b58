// Stand-in: the ads library's banner view (BaseAdView) under its short name; shows a plain "Test ad" box.
package g.f.b.b.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class k_2 extends TextView {
    public String unitId;
    public g_2 size;
    public f request;

    public k_2(Context context) {
        super(context);
    }

    public void setAdSize(g_2 size) {
        this.size = size;
    }

    public String getAdUnitId() {
        return unitId;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void a(f request) {
        this.request = request;
        setText("Test ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFF1565C0);
        setTextColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        setWidth(Math.round(size.a * density));
        setHeight(Math.round(size.b * density));
    }
}
