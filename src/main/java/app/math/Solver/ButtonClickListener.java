/*
 * Handles clicks for DrawActivity by switching on an integer action code fixed at construction.
 * DrawActivity gives code 0 to solve, 1 to undo, 2 to redo and 3 to clear. It gives 4 to 8 to the
 * black, red, pink, purple and blue colour cards. Codes 1 to 3 each call a different DrawView
 * method, and codes 4 to 8 set the pen colour. The target is stored as Object and cast to
 * DrawActivity on every click, so any other target type fails there with a ClassCastException.
 */
package app.math.Solver;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.InterstitialAdManager;

import e.y.c.j_2;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Without a completed scan only a toast is shown; scanned is set by DrawActivity's
                // scan thread.
                if (((DrawActivity) this.target).scanned) {
                    Intent intent = new Intent((DrawActivity) this.target, SolveActivity.class);
                    EditText answerText = ((DrawActivity) this.target).snappedAnswerText;
                    if (answerText != null) {
                        // The text is read at click time, so any edits the user made to the
                        // recognized text after scanning are what gets sent.
                        intent.putExtra("equationToSolve", answerText.getText().toString());
                        intent.putExtra("typeOfSolution", ((DrawActivity) this.target).solutionType);
                        ((DrawActivity) this.target).startActivity(intent);

                        // Requested after startActivity, so the solve screen has already been
                        // launched when the interstitial is shown over DrawActivity.
                        InterstitialAdManager.showAd((DrawActivity) this.target);

                        return;
                    }
                    j_2.k("snapped_answer_txt");
                    throw null;
                }
                Toast.makeText((DrawActivity) this.target, "Scan your drawing first", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ((DrawActivity) this.target).getDrawView().c();
                return;
            case 2:
                ((DrawActivity) this.target).getDrawView().b();
                return;
            case 3:
                ((DrawActivity) this.target).getDrawView().a();
                return;
            case 4:
                ((DrawActivity) this.target).getDrawView().setColor(Color.parseColor("#000000"));
                return;
            case 5:
                ((DrawActivity) this.target).getDrawView().setColor(Color.parseColor("#FF0000"));
                return;
            case 6:
                ((DrawActivity) this.target).getDrawView().setColor(Color.parseColor("#E91E63"));
                return;
            case 7:
                ((DrawActivity) this.target).getDrawView().setColor(Color.parseColor("#9C27B0"));
                return;
            case 8:
                ((DrawActivity) this.target).getDrawView().setColor(Color.parseColor("#3F51B5"));
                return;
            // Any code outside 0 to 8 ends here; throwing null raises a NullPointerException.
            default:
                throw null;
        }
    }

    public ButtonClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
