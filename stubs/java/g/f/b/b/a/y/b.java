// Stand-in: the ads library's initialisation status under its short name.
package g.f.b.b.a.y;

public class b {
}
