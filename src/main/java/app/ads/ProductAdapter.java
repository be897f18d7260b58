/*
 * Lists SkuDetails products in a RecyclerView and starts a purchase when a row is tapped. Each row
 * is inflated from product_item_layout and shows the title that optString reads from the product's
 * b field. The holder first gets the do-nothing ProductClickListener. Binding then swaps in a
 * ProductPurchaseClickListener for that row's product, and that listener reads billingClient and
 * purchasesActivity from this adapter at click time.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.math.Solver.PurchasesActivity;
import app.math.Solver.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class ProductAdapter extends RecyclerView.Adapter {
    public final List<SkuDetails> products;
    /**
     * Not final: ProductPurchaseClickListener reads it when a row is tapped, so a client set here
     * later is the one those taps use.
     */
    public BillingClient billingClient;
    public PurchasesActivity purchasesActivity;

    // creates a view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.y.c.j_2.e(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_item_layout, parent, false);
        e.y.c.j_2.d(v, "v");
        return new ProductViewHolder(v);
    }

    // shows the product title and wires up the purchase click
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e.y.c.j_2.e(holder, "holder");
        ProductAdapter.ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        SkuDetails product = this.products.get(position);

        View itemView = productViewHolder.itemView;
        e.y.c.j_2.d(itemView, "holder.itemView");
        TextView productNameTxt = (TextView)itemView.findViewById(R.id.product_item_txt);
        e.y.c.j_2.d(productNameTxt, "productNameTxt");
        productNameTxt.setText(product.b.optString("title"));

        // Rows are reused, so each bind sets a fresh listener, and a recycled row never keeps the
        // previous product's purchase.
        productViewHolder.itemView.setOnClickListener(new ProductPurchaseClickListener(this, product));
    }

    // item count
    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @SuppressWarnings("unchecked")
    public ProductAdapter(List<? extends SkuDetails> productsList,
                          PurchasesActivity purchasesActivity, BillingClient billingClient) {
        e.y.c.j_2.e(productsList, "productsList");
        e.y.c.j_2.e(purchasesActivity, "purchasesActivity");
        e.y.c.j_2.e(billingClient, "billingClient");
        // An unchecked cast of the same list object, not a copy. The adapter only reads from it,
        // so viewing List<? extends SkuDetails> as List<SkuDetails> adds nothing to it.
        this.products = (List<SkuDetails>) productsList;
        this.purchasesActivity = purchasesActivity;
        this.billingClient = billingClient;
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final View itemRoot;

        public ProductViewHolder(View itemView) {
            super(itemView);
            e.y.c.j_2.e(itemView, "itemView");
            TextView productName = (TextView) itemView.findViewById(R.id.product_item_txt);
            this.itemRoot = itemView;
            // Placeholder until onBindViewHolder binds a product; clicks before binding do nothing.
            itemView.setOnClickListener(ProductClickListener.INSTANCE);
        }
    }
}
