/*
 * Camera screen that checks the CAMERA permission when created, asks for it through
 * PermissionHelper when it is missing, and reports a failed or cancelled task as a toast.
 * cameraGranted is set in onCreate from the permission check and set again when the helper accepts
 * a permission result; onStart and onStop branch on it.
 */
package app.math.Solver;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.ads.PermissionHelper;
import app.ads.SolverConfig;

final public class SnapActivity extends AppCompatActivity {

  /**
   * True once the camera permission is found in onCreate or accepted in
   * onRequestPermissionsResult.
   */
  public boolean cameraGranted;

  public SnapActivity() {
    SolverConfig defaultConfig = SolverConfig.DefaultSolverConfig.DEFAULT;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

      String message = null;

      if (resultCode == RESULT_OK) {
        if (data != null) {
          data.getData();
        }
        Intrinsics.throwUninitializedPropertyAccessException("snapped_image");
        throw null;
      }
      // Code 64 shows the "extra.error" text, or "Unknown Error!" when that extra or the intent is
      // missing; any other result, such as RESULT_CANCELED (0), shows "Task Cancelled".
      if (resultCode == 64) {
        message = (data != null ? data.getStringExtra("extra.error") : null);
        if(null == message) {
          message = "Unknown Error!";
        }
      } else {
        message = "Task Cancelled";
      }
      Toast.makeText(this, message, Toast.LENGTH_SHORT).show();


  }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // cameraGranted is set only when the helper's onRequestPermissionsResult returns true for
      // this result.
      if (this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
        this.cameraGranted = true;
        Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
        throw null;
      }
    }

    @Override
    public void onStart() {
      super.onStart();
      if (this.cameraGranted) {
        Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
        throw null;
      }
    }

    @Override
    public void onStop() {
      super.onStop();
      if (this.cameraGranted) {
        Intrinsics.throwUninitializedPropertyAccessException("fotoapparat");
        throw null;
      }
    }


  /**
   * Field initializers run before onCreate, so the helper exists when onCreate checks and requests
   * the permission.
   */
  public final PermissionHelper permissionHelper = new PermissionHelper(this);

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    boolean granted;
    // The helper's activity field serves as the Context for the permission check.
    if (ContextCompat.checkSelfPermission(this.permissionHelper.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
      granted = true;
    } else {
      granted = false;
    }
    this.cameraGranted = granted;
    if (granted) {
      Intrinsics.throwUninitializedPropertyAccessException("cameraView");
      throw null;
    }
    // Reached only when the permission was not granted, since the granted branch ends in a throw.
    this.permissionHelper.requestCamera();
    Intrinsics.throwUninitializedPropertyAccessException("sticky_switch");
    throw null;
  }




}
