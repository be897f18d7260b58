/*
 * Holds the transform a solver configuration applies, a function from an Iterable of d.a.h.b
 * values to one d.a.h.b. DefaultSolverConfig takes that transform from g.i.a.a.n() and builds a
 * d.a.j.a from fixed parts, including IgnoreResult.INSTANCE. Its shared DEFAULT is created when
 * the class initializes.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SolverConfig {
    public final Function1<Iterable<? extends d.a.h.b>, d.a.h.b> transform;

    public SolverConfig(Function1 transform, d.a.j.a defaults, DefaultConstructorMarker marker) {
        this.transform = transform;
    }

    public static final class DefaultSolverConfig extends SolverConfig {
        public static final DefaultSolverConfig DEFAULT = new DefaultSolverConfig();

        static private d.a.j.a createDefaults() {
            // Two g.i.a.a.m entries that differ only in their first float, grouped as the tenth
            // d.a.j.a argument.
            d.a.s.g_2 selectors = new d.a.s.g_2(new Function1[]{
                    g.i.a.a.m(1.7777778f, d.a.s.e_2.p, 0.0),
                    g.i.a.a.m(1.3333334f, d.a.s.e_2.p, 0.0)});
            return new d.a.j.a(
                    new d.a.s.h_2(d.a.a.c.c_2.o),
                    new d.a.s.g_2(new Function1[]{new d.a.s.h_2(d.a.a.d_2.b.o), new d.a.s.h_2(d.a.a.d_2.a.o)}),
                    null,
                    null,
                    IgnoreResult.INSTANCE,
                    g.i.a.a.K0(),
                    null,
                    null,
                    null,
                    selectors,
                    460
            );
        }

        public DefaultSolverConfig() {
            super(g.i.a.a.n(), createDefaults(), null);
        }
    }
}
