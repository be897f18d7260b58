/*
 * Stateless one-argument function that passes its argument to j_2.e and returns Unit;
 * SnapActivity2 hands the shared INSTANCE to the fotoapparat constructor.
 */
package app.math.Solver;

import d.a.m.c.a;

import e.y.c.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        a it = (a)value;
        j_2.e(it, "error");
        return Unit.INSTANCE;
    }

    public IgnoreErrorCallback() {
        super(1);
    }

    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();
}
