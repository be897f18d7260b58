/*
 * Shows a list of PictureItem URLs in a RecyclerView, one row per entry. Each row is inflated from
 * pictures_layout, and Picasso loads the item's pictureUrl into its ImageView result_picture. Rows
 * get a do-nothing click listener when created and another one when bound, so tapping a picture
 * has no effect.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.math.Solver.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class PicturesAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list itself, as passed to the constructor; getItemCount and binding read it
     * directly.
     */
    public final ArrayList<PictureItem> pictureList;

    // creates a view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        e.y.c.j_2.e(parent, "parent");
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pictures_layout, parent, false);
        e.y.c.j_2.d(v, "v");
        return new PictureViewHolder(v);
    }

    // binds a picture to its view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        e.y.c.j_2.e(holder, "holder");

        // The cast holds because onCreateViewHolder creates only PictureViewHolder instances.
        PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
        PictureItem picture = pictureList.get(position);
        View itemView = pictureViewHolder.itemView;
        e.y.c.j_2.d(itemView, "holder.itemView");
        ImageView pictureImg = (ImageView)itemView.findViewById(R.id.result_picture);

        RequestCreator request = Picasso.with(itemView.getContext()).load(picture.pictureUrl);
        // With a null callback, nothing is told when the load finishes or fails.
        request.into(pictureImg, null);

        pictureViewHolder.itemView.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    // item count
    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    public PicturesAdapter(ArrayList<PictureItem> pictureList) {
        e.y.c.j_2.e(pictureList, "pictureList");
        this.pictureList = pictureList;
    }

    public final class PictureViewHolder extends RecyclerView.ViewHolder {
        public PictureViewHolder(View itemView) {
            super(itemView);
            e.y.c.j_2.e(itemView, "itemView");
            itemView.setOnClickListener(PictureClickListener.INSTANCE);
        }
    }
}
