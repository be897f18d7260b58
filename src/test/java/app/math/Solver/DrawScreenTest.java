/*
 * Robolectric tests of DrawActivity as reached from SnapActivity2's draw button, run with native
 * graphics so that drawn pixels can be read back. Strokes are fed in as touch events and checked
 * by rendering the DrawView into a bitmap. The scan finishes later, so each test that scans waits
 * on it. One test reroutes all network traffic to a closed port to reach the error text.
 */
package app.math.Solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.divyanshu.draw.widget.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.InetSocketAddress;
import java.util.List;

/** The drawing screen, opened from the snap screen's draw button: drawing, scan and solve. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawScreenTest {
    private static DrawActivity openFromTheSnapScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SnapActivity2 snap = Robolectric.buildActivity(SnapActivity2.class).setup().get();
        snap.drawBtn.performClick();
        Intent intent = shadowOf(snap).getNextStartedActivity();
        // The intent that the draw button started is replayed to build DrawActivity, so the
        // activity gets the same extras the real navigation passes.
        return Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
    }

    /** A finger stroke through the given points. */
    private static void stroke(View view, float... xy) {
        for (int i = 0; i < xy.length; i += 2) {
            // Arguments are x,y pairs: the first pair is the finger going down, the last pair is
            // the lift, and any pair between them is a move. For example, 20,100,90,200 gives DOWN
            // at (20,100) and UP at (90,200). The loop index also serves as the event time.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0));
        }
    }

    private static int pixel(DrawActivity draw, int x, int y) {
        DrawView view = draw.getDrawView();
        // A new ARGB_8888 bitmap starts transparent, so any pixel the view does not paint reads
        // back with alpha 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void strokesDrawInThePickedColourAndUndoRedoAndClearWork() {
        DrawActivity draw = openFromTheSnapScreen();
        DrawView canvas = draw.getDrawView();
        stroke(canvas, 20, 50, 120, 50);
        // The default stroke is black and 12 pixels wide. A pixel 7 below the line at y=50 lies
        // outside its 6-pixel half-width, so it stays transparent.
        assertEquals(Color.BLACK, pixel(draw, 70, 50));
        assertEquals(12f, canvas.paints.get(0).getStrokeWidth(), 0f);
        assertEquals(0, Color.alpha(pixel(draw, 70, 57)));

        // Each pair is a colour button's id and the exact ARGB value its stroke must paint. Black
        // comes last, so the drawing colour ends where it began.
        int[][] picks = {{R.id.red_stroke, 0xFFFF0000}, {R.id.pink_stroke, 0xFFE91E63},
                {R.id.purple_stroke, 0xFF9C27B0}, {R.id.blue_stroke, 0xFF3F51B5}, {R.id.black_stroke, Color.BLACK}};
        for (int[] pick : picks) {
            draw.findViewById(pick[0]).performClick();
            stroke(canvas, 20, 100, 120, 100);
            assertEquals(pick[1], pixel(draw, 70, 100));
        }

        // Undo removes the red stroke at y=150 and redo restores it; clear then wipes both that
        // stroke and the first black one at y=50.
        draw.redStroke.performClick();
        stroke(canvas, 20, 150, 120, 150);
        draw.undoButton.performClick();
        assertEquals(0, Color.alpha(pixel(draw, 70, 150)));
        draw.redoButton.performClick();
        assertEquals(0xFFFF0000, pixel(draw, 70, 150));
        draw.clearButton.performClick();
        assertEquals(0, Color.alpha(pixel(draw, 70, 50)));
        assertEquals(0, Color.alpha(pixel(draw, 70, 150)));

        // The drawing screen also carries the app's banner ad unit.
        assertEquals(draw.getString(R.string.admob_banner_id), Screens.banner(draw).getAdUnitId());
    }

    @Test
    public void scanReadsTheDrawingThenSolveOpensTheSolveScreen() {
        DrawActivity draw = openFromTheSnapScreen();
        draw.solveButton.performClick();
        // Solving before any scan is refused with a toast instead of opening the solve screen.
        assertEquals("Scan your drawing first", ShadowToast.getTextOfLatestToast());

        DrawView canvas = draw.getDrawView();
        // Two crossing strokes, two bars and a three-point stroke are drawn left to right; the
        // recognition service is expected to read them as x=7.
        stroke(canvas, 20, 100, 90, 200);
        stroke(canvas, 90, 100, 20, 200);
        stroke(canvas, 120, 140, 180, 140);
        stroke(canvas, 120, 170, 180, 170);
        stroke(canvas, 210, 100, 280, 100, 230, 200);
        draw.scanButton.performClick();
        // Scanning shows both loader views first, and the wait then polls until scanned is set and
        // the loader card is hidden again.
        assertEquals(View.VISIBLE, draw.loaderCardView.getVisibility());
        assertEquals(View.VISIBLE, draw.spinKitView.getVisibility());
        Screens.waitUntil(() -> draw.scanned && draw.loaderCardView.getVisibility() == View.GONE);
        assertEquals("x=7", draw.snappedAnswerText.getText().toString());
        assertEquals(View.GONE, draw.spinKitView.getVisibility());

        draw.solveButton.performClick();
        Intent solve = shadowOf(draw).getNextStartedActivity();
        assertEquals(SolveActivity.class.getName(), solve.getComponent().getClassName());
        // The recognised answer and the step-by-step solution type travel to SolveActivity as
        // intent extras.
        assertEquals("x=7", solve.getStringExtra("equationToSolve"));
        assertEquals("stepbystep", solve.getStringExtra("typeOfSolution"));

        // The recognised text comes whole, a decimal comma included.
        assertEquals("x=2,5", draw.recognizeLatex(android.graphics.BitmapFactory.decodeFile("target/test-classes/decimal.png")));
    }

    @Test
    public void aServiceThatCannotBeReachedGivesTheConnectionError() {
        DrawActivity draw = openFromTheSnapScreen();
        ProxySelector direct = ProxySelector.getDefault();
        // Every route to the service now leads to a closed port.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            stroke(draw.getDrawView(), 20, 100, 120, 100);
            draw.scanButton.performClick();
            Screens.waitUntil(() -> draw.scanned && draw.loaderCardView.getVisibility() == View.GONE);
        } finally {
            // The default selector is restored in finally, so the rerouting cannot reach later
            // tests even when the wait fails.
            ProxySelector.setDefault(direct);
        }
        // When the service cannot be reached, the answer view shows this fixed error text instead
        // of a recognised equation.
        assertEquals("Error: Server connection error", draw.snappedAnswerText.getText().toString());
    }
}
