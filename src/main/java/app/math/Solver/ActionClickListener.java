/*
 * Handles the solve, gallery and draw buttons of SnapActivity2 with one listener class, choosing
 * the behaviour by the integer it was built with. Action 0 starts SolveActivity with the equation
 * text and solutionType, action 1 opens an image picker or asks for storage permission, and action
 * 2 starts DrawActivity with the same two extras. Both activity-starting branches then show an
 * interstitial ad.
 */
package app.math.Solver;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.ads.InterstitialAdManager;

import g.e.a.a.b;

public final class ActionClickListener implements View.OnClickListener {
    // 0: solve, 1: open gallery, 2: draw
    public final int action;
    /**
     * Held as Object, but every branch of onClick casts it to SnapActivity2, so the listener must
     * be built with that activity.
     */
    public final Object activity;

    @Override
    public final void onClick(View v) {
        int which = this.action;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    throw null;
                }
                SnapActivity2 snapActivity = (SnapActivity2) this.activity;
                Intent intent = new Intent(snapActivity, DrawActivity.class);
                intent.putExtra("equationToSolve", snapActivity.getSnappedValueText().getText());
                intent.putExtra("typeOfSolution", snapActivity.solutionType);
                snapActivity.startActivity(intent);
                InterstitialAdManager.showAd(snapActivity);
                return;
            }
            SnapActivity2 snapActivity = (SnapActivity2) this.activity;
            // The picker is built only when storage permission is recorded as granted. Otherwise
            // onRequestPermissionsResult sets the flag after a grant, and the user has to tap
            // again.
            if (snapActivity.hasStoragePermission) {
                b picker = new b(snapActivity);
                picker.c = true;
                picker.a();
            } else {
                snapActivity.permissionHelper.requestStorage();
            }
            return;
        }

        SnapActivity2 snapActivity = (SnapActivity2) this.activity;
        // OcrTask sets solvable after a successful recognition, so taps before then do nothing.
        if (snapActivity.solvable) {
            String equation = snapActivity.getSnappedValueText().getText().toString();
            snapActivity.startActivity(new Intent(snapActivity, SolveActivity.class).putExtra("equationToSolve", equation).putExtra("typeOfSolution", snapActivity.solutionType));
            InterstitialAdManager.showAd(snapActivity);
            Log.d("equation:", equation);
        }
    }

    public ActionClickListener(int n, Object o) {
        super();
        action = n;
        activity = o;
    }
}
