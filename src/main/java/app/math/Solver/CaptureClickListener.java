/*
 * Starts a camera capture when the capture button is tapped. It shows the loader card and spinner,
 * calls into the activity's fotoapparat object, and writes the photo to photos/photo.jpg under the
 * app's external files directory. It then hands a second result of the same photo to
 * PhotoCaptureCallback through that result's executor.
 */
package app.math.Solver;

import android.view.View;

import d.a.b.d_2;
import d.a.b.g_2;
import d.a.b.h.a;
import d.a.b.h.c;
import d.a.f;
import d.a.n.b;

import e.y.c.j_2;

import java.io.File;

public final class CaptureClickListener implements View.OnClickListener {
    public final SnapActivity2 activity;

    @Override
    public final void onClick(View it) {
        // The loader is made visible before the capture starts, so the user sees progress while
        // the photo and recognition run off the main thread.
        activity.getLoaderCardView().setVisibility(View.VISIBLE);
        activity.getSpinKit().setVisibility(View.VISIBLE);
        f camera = activity.fotoapparat;
        if (camera == null) {
            j_2.k("fotoapparat");
        }

        camera.a();
        g_2 photoResult = camera.d();
        File file = new File(activity.getExternalFilesDir("photos"), "photo.jpg");
        j_2.f(file, "file");
        photoResult.a.b(new c(file, b.a));
        d_2 bitmapResult = photoResult.a.b(new a(new d.a.b.h.b(0.25F)));
        PhotoCaptureCallback callback = new PhotoCaptureCallback(this);
        // hand the scaled bitmap to the callback once it is ready
        bitmapResult.c.execute(new d.a.b.a(bitmapResult, callback));
    }

    public CaptureClickListener(SnapActivity2 activity) {
        super();
        this.activity = activity;
    }
}
