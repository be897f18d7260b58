// Stand-in: the ads library's ad load callback under its short name.
package g.f.b.b.a.a0;

import g.f.b.b.a.m_2;

public abstract class b {
    public abstract void b(Object ad);

    public abstract void a(m_2 error);
}
