// Stand-in: AndroidX's ActivityCompat permission request under its short name.
package j.h.b;

import android.app.Activity;

public class a {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
