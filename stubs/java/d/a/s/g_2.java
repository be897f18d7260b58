// Stand-in: Fotoapparat's first-available selector: the first non-null result of its functions.
package d.a.s;

import e.y.b.l_2;

public final class g_2 implements l_2<Object, Object> {
    private final l_2[] functions;

    public g_2(l_2[] functions) {
        this.functions = functions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object u(Object options) {
        for (l_2 fn : functions) {
            Object r = fn.u(options);
            if (r != null) {
                return r;
            }
        }
        return null;
    }
}
