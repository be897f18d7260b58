/*
 * A shared click listener whose onClick does nothing; PicturesAdapter sets INSTANCE on each row as
 * it binds a picture.
 */
package app.ads;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    @Override
    public final void onClick(View view) {
    }

    public NoOpClickListener() {
    }

    static {
        NoOpClickListener listener = new NoOpClickListener();
        INSTANCE = listener;
    }
}
