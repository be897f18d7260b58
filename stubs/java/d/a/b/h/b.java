// Stand-in: Fotoapparat's scaling function over sizes.
package d.a.b.h;

import android.util.Size;
import e.y.b.l_2;

public final class b implements l_2<Size, Size> {
    private final float scale;

    public b(float scale) {
        this.scale = scale;
    }

    @Override
    public Size u(Size s) {
        return new Size(Math.max(1, Math.round(s.getWidth() * scale)), Math.max(1, Math.round(s.getHeight() * scale)));
    }
}
