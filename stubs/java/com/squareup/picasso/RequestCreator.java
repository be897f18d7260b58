// Stand-in: Picasso's RequestCreator: into() loads the picture off the main thread and
// sets it on the view.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestCreator {
    public final String url;

    RequestCreator(String url) {
        this.url = url;
    }

    /**
     * The callback is ignored, where Picasso calls its onSuccess or onError.
     */
    public void into(ImageView target, Callback callback) {
        Picasso.LOADER.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(bitmap));
            } catch (Exception e) {
                Log.w("Picasso", "Could not load " + url, e);
            }
        });
    }
}
