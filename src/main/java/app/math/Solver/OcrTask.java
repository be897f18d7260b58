/*
 * Runs recognition of a picked image off the UI thread. run() calls
 * SnapActivity2.recognizeFileLatex, which does blocking file and network I/O. It then posts the
 * outcome back with runOnUiThread, because views may only be changed on the main thread. On
 * success the LaTeX fills the equation field and solvable is set; on any exception the field shows
 * the message and solvable is left as it was. Both paths hide the loader card and spinner.
 */
package app.math.Solver;

import android.util.Log;
import android.view.View;

public final class OcrTask implements Runnable {
    public final String path;
    public final SnapActivity2 activity;

    @Override
    public final void run() {
        try {
            final String latex = activity.recognizeFileLatex(path);
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    OcrTask.this.activity.getSnappedValueText().setText(latex);
                    OcrTask.this.activity.solvable = true;
                    OcrTask.this.activity.getLoaderCardView().setVisibility(View.GONE);
                    OcrTask.this.activity.getSpinKit().setVisibility(View.GONE);
                }
            });
            Log.d("xxx", latex);
        } catch (final Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    OcrTask.this.activity.getSnappedValueText().setText("Error: " + e.getMessage());
                    OcrTask.this.activity.getLoaderCardView().setVisibility(View.GONE);
                    OcrTask.this.activity.getSpinKit().setVisibility(View.GONE);
                }
            });
        }

    }

    public OcrTask(String filePath, SnapActivity2 act) {
        super();
        this.path = filePath;
        this.activity = act;
    }
}
