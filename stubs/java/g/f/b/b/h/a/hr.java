// Stand-in: the ads library's client holder; f.b is the client api.
package g.f.b.b.h.a;

public class hr {
    public static final hr f = new hr();
    public final fr b = new fr();
}
