// Stand-in: the ads library's BaseAdView, a banner view; shows a plain "Test ad" box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BaseAdView extends TextView {
    public String unitId;
    public AdSize size;
    public AdRequest request;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public String getAdUnitId() {
        return unitId;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The library's loadAd requests an ad over the network; this only shows a fixed label.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        setText("Test ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFF1565C0);
        setTextColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        setWidth(Math.round(size.width * density));
        setHeight(Math.round(size.height * density));
    }
}
