// Stand-in: Fotoapparat's scaling function over sizes.
package d.a.b.h;

import android.util.Size;
import kotlin.jvm.functions.Function1;

public final class b implements Function1<Size, Size> {
    private final float scale;

    public b(float scale) {
        this.scale = scale;
    }

    @Override
    public Size invoke(Size s) {
        return new Size(Math.max(1, Math.round(s.getWidth() * scale)), Math.max(1, Math.round(s.getHeight() * scale)));
    }
}
