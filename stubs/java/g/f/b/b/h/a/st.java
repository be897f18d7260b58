// Stand-in: the ads library's internal ad request, built from rt.
package g.f.b.b.h.a;

public class st {
    public final rt a;

    public st(rt builder) {
        a = builder;
    }
}
