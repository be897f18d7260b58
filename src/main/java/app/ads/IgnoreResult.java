/*
 * A single shared one-argument Kotlin function, arity 1 via super(1), that casts its argument to
 * d.a.q.a and returns Unit.INSTANCE; SolverConfig passes INSTANCE into its defaults.
 */
package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResult extends Lambda implements Function1 {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    // accepts the value and does nothing with it
    @Override
    public Object invoke(Object it) {
        e.y.c.j_2.e((d.a.q.a) it, "it");
        return Unit.INSTANCE;
    }
}
