/*
 * Shows sheet-music entries as rows with a cover image, a title and a pair of level badges, and
 * passes a tapped row's bean to a registered listener. The list from the constructor or from
 * setDatas is held by reference and read on every bind, so swapping it goes through setDatas,
 * which redraws every row. Each bind subscribes an RxView click stream on the row, and each
 * throttled click reaches handleItemClick, which drops the tap while no listener is set.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CauseMusicAdapter extends RecyclerView.Adapter<CauseMusicAdapter.ViewHolder> {
    private Context context;
    /**
     * getItemCount calls size() on this list directly, so it must not be null by the time the
     * RecyclerView asks for the count.
     */
    private List<SheetMusicListBean> recommendMiscBena;

    private OnRecommendAdapterListener onRecommendAdapterListener;
    /**
     * Called with the bean of the tapped row; only one listener is held, and a later setter call
     * replaces it.
     */
    public interface OnRecommendAdapterListener{
        void onitemClick(SheetMusicListBean misclacBean);
    }
    private int instrument;
    private boolean isUser;
    private int currentId;
    public CauseMusicAdapter(Context context, boolean isUser, List<SheetMusicListBean> recommendMiscBe, int instrument) {
        this.context = context;
        this.recommendMiscBena = recommendMiscBe;
        this.instrument=instrument;
        this.isUser=isUser;
    }

    @Override
    public int getItemCount() {
        return recommendMiscBena.size();
    }

    /**
     * Keeps the given list without copying it and asks for a full rebind, since no per-item change
     * ranges are known.
     */
    public void setDatas(List<SheetMusicListBean> list) {
        this.recommendMiscBena = list;
        notifyDataSetChanged();
    }
    public void setOnRecommendAdapterListener(OnRecommendAdapterListener onRecommendAdapterListener) {
        this.onRecommendAdapterListener = onRecommendAdapterListener;
    }
    public void setUI(int id) {
        currentId=id;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled row keeps the text, image
        // and badges of whatever it showed before.
        SheetMusicListBean sheetMusicListBean = recommendMiscBena.get(position);
        if (sheetMusicListBean == null) {
            return;
        }
        holder.music_name_tv.setText(sheetMusicListBean.getTitle());
        // The lambda captures this bind's bean, so a tap reports the item bound to the row at that
        // moment rather than a position looked up later.
        RxView.clicks(holder.itemView)
                        // 一秒之内只执行第一次点击
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(v ->handleItemClick(sheetMusicListBean,v));
        RequestOptions options = new RequestOptions();

        // getCover() is dereferenced without a check, so every bound bean needs a non-null cover
        // object.
        Glide.with(context).load(sheetMusicListBean.getCover().getUrl()).apply(options).into(holder.music_avater_iv);


        // An empty or null level hides both badge views and any non-empty level shows both; each
        // branch sets visibility explicitly so a recycled row doesn't keep the previous row's
        // badges.
        if(StringUtils.isEmpty(sheetMusicListBean.getLevel())){
            holder.vip_icon_iv.setVisibility(View.GONE);
            holder.iv_vip.setVisibility(View.GONE);
        }else{
            holder.vip_icon_iv.setVisibility(View.VISIBLE);
            holder.iv_vip.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The click payload v is ignored, and a tap is simply dropped while no listener is registered.
     */
    private void handleItemClick(SheetMusicListBean listBean, Void v) {
        if (onRecommendAdapterListener != null) {
            onRecommendAdapterListener.onitemClick(listBean);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cause_music, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView music_avater_iv;
        public ImageView vip_icon_iv;
        public ImageView iv_vip;
        public TextView music_name_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            vip_icon_iv = itemView.findViewById(R.id.vip_icon_iv);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            music_name_tv = itemView.findViewById(R.id.music_name_tv);
        }
    }
}
