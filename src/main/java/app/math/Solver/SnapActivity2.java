/*
 * Screen that captures or picks an image of a math expression, turns it into LaTeX through a
 * remote recognition endpoint and lets the user solve or draw it. onCreate wires the views, the
 * banner ad, the permission flags, the button listeners and the fotoapparat object. onStart and
 * onStop call into fotoapparat only while camera permission is held. Gallery picks flow through
 * onActivityResult and OcrTask to recognizeFileLatex, and OcrTask writes the result into
 * snappedValueText. The public fields are shared state read and written by the helper listener and
 * task classes, so onCreate must assign them before any click or callback uses them.
 */
package app.math.Solver;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import d.a.f;

import e.y.c.j_2;

import io.fotoapparat.view.CameraView;
import io.ghyeok.stickyswitch.widget.StickySwitch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ads.InterstitialAdManager;
import app.ads.PermissionHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class SnapActivity2 extends AppCompatActivity {

    /**
     * Created in onCreate and read by CaptureClickListener, onStart, onStop and
     * onRequestPermissionsResult, all of which rely on onCreate having run first.
     */
    public f fotoapparat;
    public CameraView cameraView;
    /**
     * Taken from the permission check in onCreate and set to true in onRequestPermissionsResult.
     * onStart and onStop touch fotoapparat only when it is true.
     */
    public boolean hasCameraPermission;
    /**
     * Decides what action 1 does: when false, a tap requests storage permission instead of opening
     * the picker.
     */
    public boolean hasStoragePermission;
    public boolean solvable;
    public ImageView captureBtn;
    public ImageView snappedImage;
    public ImageView openGalleryBtn;
    public ImageView drawBtn;
    public StickySwitch stickySwitch;

    /**
     * The views are assigned in onCreate. These getters let helper classes reach them later and
     * pass the id name to j_2.k when the field is still null.
     */
    public final EditText getSnappedValueText() {
        EditText editText = this.snappedValueText;
        if (editText == null) {
            j_2.k("snapped_value_txt");
        }

        return editText;
    }

    public final CardView getLoaderCardView() {
        CardView cardView = this.loaderCardView;
        if (cardView == null) {
            j_2.k("loaderCardView");
        }

        return cardView;
    }

    public final SpinKitView getSpinKit() {
        SpinKitView spinKitView = this.spinKit;
        if (spinKitView == null) {
            j_2.k("spin_kit");
        }

        return spinKitView;
    }

    public CardView loaderCardView;
    public SpinKitView spinKit;
    public EditText snappedValueText;

    /**
     * Created together with the activity, so it already exists when onCreate reads its activity
     * field for the permission checks.
     */
    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    /**
     * Sent as the typeOfSolution extra by actions 0 and 2; no method of this class changes it.
     */
    public String solutionType = "stepbystep";

    /**
     * Turns a bitmap into LaTeX with one blocking POST, so it must run off the main thread, where
     * Android rejects network calls by default. The bitmap is compressed to JPEG at quality 100
     * and encoded as Base64 without line breaks, so it fits in a one-line data URL. Failures come
     * back as strings starting with "Error:" rather than as exceptions.
     */
    public final String recognizeLatex(Bitmap bitmap) {
        j_2.e(bitmap, "imageFile");
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            String imageBase64 = Base64.encodeToString(byteArray, Base64.NO_WRAP);

            OkHttpClient client = new OkHttpClient();
            MediaType JSON = MediaType.get("application/json");
            // Building the JSON by concatenation works because standard Base64 output holds only
            // letters, digits, '+', '/' and '=', none of which need escaping in a JSON string.
            String string = "{ \"src\" : \"data:image/jpeg;base64," + imageBase64 + "\"" + " }";
            RequestBody body = RequestBody.create(JSON, string);

            Request.Builder builder = new Request.Builder();
            builder.url("https://api.mathpix.com/v3/latex");
            builder.addHeader("content-type", "application/json");
            builder.addHeader("app_id", "YOUR_APP_ID");
            builder.addHeader("app_key", "YOUR_APP_KEY");
            builder.method("POST", body);
            Request request = builder.build();

            Response response = client.newCall(request).execute();

            // peekBody copies at most 900048 bytes, so a longer body is cut short before parsing;
            // the copy can still be read after response.close().
            ResponseBody responseBody = response.peekBody(900048L);
            String result;
            if (responseBody != null) {
                result = responseBody.string();
            } else {
                result = null;
            }
            response.close();
            j_2.c(result);
            Log.d("klx", result);
            System.out.println(result);
            // keep only the value of the "latex" field
            String latex = new JSONObject(result).optString("latex");
            // optString returns an empty string when the reply has no latex field, so an error
            // reply from the service can come back as empty rather than as an "Error:" message.
            if (response.networkResponse() != null) {
                return latex;
            }
            return "Error: Server connection error";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "Error: Image file does not exist";
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return "Error: Server connection error";
        }
    }

    /**
     * Handles the result of the image picker opened by action 1. On RESULT_OK it shows the loader
     * and displays the picked image in place of the hidden camera preview. It then starts OcrTask
     * on a new thread with the URI's encoded path. Any other result only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            CardView loaderCard = this.loaderCardView;
            if (loaderCard == null) {
                j_2.k("loaderCardView");
            }

            loaderCard.setVisibility(View.VISIBLE);
            SpinKitView spinner = this.spinKit;
            if (spinner == null) {
                j_2.k("spin_kit");
            }

            spinner.setVisibility(View.VISIBLE);
            Uri imageuri = data != null ? data.getData() : null;
            ImageView imageView = this.snappedImage;
            if (imageView == null) {
                j_2.k("snapped_image");
            }

            imageView.setImageURI(imageuri);
            FrameLayout cameraFrame = this.cameraView;
            if (cameraFrame == null) {
                j_2.k("cameraView");
            }

            cameraFrame.setVisibility(View.GONE);
            String encodedPath;
            if (imageuri != null) {
                encodedPath = imageuri.getEncodedPath();
            } else {
                encodedPath = null;
            }

            // recognizeFileLatex opens this string as a file path, and without a URI or path no
            // OcrTask starts.
            if (encodedPath != null) {
                Thread thread = new Thread(new OcrTask(encodedPath, this));
                thread.start();
            }
        } else {
            String msg;
            // result code of the image picker on failure
            if (resultCode == 64) {
                msg = data != null ? data.getStringExtra("extra.error") : null;
                if (msg == null) {
                    msg = "Unknown Error!";
                }
            } else {
                // Any other non-OK code, including RESULT_CANCELED, is reported as a cancellation.
                msg = "Task Cancelled";
            }

            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.show();
        }


    }

    /**
     * Order matters here: setContentView must come before every findViewById. cameraView must also
     * be assigned before it is shown, passed to the fotoapparat constructor or touched by the
     * permission callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_snap2);


        // The banner is created in code and put into the adview container after its existing
        // children are removed, so only this ad view remains.
        View by = this.findViewById(R.id.adview);

        LinearLayout factoryBasedLayout = (LinearLayout) by;





        BaseAdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(getString(R.string.admob_banner_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        factoryBasedLayout.removeAllViews();

        factoryBasedLayout.addView(adView);
        View view = this.findViewById(R.id.loaderCardView);
        j_2.d(view, "findViewById(R.id.loaderCardView)");
        this.loaderCardView = (CardView)view;
        view = this.findViewById(R.id.spin_kit);
        j_2.d(view, "findViewById(R.id.spin_kit)");
        this.spinKit = (SpinKitView)view;
        view = this.findViewById(R.id.snapped_value_txt);
        j_2.d(view, "findViewById(R.id.snapped_value_txt)");
        this.snappedValueText = (EditText)view;
        view = this.findViewById(R.id.camera_view);
        j_2.d(view, "findViewById(R.id.camera_view)");
        this.cameraView = (CameraView)view;
        this.hasCameraPermission = ContextCompat.checkSelfPermission(this.permissionHelper.activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        this.hasStoragePermission = ContextCompat.checkSelfPermission(this.permissionHelper.activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
        FrameLayout it;
        // A missing camera permission is requested right away. The preview is made visible only
        // after a grant, either here or in onRequestPermissionsResult.
        if (this.hasCameraPermission) {
            it = this.cameraView;
            if (it == null) {
                j_2.k("cameraView");
            }

            it.setVisibility(View.VISIBLE);
        } else {
            this.permissionHelper.requestCamera();
        }

        if (!this.hasStoragePermission) {
            this.permissionHelper.requestStorage();
        }

        view = this.findViewById(R.id.snapped_image);
        j_2.d(view, "findViewById(R.id.snapped_image)");
        this.snappedImage = (ImageView)view;
        view = this.findViewById(R.id.sticky_switch);
        j_2.d(view, "findViewById(R.id.sticky_switch)");
        this.stickySwitch = (StickySwitch)view;

        // Tapping the solution switch runs action 0, the same solve path the listener class
        // describes.
        this.stickySwitch.setOnClickListener(new ActionClickListener(0, this));


        view = this.findViewById(R.id.capture_btn);
        j_2.d(view, "findViewById(R.id.capture_btn)");
        this.captureBtn = (ImageView)view;

        this.captureBtn.setOnClickListener(new CaptureClickListener(this));


        CameraView camera = this.cameraView;
        if (camera == null) {
            j_2.k("cameraView");
        }
        d.a.a.h_2 scaleType = d.a.a.h_2.CenterCrop;
        Function1 lensSelector = g.i.a.a.n();
        d.a.p.f[] loggers = {new d.a.p.e_2(), g.i.a.a.T(this)};
        List loggerList = Arrays.asList(loggers);
        d.a.p.b logger = new d.a.p.b(loggerList);
        this.fotoapparat = new f(this, camera, null, lensSelector, scaleType, null, IgnoreErrorCallback.INSTANCE, null, logger, 164);

        view = this.findViewById(R.id.open_gallery_btn);
        j_2.d(view, "findViewById(R.id.open_gallery_btn)");
        this.openGalleryBtn = (ImageView)view;

        // Action 1 sends the picked image back through onActivityResult.
        this.openGalleryBtn.setOnClickListener(new ActionClickListener(1, this));

        view = this.findViewById(R.id.draw_btn);
        j_2.d(view, "findViewById(R.id.draw_btn)");
        this.drawBtn = (ImageView)view;

        this.drawBtn.setOnClickListener(new ActionClickListener(2, this));

        // numberOfSnaps is stored as a string and parsed here. A stored value that is not an
        // integer makes parseInt throw NumberFormatException inside onCreate.
        SharedPreferences preferences = this.getSharedPreferences("snaps", MODE_PRIVATE);
        String numberOfSnaps = preferences.getString("numberOfSnaps", "0");
        j_2.c(numberOfSnaps);
        // after 25 snaps, users without a subscription are sent to the purchase screen
        if (Integer.parseInt(numberOfSnaps) >= 25) {
            String isSubscribed = preferences.getString("subscribed","No");
            // Only the exact string "Yes" counts as subscribed. Anything else, including the "No"
            // default, opens PurchasesActivity once the count reaches 25; for example, a count of
            // 30 with "No" opens the purchase screen.
            if (Objects.equals(isSubscribed, "No") || !Objects.equals(isSubscribed, "Yes")) {
                Intent intent = new Intent(this, PurchasesActivity.class);
                this.startActivity(intent);
                InterstitialAdManager.showAd(this);
            }
        }

     }

    /**
     * Receives the outcome of requests made through permissionHelper. When the helper's check
     * returns true, the result is treated as a camera grant: the flag is set, b() is called on
     * fotoapparat and the preview is shown. The storage case is handled separately below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        j_2.e(permissions, "permissions");
        j_2.e(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            this.hasCameraPermission = true;
            f controller = this.fotoapparat;
            if (controller == null) {
                j_2.k("fotoapparat");
            }

            controller.b();
            FrameLayout it = this.cameraView;
            if (it == null) {
                j_2.k("cameraView");
            }

            it.setVisibility(View.VISIBLE);
        }

        // storage permission request: ask again when denied, unless the user chose never to be asked again
        if (requestCode == PermissionHelper.FILE_REQUEST_CODE && grantResults.length >= 1 && permissions[0].equals("android.permission.READ_EXTERNAL_STORAGE")) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.hasStoragePermission = true;
            } else if (this.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                this.permissionHelper.requestStorage();
            }
        }
    }

    /**
     * Reads a whole file and posts it to the same endpoint as recognizeLatex, with its own app_id
     * and app_key header values. Unlike recognizeLatex, it throws I/O and JSON failures to the
     * caller; OcrTask catches them and shows the message. The buffer is sized from File.length(),
     * and the read copes with the file changing size while it is read.
     */
    public final String recognizeFileLatex(String filePath) throws IOException, JSONException {
        j_2.e(filePath, "filePath");
        File filecontent = new File(filePath);
        byte[] bytes;
        // try-with-resources closes the stream before the network call starts, also when reading
        // throws.
        try (FileInputStream input = new FileInputStream(filecontent)) {
            long length = filecontent.length();
            // A Java array holds at most Integer.MAX_VALUE elements, so a longer file cannot be
            // loaded into one.
            if (length > Integer.MAX_VALUE) {
                throw new OutOfMemoryError("File " + filecontent + " is too big (" + length + " bytes) to fit in memory.");
            }
            int size = (int) length;
            bytes = new byte[size];
            int remaining = size;
            int offset = 0;
            while (remaining > 0) {
                // read may return fewer bytes than asked, so the loop advances offset and shrinks
                // remaining until the array is full or the stream ends. For example, a 10000-byte
                // file read as 8192 and then 1808 bytes fills the array in two passes.
                int read = input.read(bytes, offset, remaining);
                if (read < 0) {
                    break;
                }
                remaining -= read;
                offset += read;
            }
            if (remaining > 0) {
                // the file got shorter while reading
                bytes = Arrays.copyOf(bytes, offset);
            } else {
                // One extra read after the array is full shows whether the file grew after
                // length() was taken.
                int next = input.read();
                if (next != -1) {
                    // the file got longer while reading: read the rest as well
                    ByteArrayOutputStream extra = new ByteArrayOutputStream(8193);
                    extra.write(next);
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = input.read(buffer)) >= 0) {
                        extra.write(buffer, 0, count);
                    }
                    // int addition wraps to a negative number past Integer.MAX_VALUE, so a
                    // negative total means the combined bytes cannot fit in one array.
                    int total = extra.size() + size;
                    if (total < 0) {
                        throw new OutOfMemoryError("File " + filecontent + " is too big to fit in memory.");
                    }
                    byte[] tail = extra.toByteArray();
                    // Grows the array to the combined length and copies the extra bytes after the
                    // first size bytes. For example, 1000 bytes plus 300 extra gives 1300 bytes,
                    // with the tail starting at index 1000.
                    bytes = Arrays.copyOf(bytes, total);
                    System.arraycopy(tail, 0, bytes, size, tail.length);
                }
            }
        }
        // The bytes are always sent as a JPEG data URL, whatever the picked file's format is.
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.get("application/json");
        String string = "{ \"src\" : \"data:image/jpeg;base64," + encoded + "\"" + " }";
        RequestBody body = RequestBody.create(JSON, string);
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.mathpix.com/v3/latex");
        builder.addHeader("content-type", "application/json");
        builder.addHeader("app_id", "YOUR_SECOND_APP_ID");
        builder.addHeader("app_key", "YOUR_SECOND_APP_KEY");
        builder.method("POST", body);
        Response response = client.newCall(builder.build()).execute();
        // The same 900048-byte peek limit as recognizeLatex applies, so the response is read
        // before close().
        String result = response.peekBody(900048L).string();
        response.close();
        j_2.c(result);
        Log.d("klx", result);
        System.out.println(result);
        // keep only the value of the "latex" field
        String latex = new JSONObject(result).optString("latex");
        if (response.networkResponse() != null) {
            return latex;
        }
        return "Error: Server connection error";
    }



    @Override
    public void onStart() {
        super.onStart();
        // Without camera permission, this call is skipped; onRequestPermissionsResult makes the
        // same b() call once the camera is granted.
        if (this.hasCameraPermission) {
            f controller = this.fotoapparat;
            if (controller == null) {
                j_2.k("fotoapparat");
            }

            controller.b();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: c() is called only while camera permission is held, pairing with the
        // b() call made in onStart or on a grant.
        if (this.hasCameraPermission) {
            f controller = this.fotoapparat;
            if (controller == null) {
                j_2.k("fotoapparat");
            }
            controller.c();
        }
    }
}
