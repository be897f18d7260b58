/*
 * Hosts a drawing canvas where the user writes an equation. A snapshot of the canvas goes to a
 * remote LaTeX recognition service, and the recognized text is shown for editing before solving.
 * onCreate loads a banner ad, binds each view to its field and attaches click listeners, most of
 * them ButtonClickListener codes 0 to 8. The scan button renders the canvas to a bitmap on the UI
 * thread and runs recognizeLatex on a worker thread. The worker posts the text back to the UI
 * thread and sets scanned, which the solve listener checks before opening SolveActivity.
 */
package app.math.Solver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.divyanshu.draw.widget.DrawView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import e.y.c.j_2;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class DrawActivity extends AppCompatActivity {


    public EditText snappedAnswerText;  // The input to send to solver page.

    public String solutionType = "stepbystep";  // Type of the solution passed to the solver page.

    public CardView blueStroke; // blue pen color from canvas
    public CardView pinkStroke; // pink pen color from canvas
    public CardView purpleStroke; // purple pen color from canvas
    public CardView redStroke; // red pen color from canvas
    public CardView blackStroke; // black pen color from canvas
    public TextView clearButton; // button to clear canvas
    public ImageButton redoButton; // button to redo last drawing step
    public ImageButton undoButton; // button to undo drawing step

    public CardView loaderCardView; // card to present loader
    public SpinKitView spinKitView; // loader instance

    public DrawView drawView; // canvas view
    public ImageView solveButton; // button to solve the recognized equation
    public ImageButton scanButton; // button to recognize the drawing

    public boolean scanned; // the state if the drawing is recognized

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);

        // The banner is created in code and placed into the layout's container; removeAllViews
        // first leaves this ad view as the container's only child.
        View adContainerView = findViewById(R.id.adview);
        j_2.d(adContainerView, "findViewById(R.id.adview)");
        LinearLayout adContainer = (LinearLayout) adContainerView;
        // Declared as BaseAdView, the parent class of AdView, which supplies the size, unit id and
        // load calls used below.
        final BaseAdView adView = new AdView(this);

        // The size and the unit id are both set before loadAd, which needs them.
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(getString(R.string.admob_banner_id));

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        adContainer.removeAllViews();
        adContainer.addView(adView);

        View loaderView = findViewById(R.id.loaderCardView);
        j_2.d(loaderView, "findViewById(R.id.loaderCardView)");
        this.loaderCardView = (CardView) loaderView;
        View spinView = findViewById(R.id.spin_kit);
        j_2.d(spinView, "findViewById(R.id.spin_kit)");
        this.spinKitView = (SpinKitView) spinView;
        View undoView = findViewById(R.id.undo_btn);
        j_2.d(undoView, "findViewById(R.id.undo_btn)");
        this.undoButton = (ImageButton) undoView;
        View redoView = findViewById(R.id.redo_btn);
        j_2.d(redoView, "findViewById(R.id.redo_btn)");
        this.redoButton = (ImageButton) redoView;
        View clearView = findViewById(R.id.clear_btn);
        j_2.d(clearView, "findViewById(R.id.clear_btn)");
        this.clearButton = (TextView) clearView;
        View scanView = findViewById(R.id.scan_btn);
        j_2.d(scanView, "findViewById(R.id.scan_btn)");
        this.scanButton = (ImageButton) scanView;
        View blackView = findViewById(R.id.black_stroke);
        j_2.d(blackView, "findViewById(R.id.black_stroke)");
        this.blackStroke = (CardView) blackView;
        View redView = findViewById(R.id.red_stroke);
        j_2.d(redView, "findViewById(R.id.red_stroke)");
        this.redStroke = (CardView) redView;
        View pinkView = findViewById(R.id.pink_stroke);
        j_2.d(pinkView, "findViewById(R.id.pink_stroke)");
        this.pinkStroke = (CardView) pinkView;
        View purpleView = findViewById(R.id.purple_stroke);
        j_2.d(purpleView, "findViewById(R.id.purple_stroke)");
        this.purpleStroke = (CardView) purpleView;
        View blueView = findViewById(R.id.blue_stroke);
        j_2.d(blueView, "findViewById(R.id.blue_stroke)");
        this.blueStroke = (CardView) blueView;
        View answerView = findViewById(R.id.snapped_answer_txt);
        j_2.d(answerView, "findViewById(R.id.snapped_answer_txt)");
        this.snappedAnswerText = (EditText) answerView;
        View solveView = findViewById(R.id.solve_btn);
        j_2.d(solveView, "findViewById(R.id.solve_btn)");
        this.solveButton = (ImageView) solveView;
        View canvasView = findViewById(R.id.draw_view);
        j_2.d(canvasView, "findViewById(R.id.draw_view)");
        this.drawView = (DrawView) canvasView;
        // Twelve is the only stroke width set here; the colour cards change only the colour.
        getDrawView().setStrokeWidth(12.0f);
        // The nested null checks attach listeners in a fixed order: undo, redo, clear, scan, the
        // five colour cards, then solve. If any field is null, that branch ends in throw null, and
        // the buttons after it get no listener.
        ImageButton undo = this.undoButton;
        if (undo != null) {
            // Each code passed here picks a ButtonClickListener branch: 1 undo, 2 redo, 3 clear.
            undo.setOnClickListener(new ButtonClickListener(1, this));
            ImageButton redo = this.redoButton;
            if (redo != null) {
                redo.setOnClickListener(new ButtonClickListener(2, this));
                TextView clear = this.clearButton;
                if (clear != null) {
                    clear.setOnClickListener(new ButtonClickListener(3, this));
                    ImageButton scan = this.scanButton;
                    if (scan != null) {
                        scan.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public final void onClick(View view) {
                                final View view2 = DrawActivity.this.loaderCardView;
                                if (view2 == null) {
                                    j_2.k("loaderCardView");
                                    throw null;
                                }

                                // The loader and spinner appear before capture and stay up through
                                // the request. The posted UI runnable hides them after
                                // recognizeLatex returns, including when it returns an error
                                // string.
                                view2.setVisibility(View.VISIBLE);

                                final View view3 = DrawActivity.this.spinKitView;
                                if (view3 == null) {
                                    j_2.k("spin_kit");
                                    throw null;
                                }

                                view3.setVisibility(View.VISIBLE);
                                final View captureView = DrawActivity.this.getDrawView();
                                // The bitmap matches the canvas's current on-screen size.
                                // Bitmap.createBitmap throws IllegalArgumentException if the width
                                // or height is 0, which is the case before layout.
                                final int height = DrawActivity.this.getDrawView().getHeight();
                                int width =  DrawActivity.this.getDrawView().getWidth();
                                j_2.e(captureView, "view");
                                // ARGB_8888 uses 4 bytes per pixel. Example: a 1080 × 1500 canvas
                                // needs 1080 × 1500 × 4 = 6,480,000 bytes, held until the worker
                                // thread is done with it.
                                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                Drawable background = captureView.getBackground();
                                if (background != null) {
                                    background.draw(canvas);
                                } else {
                                    // Opaque white gives the strokes a
                                    // solid background instead of transparent pixels, which JPEG
                                    // cannot keep.
                                    canvas.drawColor(Color.WHITE);
                                }
                                // draw renders the view onto the bitmap synchronously, so the
                                // capture is complete before the worker thread starts.
                                captureView.draw(canvas);
                                j_2.d(bitmap, "bitmap");
                                final Bitmap bitmap2 = bitmap;


                                // The request in recognizeLatex blocks until the response arrives,
                                // and Android rejects network calls on the main thread, so the
                                // request runs on a new thread.
                                new Thread(new Runnable() {

                                    @Override
                                    public final void run() {
                                        try {
                                            // Runs on the worker thread; no view is touched until
                                            // the runnable posted below.
                                            final String tempInputTxt = DrawActivity.this.recognizeLatex(bitmap2);
                                            // Only the main thread may change views, so the result
                                            // is posted back through runOnUiThread.
                                            DrawActivity.this.runOnUiThread(new Runnable() {

                                                @Override
                                                public final void run() {
                                                    EditText answerText = DrawActivity.this.snappedAnswerText;
                                                    if (answerText != null) {
                                                        // Error strings from recognizeLatex go into the same
                                                        // editable field as real results.
                                                        answerText.setText(tempInputTxt);
                                                        View view2 = DrawActivity.this.loaderCardView;
                                                        if (view2 != null) {
                                                            view2.setVisibility(View.GONE);
                                                            View view3 = DrawActivity.this.spinKitView;
                                                            if (view3 != null) {
                                                                view3.setVisibility(View.GONE);
                                                                return;
                                                            }
                                                            j_2.k("spin_kit");
                                                            throw null;
                                                        }
                                                        j_2.k("loaderCardView");
                                                        throw null;
                                                    }
                                                    j_2.k("snapped_answer_txt");
                                                    throw null;
                                                }
                                            });

                                            // Set right after the UI update is posted and whatever
                                            // the returned text is, so Solve works after any scan
                                            // that returns. Nothing here resets it, even when the
                                            // canvas is cleared.
                                            DrawActivity.this.scanned = true;

                                            Log.d("xxx", tempInputTxt);
                                        } catch (Exception e) {
                                            // Catches every exception from recognition, including
                                            // runtime ones; scanned stays unchanged when
                                            // recognition throws.
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();




                            }
                        });
                        // CardView extends FrameLayout, so the colour cards are held through their
                        // parent type; codes 4 to 8 follow the order black, red, pink, purple,
                        // blue.
                        FrameLayout black = this.blackStroke;
                        if (black != null) {
                            black.setOnClickListener(new ButtonClickListener(4, this));
                            FrameLayout red = this.redStroke;
                            if (red != null) {
                                red.setOnClickListener(new ButtonClickListener(5, this));
                                FrameLayout pink = this.pinkStroke;
                                if (pink != null) {
                                    pink.setOnClickListener(new ButtonClickListener(6, this));
                                    FrameLayout purple = this.purpleStroke;
                                    if (purple != null) {
                                        purple.setOnClickListener(new ButtonClickListener(7, this));
                                        FrameLayout blue = this.blueStroke;
                                        if (blue != null) {
                                            blue.setOnClickListener(new ButtonClickListener(8, this));
                                            ImageView solve = this.solveButton;
                                            if (solve != null) {
                                                // Solve is wired last; code 0 is the only action
                                                // that depends on scanned.
                                                solve.setOnClickListener(new ButtonClickListener(0, this));
                                                return;
                                            }
                                            j_2.k("solve_btn");
                                            throw null;
                                        }
                                        j_2.k("blue_stroke");
                                        throw null;
                                    }
                                    j_2.k("purple_stroke");
                                    throw null;
                                }
                                j_2.k("pink_stroke");
                                throw null;
                            }
                            j_2.k("red_stroke");
                            throw null;
                        }
                        j_2.k("black_stroke");
                        throw null;
                    }
                    j_2.k("scan_btn");
                    throw null;
                }
                j_2.k("clear_btn");
                throw null;
            }
            j_2.k("redo_btn");
            throw null;
        }
        j_2.k("undo_btn");
        throw null;
    }

    /**
     * Blocks until the HTTP exchange finishes, so it must be called off the main thread. Returns
     * the recognized LaTeX, or a string starting with "Error:" when connecting, reading or JSON
     * parsing fails. Exceptions of other types reach the caller.
     */
    public final String recognizeLatex(Bitmap imageFile) {

        j_2.e(imageFile, "imageFile");

        try {

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // JPEG has no alpha channel and drops transparency, which is why the scan listener
            // fills a missing background with white. Quality 100 keeps the strokes as sharp as
            // JPEG allows.
            imageFile.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            // NO_WRAP keeps the Base64 text on one line, so it can sit inside the JSON string
            // without escaped newlines.
            String encoded = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);

            OkHttpClient client = new OkHttpClient();

            // The JSON body is built by hand around a data URI. Base64 output contains no quote or
            // backslash characters, so no escaping is needed.
            RequestBody body = RequestBody.create(MediaType.get(
                    "application/json"),
                    "{ \"src\" : \"data:image/jpeg;base64," + encoded + "\" }");

            String app_id = "YOUR_MATHPIX_APP_ID";

            String app_key = "YOUR_MATHPIX_APP_KEY";



            Request.Builder requestBuilder = new Request.Builder();

            requestBuilder.url("https://api.mathpix.com/v3/latex");
            requestBuilder.addHeader("content-type", "application/json");
            requestBuilder.addHeader("app_id", app_id);
            requestBuilder.addHeader("app_key", app_key);
            requestBuilder.method("POST", body);

            Request request = requestBuilder.build();

            j_2.d(request, "Request.Builder()\n      \u2026\n                .build()");

            Call call = client.newCall(request);

            // execute is synchronous; an unreachable host or a timeout raises IOException, which
            // the caller sees as the connection error string.
            Response response = call.execute();

            // peekBody copies at most 900048 bytes, so a longer reply is cut off before it is
            // parsed.
            ResponseBody responseBody = response.peekBody(900048L);

            String result;
            if (responseBody != null) {
                result = responseBody.string();
            } else {
                result = null;
            }
            // The body text is already copied into result, so closing here frees the connection
            // without losing the text.
            response.close();

            j_2.c(result);

            Log.d("lat", result);

            // Keep only the value of the "latex" field.
            String text = new JSONObject(result).optString("latex");

            Log.d("substring", text);

            // optString returns an empty string when the reply has no "latex" key, so the text
            // field can end up blank instead of showing an error.
            String finalReults;

            // networkResponse is null only when the response was not served from the network, as
            // with a cache hit; then the parsed text is replaced by the error message.
            if (response.networkResponse() != null) {

                finalReults = text;
            } else {

                finalReults = "Error: Server connection error";
            }
            return finalReults;

        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it has to be caught first to
            // get its own message.
            e.printStackTrace();
            return "Error: Image file does not exist";
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return "Error: Server connection error";
        }
    }

    /**
     * Throws a NullPointerException via throw null while drawView is unbound, so it is valid only
     * after onCreate has looked up the canvas.
     */
    public final DrawView getDrawView() {
        DrawView drawView = this.drawView;
        if (drawView != null) {
            return drawView;
        }
        j_2.k("drawView");
        throw null;
    }

}
