/*
 * Shows a list of SnapItem entries in a RecyclerView. Each row is inflated from snap_item_layout,
 * then filled with the answer text and two pictures that Picasso loads from the item's equation
 * and graph URLs. The adapter keeps a reference to the list it was given rather than a copy, so
 * later changes to that list appear once rows are rebound.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.math.Solver.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class SnapsAdapter extends RecyclerView.Adapter {

    public final ArrayList<SnapItem> snapList;

    // creates a view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.y.c.j_2.e(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.snap_item_layout, parent, false);
        e.y.c.j_2.d(v, "v");
        // An anonymous ViewHolder is enough because binding looks its views up by id each time
        // rather than caching them in the holder.
        return new RecyclerView.ViewHolder(v) {};
    }

    // binds a snap: its answer as text, its equation and graph pictures loaded from their URLs
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e.y.c.j_2.e(holder, "holder");
        // RecyclerView only passes positions below getItemCount, which is the list size, so this
        // lookup stays in range.
        SnapItem snap = snapList.get(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.snap_answer_txt)).setText(snap.answer);
        Picasso.with(itemView.getContext()).load(snap.equation).into((ImageView) itemView.findViewById(R.id.snap_equation_img), null);
        Picasso.with(itemView.getContext()).load(snap.graph).into((ImageView) itemView.findViewById(R.id.snap_graph_img), null);
    }

    // item count
    @Override
    public int getItemCount() {
        return snapList.size();
    }

    public SnapsAdapter(ArrayList<SnapItem> snapList) {
        e.y.c.j_2.e(snapList, "snapList");
        this.snapList = snapList;
    }
}
