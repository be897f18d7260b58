// Stand-in: Fotoapparat's single-value selector: the value if the options contain it.
package d.a.s;

import kotlin.jvm.functions.Function1;

public final class h_2<T> implements Function1<Iterable<? extends T>, T> {
    private final T value;

    public h_2(T value) {
        this.value = value;
    }

    @Override
    public T invoke(Iterable<? extends T> options) {
        for (T t : options) {
            if (value.equals(t)) {
                return value;
            }
        }
        return null;
    }
}
