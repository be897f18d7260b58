package app.ads;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {

    public final static int CAMERA_REQUEST_CODE = 10;
    public final static int FILE_REQUEST_CODE = 11;

    public final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestCamera() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
    }

    public void requestStorage() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, FILE_REQUEST_CODE);
    }

    /**
     * Returns true only for a granted camera result. A denied camera result asks again at once,
     * unless the user chose never to be asked again. Every other code, FILE_REQUEST_CODE included,
     * returns false.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // An empty result counts as not granted and does not ask again.
                if (grantResults.length < 1) return false;
                if (!permissions[0].equals(Manifest.permission.CAMERA)) return false;
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) return true;
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) requestCamera();
                return false;
            default:
                return false;
        }
    }
}
