/*
 * Shows a horizontal list of icon-and-label items, by default two entries from the built-in
 * arrays, or any pair of arrays given to the second constructor. It remembers the RecyclerView it
 * is attached to, so that huadong and holder clicks can smooth-scroll that list to an item.
 * Binding replaces each holder's own listener with one that reports the bound position and holder
 * to the HuoDongClick callback, if one is set.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class HuoDongAdapter extends RecyclerView.Adapter<HuoDongAdapter.HuodongViewHolder> {
    /**
     * Set in onAttachedToRecyclerView and null before then, so huadong and the holder's scroll
     * need the adapter to be attached first.
     */
    private RecyclerView parentRecycler;

    public Context context;
    /**
     * images and names are read by the same index, and the item count comes from names, so images
     * needs at least as many entries as names or binding throws ArrayIndexOutOfBoundsException.
     */
    private int[] images = {R.mipmap.ic_tango_chord, R.mipmap.ic_tango_keyboard};
    private String[] names = {"和弦", "键盘"};

    public HuoDongAdapter(Context context) {
        this.context = context;
    }

    public void setHuoDongClick(HuoDongClick HuoDongClick) {
        this.HuoDongClick = HuoDongClick;
    }

    public HuoDongClick HuoDongClick;

    public HuoDongClick getHuoDongClick() {
        return HuoDongClick;
    }

    /**
     * Receives the bound position and the holder, so the caller can react, for example by passing
     * the holder to huadong.
     */
    public interface HuoDongClick {
        void onClickitem(int pos,
                         HuodongViewHolder huodongViewHolder);
    }

    /**
     * Scrolls to the holder's current adapter position, which can differ from the position it was
     * bound with once items move.
     */
    public void huadong(HuodongViewHolder huodongViewHolder) {
        parentRecycler.smoothScrollToPosition(huodongViewHolder.getAdapterPosition());

    }

    public class HuodongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView iv;
        private TextView tv;
        private LinearLayout ll;

        public HuodongViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            tv = (TextView) itemView.findViewById(R.id.tv);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
            // Replaced in onBindViewHolder by the listener that forwards to HuoDongClick.
            ll.setOnClickListener(this);


        }

        public void showText() {
            tv.setVisibility(View.VISIBLE);
        }

        /**
         * GONE removes the label from layout, so the item shrinks, unlike with INVISIBLE.
         */
        public void hideText() {
            tv.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            parentRecycler.smoothScrollToPosition(getAdapterPosition());
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;

    }

    @NonNull
    @Override
    public HuodongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_huodong, parent, false);

        return new HuodongViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HuodongViewHolder holder, int position) {
        holder.iv.setImageResource(images[position]);
        holder.tv.setText(names[position]);
        // The position captured at bind time is passed to onClickitem unchanged; with the default
        // arrays, tapping the second item reports 1.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getHuoDongClick() != null) {
                    getHuoDongClick().onClickitem(position, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows names alone: two for the default arrays.
        return names.length;
    }

    /**
     * Both arrays are stored as given, not copied, so later changes to them show on the next bind.
     */
    public HuoDongAdapter(Context context, String[] names, int[] images) {
        this.context = context;

        this.names = names;
        this.images = images;
    }
}
