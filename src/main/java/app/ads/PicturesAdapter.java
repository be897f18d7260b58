package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.math.Solver.R;

import g.h.a.t;
import g.h.a.x;

import java.util.ArrayList;

public final class PicturesAdapter extends RecyclerView.d_2 {

    public final ArrayList<PictureItem> pictureList;

    // creates a view holder
    @Override
    public RecyclerView.y c(ViewGroup parent, int viewType) {
        e.y.c.j_2.e(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pictures_layout, parent, false);
        e.y.c.j_2.d(v, "v");
        return new PictureViewHolder(v);
    }

    // binds a picture to its view holder
    @Override
    public void b(RecyclerView.y holder, int position) {
        e.y.c.j_2.e(holder, "holder");

        PictureViewHolder pictureViewHolder = (PictureViewHolder) holder;
        // position must be within pictureList, else get throws IndexOutOfBoundsException.
        PictureItem picture = pictureList.get(position);
        View itemView = pictureViewHolder.a_4;
        e.y.c.j_2.d(itemView, "holder.itemView");
        ImageView pictureImg = (ImageView)itemView.findViewById(R.id.result_picture);

        // The image is requested again on every bind, so a recycled holder shows the picture of
        // its new position.
        x request = t.f(itemView.getContext()).d(picture.pictureUrl);
        request.a(pictureImg, null);

        // Each bind replaces the holder's click listener with one that does nothing.
        pictureViewHolder.a_4.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    // item count
    @Override
    public int a() {
        return pictureList.size();
    }

    public PicturesAdapter(ArrayList<PictureItem> pictureList) {
        e.y.c.j_2.e(pictureList, "pictureList");
        this.pictureList = pictureList;
    }

    public final class PictureViewHolder extends RecyclerView.y {
        public PictureViewHolder(View itemView) {
            super(itemView);
            e.y.c.j_2.e(itemView, "itemView");
            itemView.setOnClickListener(PictureClickListener.INSTANCE);
        }
    }
}
