// Stand-in: Fotoapparat's highest-resolution selector (one instance).
package d.a.s;

import android.util.Size;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Iterable<Size>, Size> {
    public static final e_2 p = new e_2();

    @Override
    public Size invoke(Iterable<Size> sizes) {
        Size best = null;
        for (Size s : sizes) {
            if (best == null || (long) s.getWidth() * s.getHeight() > (long) best.getWidth() * best.getHeight()) {
                best = s;
            }
        }
        return best;
    }
}
