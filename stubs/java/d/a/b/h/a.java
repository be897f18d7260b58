// Stand-in: Fotoapparat's transformer that decodes the photo into a bitmap of the size the scaler gives.
package d.a.b.h;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;
import kotlin.jvm.functions.Function1;

public final class a implements Function1<byte[], io.fotoapparat.result.BitmapPhoto> {
    private final Function1<Size, Size> scaler;

    public a(Function1<Size, Size> scaler) {
        this.scaler = scaler;
    }

    @Override
    public io.fotoapparat.result.BitmapPhoto invoke(byte[] photo) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        Size size = scaler.invoke(new Size(bitmap.getWidth(), bitmap.getHeight()));
        // Rotation is always 0 here; Fotoapparat passes the photo's rotation from the camera.
        return new io.fotoapparat.result.BitmapPhoto(Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true), 0);
    }
}
