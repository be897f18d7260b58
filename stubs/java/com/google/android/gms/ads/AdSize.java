// Stand-in: the ads library's AdSize; the behaviour is in g.f.b.b.a.g_2.
package com.google.android.gms.ads;

public class AdSize extends g.f.b.b.a.g_2 {
    public static final g.f.b.b.a.g_2 BANNER = h;

    public AdSize(int width, int height) {
        super(width, height);
    }
}
