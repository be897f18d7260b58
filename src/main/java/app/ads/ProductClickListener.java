/*
 * Its single INSTANCE, created in the static block, is the click listener ProductAdapter's holder
 * keeps until a product is bound.
 */
package app.ads;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    public static final ProductClickListener INSTANCE;

    @Override
    public final void onClick(View view) {
    }

    public ProductClickListener() {
    }

    static {
        ProductClickListener listener = new ProductClickListener();
        INSTANCE = listener;
    }
}
