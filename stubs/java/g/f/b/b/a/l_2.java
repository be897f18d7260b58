// Stand-in: the ads library's full-screen content callback under its short name.
package g.f.b.b.a;

public class l_2 {
    public void c() {
    }

    public void a() {
    }

    public void b(a error) {
    }
}
