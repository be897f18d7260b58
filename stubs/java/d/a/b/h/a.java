// Stand-in: Fotoapparat's transformer that decodes the photo into a bitmap of the size the scaler gives.
package d.a.b.h;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;
import e.y.b.l_2;

public final class a implements l_2<byte[], d.a.b.b> {
    private final l_2<Size, Size> scaler;

    public a(l_2<Size, Size> scaler) {
        this.scaler = scaler;
    }

    @Override
    public d.a.b.b u(byte[] photo) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        Size size = scaler.u(new Size(bitmap.getWidth(), bitmap.getHeight()));
        return new d.a.b.b(Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true), 0);
    }
}
