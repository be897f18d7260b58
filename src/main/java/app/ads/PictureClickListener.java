/*
 * Its single INSTANCE, built in the static block, is set by PicturesAdapter's view holder on every
 * new row, and binding later replaces it.
 */
package app.ads;

import android.view.View;

// click listener that does nothing
public final class PictureClickListener implements View.OnClickListener {

    public static final PictureClickListener INSTANCE;

    @Override
    public final void onClick(View view) {
    }

    public PictureClickListener() {
    }

    static {
        PictureClickListener listener = new PictureClickListener();
        INSTANCE = listener;
    }
}
