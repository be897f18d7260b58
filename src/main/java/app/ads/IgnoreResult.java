package app.ads;

import e.s;

public final class IgnoreResult extends e.y.c.k_2 implements e.y.b.l_2 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    // accepts the value and does nothing with it
    @Override
    public Object u(Object it) {
        // Any argument not of type d.a.q.a fails here with ClassCastException.
        e.y.c.j_2.e((d.a.q.a) it, "it");
        return s.a;
    }
}
