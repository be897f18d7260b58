// Stand-in: Fotoapparat's first-available selector: the first non-null result of its functions.
package d.a.s;

import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Object, Object> {
    private final Function1[] functions;

    public g_2(Function1[] functions) {
        this.functions = functions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object options) {
        for (Function1 fn : functions) {
            Object r = fn.invoke(options);
            if (r != null) {
                return r;
            }
        }
        return null;
    }
}
