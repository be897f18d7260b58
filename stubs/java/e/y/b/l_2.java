// Stand-in: Kotlin's one-argument function type under its short name.
package e.y.b;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R u(P p);

    @Override
    default R invoke(P p) {
        return u(p);
    }
}
