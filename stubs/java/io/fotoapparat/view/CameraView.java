// Stand-in: Fotoapparat's camera preview view; a dark placeholder.
package io.fotoapparat.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows only a dark gray background, with no camera preview as in Fotoapparat.
        setBackgroundColor(Color.DKGRAY);
    }
}
