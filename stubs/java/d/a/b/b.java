// Stand-in: Fotoapparat's bitmap photo: a_4 the bitmap, b its rotation in degrees.
package d.a.b;

import android.graphics.Bitmap;

public final class b {
    public final Bitmap a_4;
    public final int b;

    public b(Bitmap a_4, int b) {
        this.a_4 = a_4;
        this.b = b;
    }
}
