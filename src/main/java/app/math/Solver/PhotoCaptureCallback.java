/*
 * Receives the photo from a capture started by CaptureClickListener and rotates it upright. It
 * shows the result in the activity's snapped image view and starts a RecognitionTask on a new
 * thread with the rotated bitmap and this callback. A null photo is only logged.
 */
package app.math.Solver;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;

import io.fotoapparat.result.BitmapPhoto;

import app.ads.RecognitionTask;

import e.y.c.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoCaptureCallback extends Lambda implements Function1 {
    public final CaptureClickListener parent;

    @Override
    public Object invoke(Object o) {
        BitmapPhoto photo = (BitmapPhoto) o;
        if (photo != null) {
            Log.i("Fotoapparat Example",
                    new StringBuilder("New photo captured. Bitmap length: ").append(photo.bitmap.getByteCount()).toString());
            // The angle is negated to undo the reported rotation; for example, a photo reported at
            // 90 degrees is turned by -90.
            float degrees = -(float) photo.rotationDegrees;
            Bitmap source = photo.bitmap;
            // rotate the captured bitmap upright
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Applying the rotation matrix to the full source area creates a new bitmap; for a 90
            // degree turn, its width and height are swapped, so 4000x3000 becomes 3000x4000.
            Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, false);
            ImageView view = this.parent.activity.snappedImage;
            if (view == null) {
                j_2.k("snapped_image");
            }
            j_2.c(bitmap);
            view.setImageBitmap(bitmap);
            new Thread(new RecognitionTask(bitmap, this)).start();
        } else {
            Log.e("Fotoapparat Example", "Couldn't capture photo.");
        }
        return Unit.INSTANCE;
    }

    public PhotoCaptureCallback(CaptureClickListener listener) {
        super(1);
        this.parent = listener;
    }
}
