package app.ads;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import app.math.Solver.PhotoCaptureCallback;

public final class RecognitionTask implements Runnable {
    public final Bitmap bitmap;
    public final PhotoCaptureCallback owner;

    @Override
    public final void run() {
        // Any exception is printed and shown in place of the text, and the loader card and spinner
        // are hidden.
        try{
            // Recognition runs on whatever thread runs this task; only the view updates below are
            // posted.
            String latex = owner.parent.activity.recognizeLatex(this.bitmap);
            // Views must be changed on the UI thread, so all view updates happen in posted
            // blocks.
            this.owner.parent.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    RecognitionTask.this.owner.parent.activity.getSnappedValueText().setText(latex);
                    RecognitionTask.this.owner.parent.activity.solvable = true;
                    //spinner and loadCard
                    RecognitionTask.this.owner.parent.activity.getLoaderCardView().setVisibility(View.GONE);
                    RecognitionTask.this.owner.parent.activity.getSpinKit().setVisibility(View.GONE);
                    RecognitionTask.this.owner.parent.activity.solvable = true;
                    Log.d("xxx",latex);
                }
            });
        }catch(final Exception e){
            e.printStackTrace();
            this.owner.parent.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    RecognitionTask.this.owner.parent.activity.getSnappedValueText().setText("Error: " + e.getMessage());
                    RecognitionTask.this.owner.parent.activity.getLoaderCardView().setVisibility(View.GONE);
                    RecognitionTask.this.owner.parent.activity.getSpinKit().setVisibility(View.GONE);
                }
            });
        }
    }

    public RecognitionTask(Bitmap bitmap, PhotoCaptureCallback owner) {
        this.bitmap = bitmap;
        this.owner = owner;
    }
}
