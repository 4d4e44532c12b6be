/*
 * Binds score beans to list rows for the picker and keeps one highlighted row at a time. The
 * selection is tracked both by the id string currentId, so a rebound row with that id is
 * highlighted again, and by its layout currentLL, so a new tap can clear the old highlight
 * directly. Each row tap updates both fields and reports the bean to the listener. chooseMusic
 * clears the selection after the owner has used it, and setDatas swaps in a new list and redraws
 * every row.
 */
package com.evratix.thinksnsplus.modules.dynamic.send.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class RecommendAdapter2 extends RecyclerView.Adapter<RecommendAdapter2.ViewHolder> {
    private Context context;
    private List<SheetMusicListBean> recommendMiscBena;
    /**
     * When false, each row's line_fl is hidden on bind.
     */
    private boolean isUser;



    /**
     * currentLL starts as a layout that is not attached to any row, so the first tap has something
     * to reset before any row has been chosen.
     */
    public RecommendAdapter2(Context context, boolean isUser, List<SheetMusicListBean> recommendMiscBena, int instrument) {
        this.context = context;
        this.recommendMiscBena = recommendMiscBena;
        this.instrument = instrument;
        this.isUser = isUser;
        currentLL=new LinearLayout(context);
    }

    public interface OnRecommendAdapterListener {
        /**
         * Called when an item is selected
         */
        void onitemClick(SheetMusicListBean miscInfoBean);
    }

    /**
     * Decides the label for beans of type 3: 1 shows the first icon and label, and any other value
     * shows the second.
     */
    private int instrument;
    private LinearLayout currentLL;
    private String currentId="";

    @Override
    public int getItemCount() {
        // Reads the current list, which must not be null.
        return recommendMiscBena.size();
    }

    public void setDatas(List<SheetMusicListBean> recomends){
        this.recommendMiscBena=recomends;

        notifyDataSetChanged();
    }
    private OnRecommendAdapterListener onRecommendAdapterListener;

    public void setOnRecommendAdapterListener(
            OnRecommendAdapterListener onRecommendAdapterListener) {
        this.onRecommendAdapterListener = onRecommendAdapterListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SheetMusicListBean bean = recommendMiscBena.get(position);
        holder.publisher_tv.setText(bean.getCreator().getName());
        // Types 1 and 2 have a fixed icon, label and color, and type 3 follows instrument. Any
        // other type leaves these views as the recycled holder last had them.
        if (bean.getType()==1){
            holder.type_img.setImageResource(R.mipmap.icon_sheet_music);
            holder.type_tv.setText("五线谱");
            holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
        }else if (bean.getType()==2){
            holder.type_img.setImageResource(R.mipmap.icon_type_dezi);
            holder.type_tv.setText("简谱");
            holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_969696));
        }else if (bean.getType()==3){
            if (instrument==1){
                holder.type_img.setImageResource(R.mipmap.icon_sheet_music);
                holder.type_tv.setText("五线谱");
                holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            }else {
                holder.type_img.setImageResource(R.mipmap.icon_type_dezi);
                holder.type_tv.setText("简谱");
                holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_969696));
            }

        }
        // The author is optional; when it is null, author_tv keeps whatever text the recycled
        // holder had.
        if (bean.getAuthor()!=null) {
            holder.author_tv.setText(bean.getAuthor().getName());
        }
        holder.play_count_tv.setText(bean.getViews_count());
        holder.music_name_tv.setText(bean.getTitle());
        RequestOptions mRequestOptions = new RequestOptions();//图片加载需要属性集
        Glide.with(context).load(bean.getCover().getUrl()).apply(mRequestOptions).into(
                holder.music_avater_iv);
        if (!isUser) {
            holder.line_fl.setVisibility(View.GONE);
        }
        // Both VIP markers show together whenever the level string is not empty.
        if (StringUtils.isEmpty(bean.getLevel())) {
            holder.vip_icon_iv.setVisibility(View.GONE);
            holder.iv_vip.setVisibility(View.GONE);
        } else {
            holder.vip_icon_iv.setVisibility(View.VISIBLE);
            holder.iv_vip.setVisibility(View.VISIBLE);
        }
        // Matching by id rather than by position keeps the highlight right when rows are rebound
        // after scrolling or after a new page; the matching holder also becomes currentLL so the
        // next tap can clear it.
        if (currentId.equals(bean.getId()+"")){
            holder.ll_all.setBackgroundColor(Color.parseColor("#F2F2F2"));
            currentLL=holder.ll_all;
        }else {
            holder.ll_all.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // Within one second only the first tap counts. The old row is cleared before the new one
        // is shaded, then the id is saved and the listener is told; the listener must already be
        // set, because it is called without a null check.
        RxView.clicks(holder.ll_all).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            currentLL.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.ll_all.setBackgroundColor(Color.parseColor("#F2F2F2"));
            currentLL=holder.ll_all;
            currentId=bean.getId()+"";
            onRecommendAdapterListener.onitemClick(bean);
        });

    }

    /**
     * Called by the owner after a send, so no row stays shaded or is shaded again on the next
     * bind.
     */
    public void chooseMusic() {
        currentId="";
        currentLL.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder=new ViewHolder(LayoutInflater.from(context).inflate(
                R.layout.item_recomment_sheet_music_senddynamic, parent,false));
        return holder;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView music_avater_iv,vip_icon_iv;

        public ImageView type_img,iv_vip;

        public TextView type_tv;

        public TextView author_tv,publisher_tv;

        public TextView play_count_tv;

        public TextView music_name_tv;

        public LinearLayout publisher_ll;

        public FrameLayout line_fl;
        public LinearLayout ll_all;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            music_avater_iv=itemView.findViewById(R.id.music_avater_iv);
            vip_icon_iv=itemView.findViewById(R.id.vip_icon_iv);
            iv_vip=itemView.findViewById(R.id.iv_vip);
            music_name_tv=itemView.findViewById(R.id.music_name_tv);
            author_tv=itemView.findViewById(R.id.author_tv);
            play_count_tv=itemView.findViewById(R.id.play_count_tv);
            type_img=itemView.findViewById(R.id.type_img);
            type_tv=itemView.findViewById(R.id.type_tv);
            publisher_tv=itemView.findViewById(R.id.publisher_tv);
            publisher_ll=itemView.findViewById(R.id.publisher_ll);
            line_fl=itemView.findViewById(R.id.line_fl);
            ll_all=itemView.findViewById(com.jalsaren.mp.R.id.ll_all);

        }
    }
}
