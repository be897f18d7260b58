package app.math.Solver;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;

import d.a.b.b;

import app.ads.RecognitionTask;

import e.s;
import e.y.b.l_2;
import e.y.c.j_2;
import e.y.c.k_2;

public final class PhotoCaptureCallback extends k_2 implements l_2 {
    public final CaptureClickListener parent;

    @Override
    public Object u(Object o) {
        b photo = (b) o;
        if (photo != null) {
            Log.i("Fotoapparat Example",
                    new StringBuilder("New photo captured. Bitmap length: ").append(photo.a_4.getByteCount()).toString());
            float degrees = -(float) photo.b;
            Bitmap source = photo.a_4;
            // rotate the captured bitmap upright
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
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
        return s.a;
    }

    public PhotoCaptureCallback(CaptureClickListener listener) {
        super(1);
        this.parent = listener;
    }
}
