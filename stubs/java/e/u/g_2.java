// Stand-in: Kotlin's array functions under their short names; hands on to kotlin-stdlib.
package e.u;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class g_2 {
    public static <T> List<T> h0(T[] array) {
        return ArraysKt.asList(array);
    }
}
