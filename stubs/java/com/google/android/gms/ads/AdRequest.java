// Stand-in: the ads library's AdRequest; the behaviour is in g.f.b.b.a.f.
package com.google.android.gms.ads;

public class AdRequest extends g.f.b.b.a.f {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends g.f.b.b.a.f.a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
