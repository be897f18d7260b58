// Stand-in: the image picker library's builder under its short name: a() starts picking an image
// for the activity's result; c keeps the pick to the gallery.
package g.e.a.a;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class b {
    public static final int REQUEST_CODE = 2404;
    public final Activity activity;
    public boolean c;

    public b(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        Intent intent = c ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                : new Intent(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(intent.setType("image/*"), REQUEST_CODE);
    }
}
