// Stand-in: the ads library's app-open orientation holder.
package g.f.b.b.h.a;

public class pq {
    public final int a;

    public pq(int orientation) {
        a = orientation;
    }
}
