// Stand-in: the ads library's ad error under its short name; b is its message.
package g.f.b.b.a;

public class a {
    public final String b;

    public a(String message) {
        b = message;
    }
}
