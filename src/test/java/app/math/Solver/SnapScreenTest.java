/*
 * Drives SnapActivity2 under Robolectric with native graphics, granting or withholding the camera
 * and storage permissions before each launch. The capture tests set the camera.photo system
 * property to a picture file before clicking, and the gallery tests answer the picker with a file
 * URI; both then drain the main looper until the screen becomes solvable. The property is cleared
 * after every test, so later launches see no photo. Other tests check the permission request codes
 * 10 and 11, the solve and draw intents, and the snap-count limit kept in shared preferences.
 */
package app.math.Solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The snap screen: camera, gallery, recognition, solve, draw and the snap limit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SnapScreenTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;
    /** A picture of a printed "2x+3=7". */
    private static final File EQUATION = new File("target/test-classes/equation.png");
    /** A picture of a printed "x=2,5", with a decimal comma. */
    private static final File DECIMAL = new File("target/test-classes/decimal.png");

    @After
    public void noPhoto() {
        // Cleared after every test because a system property outlives the test and would otherwise
        // carry a photo into the next one.
        System.clearProperty("camera.photo");
    }

    private static ActivityController<SnapActivity2> open(String... granted) {
        // Grants only the named permissions, before setup runs the lifecycle, so onCreate and
        // onStart already see them; with none named, the screen starts without any.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(SnapActivity2.class).setup();
    }

    private static ShadowActivity.PermissionsRequest lastRequest(Activity activity) {
        // The most recent permission request, or null when the screen asked for none.
        return shadowOf(activity).getLastRequestedPermission();
    }

    /** The request codes of what the screen started for a result (permission requests among them). */
    private static java.util.List<Integer> requestsFor(Activity activity) {
        java.util.List<Integer> codes = new java.util.ArrayList<>();
        // Each call consumes the queue, so a later call sees only requests made after it.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            codes.add(next.requestCode);
        }
        return codes;
    }

    @Test
    public void withCameraPermissionTheCameraShowsAndRunsWhileTheScreenIsStarted() {
        ActivityController<SnapActivity2> controller = open(CAMERA, STORAGE);
        SnapActivity2 snap = controller.get();
        assertEquals(View.VISIBLE, snap.cameraView.getVisibility());
        assertTrue(snap.fotoapparat.started);
        assertNull(lastRequest(snap));
        assertEquals(snap.getString(R.string.admob_banner_id), Screens.banner(snap).getAdUnitId());

        // Stopping the screen must stop the camera again.
        controller.pause().stop();
        assertFalse(snap.fotoapparat.started);
    }

    @Test
    public void withoutPermissionsTheyAreRequested() {
        SnapActivity2 snap = open().get();
        assertEquals(View.GONE, snap.cameraView.getVisibility());
        assertFalse(snap.fotoapparat.started);
        // The camera request, code 10, is the first one the screen made.
        assertEquals(10, (int) requestsFor(snap).get(0));
        // Asked while the camera request is open; Android holds one request at a time.
        assertEquals(11, lastRequest(snap).requestCode);
        assertEquals(STORAGE, lastRequest(snap).requestedPermissions[0]);
    }

    @Test
    public void permissionResultsStartTheCameraOrAskAgain() {
        SnapActivity2 snap = open().get();
        // Denied with "don't ask again": not asked again; denied otherwise: asked again.
        snap.onRequestPermissionsResult(10, new String[]{CAMERA}, new int[]{DENIED});
        assertEquals(11, lastRequest(snap).requestCode);
        shadowOf(snap.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        snap.onRequestPermissionsResult(10, new String[]{CAMERA}, new int[]{DENIED});
        assertEquals(10, lastRequest(snap).requestCode);
        assertFalse(snap.hasCameraPermission);
        // The same rule holds for storage, code 11: with no rationale flag the last request stays
        // 10, so storage was not asked again.
        snap.onRequestPermissionsResult(11, new String[]{STORAGE}, new int[]{DENIED});
        assertEquals(10, lastRequest(snap).requestCode);
        shadowOf(snap.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        snap.onRequestPermissionsResult(11, new String[]{STORAGE}, new int[]{DENIED});
        assertEquals(11, lastRequest(snap).requestCode);
        assertFalse(snap.hasStoragePermission);
        // An empty result, which Android sends when the request is cancelled, asks for nothing and
        // starts no camera.
        snap.onRequestPermissionsResult(10, new String[0], new int[0]);
        assertEquals(11, lastRequest(snap).requestCode);
        assertFalse(snap.fotoapparat.started);

        // Granting the camera turns on the preview and starts the camera without relaunching the
        // screen.
        snap.onRequestPermissionsResult(10, new String[]{CAMERA}, new int[]{GRANTED});
        assertTrue(snap.hasCameraPermission);
        assertTrue(snap.fotoapparat.started);
        assertEquals(View.VISIBLE, snap.cameraView.getVisibility());
        snap.onRequestPermissionsResult(11, new String[]{STORAGE}, new int[]{GRANTED});
        assertTrue(snap.hasStoragePermission);
    }

    @Test
    public void captureTakesThePictureAndRecognisesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.snapButton.performClick();
        // Opens the snap screen from the intent the home button sent, so it is tested as the app
        // opens it.
        SnapActivity2 snap = Robolectric.buildActivity(SnapActivity2.class, shadowOf(home).getNextStartedActivity()).setup().get();
        System.setProperty("camera.photo", EQUATION.getAbsolutePath());

        snap.captureBtn.performClick();
        // The loader and spinner show at once, before recognition finishes.
        assertEquals(View.VISIBLE, snap.getLoaderCardView().getVisibility());
        assertEquals(View.VISIBLE, snap.getSpinKit().getVisibility());
        // Keeps draining the main looper until recognition sets solvable.
        Screens.waitUntil(() -> snap.solvable);
        assertEquals("2x+3=7", snap.getSnappedValueText().getText().toString());
        assertEquals(View.GONE, snap.getLoaderCardView().getVisibility());
        assertEquals(View.GONE, snap.getSpinKit().getVisibility());
        // Equal lengths show the photo was saved unchanged as photos/photo.jpg.
        assertEquals(EQUATION.length(), new File(snap.getExternalFilesDir("photos"), "photo.jpg").length());
        // The preview bitmap is expected to be 1400 / 4 = 350 pixels wide.
        assertEquals(1400 / 4, ((BitmapDrawable) snap.snappedImage.getDrawable()).getBitmap().getWidth());

        // Reset so the second wait really waits for the new recognition rather than passing at
        // once on the old result.
        snap.solvable = false;
        System.setProperty("camera.photo", DECIMAL.getAbsolutePath());
        snap.captureBtn.performClick();
        Screens.waitUntil(() -> snap.solvable);
        // The decimal comma must come through as printed, not turned into a point.
        assertEquals("x=2,5", snap.getSnappedValueText().getText().toString());
    }

    @Test
    public void aPictureFromTheGalleryIsShownAndRecognised() {
        SnapActivity2 snap = open(CAMERA, STORAGE).get();
        snap.openGalleryBtn.performClick();
        ShadowActivity.IntentForResult picking = shadowOf(snap).getNextStartedActivityForResult();
        assertEquals(g.e.a.a.b.REQUEST_CODE, picking.requestCode);
        assertEquals("image/*", picking.intent.getType());

        // Answers the picker with a file URI to the decimal picture, as a gallery would.
        shadowOf(snap).receiveResult(picking.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(DECIMAL.getAbsoluteFile())));
        // A picked picture hides the camera preview.
        assertEquals(View.GONE, snap.cameraView.getVisibility());
        assertTrue(snap.snappedImage.getDrawable() != null);
        Screens.waitUntil(() -> snap.solvable);
        assertEquals("x=2,5", snap.getSnappedValueText().getText().toString());
    }

    @Test
    public void aGalleryErrorOrCancelIsToldAndWithoutStoragePermissionItIsAskedFor() {
        SnapActivity2 snap = open(CAMERA, STORAGE).get();
        // Result code 64 with an error extra toasts the extra's text; without data the toast falls
        // back to "Unknown Error!".
        snap.onActivityResult(1, 64, new Intent().putExtra("extra.error", "No image"));
        assertEquals("No image", ShadowToast.getTextOfLatestToast());
        snap.onActivityResult(1, 64, null);
        assertEquals("Unknown Error!", ShadowToast.getTextOfLatestToast());
        snap.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
        // A picture gone since it was picked cannot be read: the error is shown and the loader goes.
        snap.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("target/gone.png").getAbsoluteFile())));
        // Waits for the loader to go rather than for solvable, which stays false on this failure.
        Screens.waitUntil(() -> snap.getLoaderCardView().getVisibility() == View.GONE);
        assertTrue(snap.getSnappedValueText().getText().toString().startsWith("Error: "));
        assertFalse(snap.solvable);

        // Without storage permission the gallery button asks for it, code 11, instead of opening
        // the picker: 11 is the only request started.
        snap.hasStoragePermission = false;
        snap.openGalleryBtn.performClick();
        assertEquals(java.util.List.of(11), requestsFor(snap));
    }

    @Test
    public void solveOpensOnlyOnceSolvableAndDrawOpensTheDrawingScreen() {
        SnapActivity2 snap = open(CAMERA, STORAGE).get();
        snap.getSnappedValueText().setText("2x+3=7");
        // With solvable false the switch starts nothing, even though text is present.
        snap.stickySwitch.performClick();
        assertNull(shadowOf(snap).getNextStartedActivity());

        snap.solvable = true;
        snap.stickySwitch.performClick();
        Intent solve = shadowOf(snap).getNextStartedActivity();
        assertEquals(SolveActivity.class.getName(), solve.getComponent().getClassName());
        // The recognised text goes as equationToSolve, with typeOfSolution fixed to stepbystep.
        assertEquals("2x+3=7", solve.getStringExtra("equationToSolve"));
        assertEquals("stepbystep", solve.getStringExtra("typeOfSolution"));

        snap.drawBtn.performClick();
        Intent draw = shadowOf(snap).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), draw.getComponent().getClassName());
        // Read with getCharSequenceExtra, which also accepts a String value.
        assertEquals("2x+3=7", draw.getCharSequenceExtra("equationToSolve").toString());
        assertEquals("stepbystep", draw.getStringExtra("typeOfSolution"));
    }

    @Test
    public void afterTwentyFiveSnapsOnlySubscribersStay() {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("snaps", Context.MODE_PRIVATE);
        // commit() writes at once, so the screen opened next sees 25, stored as a string rather
        // than an int.
        prefs.edit().putString("numberOfSnaps", "25").commit();
        Intent next = shadowOf(open(CAMERA, STORAGE).get()).getNextStartedActivity();
        assertEquals(PurchasesActivity.class.getName(), next.getComponent().getClassName());

        // With subscribed set to "Yes", the same count of 25 starts nothing.
        prefs.edit().putString("subscribed", "Yes").commit();
        assertNull(shadowOf(open(CAMERA, STORAGE).get()).getNextStartedActivity());
    }
}
