// Stand-in: the ads library's initialisation listener under its short name.
package g.f.b.b.a.y;

public interface c {
    void a(b status);
}
