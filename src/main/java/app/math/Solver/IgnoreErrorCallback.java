package app.math.Solver;

import d.a.m.c.a;

import e.s;
import e.y.b.l_2;
import e.y.c.j_2;
import e.y.c.k_2;

public final class IgnoreErrorCallback extends k_2 implements l_2 {
    @Override
    public Object u(Object value) {
        a it = (a)value;
        j_2.e(it, "error");
        return s.a;
    }

    public IgnoreErrorCallback() {
        super(1);
    }

    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();
}
