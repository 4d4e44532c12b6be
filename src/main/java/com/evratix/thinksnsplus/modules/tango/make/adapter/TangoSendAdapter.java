/*
 * Shows one image cell per bgIv entry and reports taps by position through the TangoSendClick
 * listener. Position 0 shows the detail bean's picture: the score background if present, else the
 * score cover, else the author icon. Every other position loads bgIv at that index through Glide,
 * which treats an int as a resource id. All cells are center-cropped and given rounded corners,
 * and taps are throttled to one per 400 ms.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.concurrent.TimeUnit;

public class TangoSendAdapter extends RecyclerView.Adapter<TangoSendAdapter.TangoSendViewHolder> {

    private Context context;
    /**
     * Sets the item count; index 0 only reserves the slot for the detail bean's picture and is
     * never loaded.
     */
    private int[] bgIv;
    /**
     * Image source for position 0; it must be non-null when that position binds.
     */
    private TangoDetailBean tangoDetailBean;

    public TangoSendAdapter(Context context, int[] bgIv, TangoDetailBean tangoDetailBean) {
        this.context = context;
        this.bgIv = bgIv;
        this.tangoDetailBean = tangoDetailBean;
    }

    @NonNull
    @Override
    public TangoSendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tangosend, viewGroup, false);
        return new TangoSendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TangoSendViewHolder holder, int position) {

        RequestOptions options = new RequestOptions();
        // Crops first so the 15 px corners are rounded on the final cropped image.
        options.transforms(new CenterCrop(), new RoundedCorners(15));
        if (position == 0) {
            // If none of the three images exists, nothing loads, and a recycled view keeps its
            // previous image.
            if (tangoDetailBean.getMusic_score() != null && tangoDetailBean.getMusic_score().getBg() != null) {
                Glide.with(context).load(tangoDetailBean.getMusic_score().getBg().getUrl()).apply(options).into(holder.iv);
            } else if (tangoDetailBean.getMusic_score() != null && tangoDetailBean.getMusic_score().getCover() != null) {
                Glide.with(context).load(tangoDetailBean.getMusic_score().getCover().getUrl()).apply(options).into(holder.iv);
            } else if (tangoDetailBean.getAuthor() != null && tangoDetailBean.getAuthor().getIcon() != null) {
                Glide.with(context).load(tangoDetailBean.getAuthor().getIcon().getUrl()).apply(options).into(holder.iv);
            }

        } else {
            Glide.with(context).load(bgIv[position]).apply(options).into(holder.iv);
        }

        // Drops further taps within 400 ms of an accepted tap, so a quick double tap reports once.
        RxView.clicks(holder.iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onItemClicked(position);
                });
    }

    @Override
    public int getItemCount() {
        return bgIv.length;
    }

    public class TangoSendViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;

        public TangoSendViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * With no listener set, taps are ignored.
     */
    private void onItemClicked(int position) {
        if (getTangoSendClick() != null) {
            getTangoSendClick().tangoSendClick(position);
        }
    }

    public interface TangoSendClick {
        void tangoSendClick(int position);
    }

    public TangoSendClick getTangoSendClick() {
        return TangoSendClick;
    }

    public void setTangoSendClick(TangoSendClick tangoSendClick) {
        TangoSendClick = tangoSendClick;
    }

    /**
     * Public and settable; tap handling reads it at tap time, so it can be set after binding.
     */
    public TangoSendClick TangoSendClick;
}
