// Stand-in: the ads library's app-open load listener wrapping the load callback.
package g.f.b.b.h.a;

public class qk {
    public final g.f.b.b.a.v.a.a_2 a;
    public final String b;

    public qk(g.f.b.b.a.v.a.a_2 callback, String unitId) {
        a = callback;
        b = unitId;
    }

    public void c() {
        a.b(new g.f.b.b.a.v.a(b));
    }
}
