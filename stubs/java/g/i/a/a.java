// Stand-in: Fotoapparat's selector and logger factory functions.
package g.i.a;

import android.content.Context;
import android.util.Size;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class a {
    public static Function1<Iterable<? extends d.a.h.b>, d.a.h.b> n() {
        return new d.a.s.h_2<>(d.a.h.b.BACK);
    }

    @SuppressWarnings("unchecked")
    public static Function1<Iterable<Size>, Size> m(float ratio, Function1 selector, double tolerance) {
        return sizes -> {
            List<Size> fit = new ArrayList<>();
            for (Size s : sizes) {
                if (Math.abs((float) s.getWidth() / s.getHeight() - ratio) <= tolerance) {
                    fit.add(s);
                }
            }
            return (Size) selector.invoke(fit);
        };
    }

    public static Function1<Iterable<int[]>, int[]> K0() {
        return ranges -> {
            int[] best = null;
            for (int[] r : ranges) {
                if (best == null || r[1] > best[1]) {
                    best = r;
                }
            }
            return best;
        };
    }

    public static d.a.p.f T(Context context) {
        return new d.a.p.e_2();
    }
}
