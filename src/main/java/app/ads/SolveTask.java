/*
 * Runnable that asks SolveActivity for the current equation's solution on whichever thread runs
 * it, then posts the result back to the UI thread. There it empties the activity's solutions list,
 * adds one PictureItem only when the returned string starts with http, refreshes the solutions
 * adapter and hides both loader views.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import app.math.Solver.SolveActivity;

/**
 * Solves the activity's equation off the main thread, then shows the solution's picture and hides
 * the loader on the UI thread.
 */
public final class SolveTask implements Runnable {
    public final SolveActivity activity;

    @Override
    public final void run() {
        try {
            final String pictureUrl = activity.solveCurrentEquation();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // Clearing first means a new solve replaces the previous result rather than
                    // appending to it.
                    SolveTask.this.activity.getSolutions().clear();
                    // Without a solution picture the answer is an error text or empty.
                    if (pictureUrl.startsWith("http")) {
                        PictureItem picture = new PictureItem();
                        picture.pictureUrl = pictureUrl;
                        SolveTask.this.activity.getSolutions().add(picture);
                    }
                    SolveTask.this.activity.getSolutionsAdapter().notifyDataSetChanged();
                    SolveTask.this.activity.getLoaderCardView().setVisibility(View.GONE);
                    SolveTask.this.activity.getSpinKitView().setVisibility(View.GONE);
                }
            });
            Log.d("xxx", pictureUrl);
        } catch (Exception e) {
            // If solving throws, the exception is only printed and the UI-thread block is never
            // posted, so this task does not hide the loader views in that case.
            e.printStackTrace();
        }
    }

    public SolveTask(SolveActivity activity) {
        this.activity = activity;
    }
}
