/*
 * Checks SolveActivity both as the snap screen opens it and when it is launched on its own intent,
 * draining the main looper until its loader hides and, if any solution came back, the first row's
 * picture has loaded. Each solution's text is read from the text query parameter of its picture
 * URL, so the assertions compare the solver's answer rather than pixels.
 */
package app.math.Solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The solve screen: SolveTask, the solution pictures and recalculate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SolveScreenTest {
    private static void waitForTheSolution(SolveActivity solve) {
        // Two stages: the loader hides when the solve returns, but the picture loads later, so its
        // drawable is awaited separately; an empty result has no picture to wait for.
        Screens.waitUntil(() -> solve.loaderCardView.getVisibility() == View.GONE);
        Screens.waitUntil(() -> solve.getSolutions().isEmpty()
                || ((ImageView) solve.solutionsRecyclerView.getChildAt(0)).getDrawable() != null);
    }

    private static String solutionText(SolveActivity solve) {
        // Requires exactly one solution and one row, so an answer split across rows fails here.
        assertEquals(1, solve.getSolutions().size());
        assertEquals(1, solve.solutionsRecyclerView.getChildCount());
        return Uri.parse(solve.getSolutions().get(0).pictureUrl).getQueryParameter("text");
    }

    @Test
    public void theRecognisedEquationIsSolvedOnOpeningAndRecalculated() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        SnapActivity2 snap = Robolectric.buildActivity(SnapActivity2.class).setup().get();
        snap.getSnappedValueText().setText("2x+3=7");
        snap.solvable = true;
        snap.stickySwitch.performClick();
        SolveActivity solve = Robolectric.buildActivity(SolveActivity.class, shadowOf(snap).getNextStartedActivity())
                .setup().get();
        assertEquals("2x+3=7", solve.equationInput.getText().toString());
        assertEquals(solve.getString(R.string.admob_banner_id), Screens.banner(solve).getAdUnitId());

        waitForTheSolution(solve);
        assertEquals("x = 2", solutionText(solve));
        assertEquals(View.GONE, solve.spinKitView.getVisibility());
        // A positive intrinsic width shows a real image was decoded into the row, not an empty
        // drawable.
        assertTrue(((ImageView) solve.solutionsRecyclerView.getChildAt(0)).getDrawable().getIntrinsicWidth() > 0);

        solve.equationInput.setText("x^2=9");
        solve.recalculateButton.performClick();
        // Recalculate shows the loader again at once, before the new solve returns.
        assertEquals(View.VISIBLE, solve.loaderCardView.getVisibility());
        waitForTheSolution(solve);
        assertEquals("x = -3, x = 3", solutionText(solve));
    }

    @Test
    public void anEquationWithoutSolutionShowsNoPicture() {
        SolveActivity solve = Robolectric.buildActivity(SolveActivity.class,
                new android.content.Intent().putExtra("equationToSolve", "x=x+1")).setup().get();
        waitForTheSolution(solve);
        assertTrue(solve.getSolutions().isEmpty());
        assertEquals(0, solve.solutionsRecyclerView.getChildCount());
    }
}
