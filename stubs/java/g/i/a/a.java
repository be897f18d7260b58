// Stand-in: Fotoapparat's selector and logger factory functions.
package g.i.a;

import android.content.Context;
import android.util.Size;
import e.y.b.l_2;
import java.util.ArrayList;
import java.util.List;

public final class a {
    public static l_2<Iterable<? extends d.a.h.b>, d.a.h.b> n() {
        return new d.a.s.h_2<>(d.a.h.b.BACK);
    }

    @SuppressWarnings("unchecked")
    public static l_2<Iterable<Size>, Size> m(float ratio, l_2 selector, double tolerance) {
        return sizes -> {
            List<Size> fit = new ArrayList<>();
            for (Size s : sizes) {
                if (Math.abs((float) s.getWidth() / s.getHeight() - ratio) <= tolerance) {
                    fit.add(s);
                }
            }
            return (Size) selector.u(fit);
        };
    }

    public static l_2<Iterable<int[]>, int[]> K0() {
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
