// Stand-in: the ads library's load error under its short name.
package g.f.b.b.a;

public class m_2 extends a {
    public m_2(String message) {
        super(message);
    }
}
