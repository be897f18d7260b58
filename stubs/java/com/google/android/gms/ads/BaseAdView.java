// Stand-in: the ads library's BaseAdView; the behaviour is in g.f.b.b.a.k_2.
package com.google.android.gms.ads;

import android.content.Context;

public class BaseAdView extends g.f.b.b.a.k_2 {
    public BaseAdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
