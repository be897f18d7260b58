// Stand-in: AndroidX's RecyclerView, a LinearLayout that lays out one item view per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private LinearLayoutManager layoutManager;
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        setOrientation(layoutManager.orientation);
    }

    public d_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        bindAll();
    }

    void bindAll() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            y holder = adapter.c(this, 0);
            adapter.b(holder, position);
            addView(holder.a_4);
        }
    }

    /** The adapter: a() item count, b() binds a holder, c() creates one. */
    public abstract static class d_2 {
        RecyclerView view;

        public abstract int a();

        public abstract void b(y holder, int position);

        public abstract y c(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.bindAll();
            }
        }
    }

    /** The view holder; a_4 is its item view. */
    public static class y {
        public final View a_4;

        public y(View itemView) {
            a_4 = itemView;
        }
    }
}
