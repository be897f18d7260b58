// Stand-in: the ads library's client api.
package g.f.b.b.h.a;

public class fr {
}
