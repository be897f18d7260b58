// Stand-in: the ads library's mediation adapter creator.
package g.f.b.b.h.a;

public class p50 {
}
