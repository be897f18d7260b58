// Stand-in: Picasso's request under its short name: a() loads the picture off the main thread and
// sets it on the view.
package g.h.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class x {
    public final String url;

    x(String url) {
        this.url = url;
    }

    /** callback: the library's completion callback; the callers pass none. */
    public void a(ImageView target, Object callback) {
        t.LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w("Picasso", "Could not load " + url, e);
            }
        });
    }
}
