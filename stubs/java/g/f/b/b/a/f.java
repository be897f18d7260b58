// Stand-in: the ads library's ad request under its short name; a is its builder.
package g.f.b.b.a;

public class f {
    public f(a builder) {
    }

    public static class a {
    }
}
