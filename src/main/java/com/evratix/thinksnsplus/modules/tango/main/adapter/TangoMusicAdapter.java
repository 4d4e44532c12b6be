/*
 * Shows a list of TangoDetailBean tracks as rows with a Glide-loaded cover, a title, author and
 * creator names, a badge chosen by type and a favorite icon. Each row has three tappable areas,
 * the favorite button, the rank button and the whole row, which forward the bound bean or its id
 * to an optional TangoMusicListiner; without one, taps do nothing. The list is held by reference
 * and replaced through setData.
 */
package com.evratix.thinksnsplus.modules.tango.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;

public class TangoMusicAdapter extends RecyclerView.Adapter<TangoMusicAdapter.MusicListViewHolder> {
    private Context context;
    private List<TangoDetailBean> data;
    /**
     * Public, and read through getTangoMusicListiner on each tap, so setting it later still
     * affects rows already bound.
     */
    public TangoMusicListiner TangoMusicListiner;
    /**
     * The list is kept, not copied, and must be non-null since getItemCount reads its size.
     */
    public TangoMusicAdapter(Context context, List<TangoDetailBean> arrayList) {
        this.data=arrayList;
        this.context=context;
    }
    @NonNull
    @Override
    public MusicListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_musiclist,parent,false);
        MusicListViewHolder viewHolder=new MusicListViewHolder(view);

        return viewHolder;
    }

    public class MusicListViewHolder extends RecyclerView.ViewHolder{

        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name;
        private TextView tv_author;
        private TextView tv_wxp;
        private TextView tv_jp;
        private TextView tv_tanc;
        private TextView tv_creator_name;
        private ImageView iv_shoucang;
        private LinearLayout ll_shoucang;
        private LinearLayout ll_rank;
        private RelativeLayout rl;
        public MusicListViewHolder(@NonNull View itemView) {
            super(itemView);
            music_avater_iv=itemView.findViewById(R.id.music_avater_iv);
            tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_author=itemView.findViewById(R.id.tv_author);
            tv_wxp=itemView.findViewById(R.id.tv_wxp);
            tv_jp=itemView.findViewById(R.id.tv_jp);
            tv_tanc=itemView.findViewById(R.id.tv_tanc);
            tv_creator_name=itemView.findViewById(R.id.tv_creator_name);
            iv_shoucang=itemView.findViewById(R.id.iv_shoucang);
            ll_shoucang=itemView.findViewById(R.id.ll_shoucang);
            ll_rank=itemView.findViewById(R.id.ll_rank);
            rl=itemView.findViewById(R.id.rl);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MusicListViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled row showing its previous content.
        TangoDetailBean tangoDetailBean=data.get(position);
        if (tangoDetailBean==null){
            return;
        }
        // The cover and its URL are read without a null check, so every bean bound here needs a
        // cover.
        Glide.with(context).load(tangoDetailBean.getCover().getUrl()).into(holder.music_avater_iv);
        // Null or empty titles become an empty string so the row never keeps an older title.
        holder.tv_name.setText(TextUtils.isEmpty(tangoDetailBean.getTitle())?"":tangoDetailBean.getTitle());
        // With no author or creator, that view is cleared.
        if (tangoDetailBean.getAuthor()!=null){
            holder.tv_author.setText(TextUtils.isEmpty(tangoDetailBean.getAuthor().getName())?"":tangoDetailBean.getAuthor().getName());
        }else {
            holder.tv_author.setText("");
        }
        if (tangoDetailBean.getCreator()!=null){
            holder.tv_creator_name.setText(TextUtils.isEmpty(tangoDetailBean.getCreator().getName())?"":tangoDetailBean.getCreator().getName());
        }else {
            holder.tv_creator_name.setText("");
        }
        // The type selects one badge: 1 shows tv_wxp, 2 shows tv_jp and 3 shows tv_tanc, so type 2
        // hides the other two; any other value hides all three.
        holder.tv_wxp.setVisibility(tangoDetailBean.getType()==1? View.VISIBLE:View.GONE);
        holder.tv_jp.setVisibility(tangoDetailBean.getType()==2? View.VISIBLE:View.GONE);
        holder.tv_tanc.setVisibility(tangoDetailBean.getType()==3? View.VISIBLE:View.GONE);
        // Favorited rows get the ic_tango_list_sc icon and the rest get ic_tango_list_sc2.
        if (tangoDetailBean.isFavorited()){
            holder.iv_shoucang.setImageResource(R.mipmap.ic_tango_list_sc);
        }else {
            holder.iv_shoucang.setImageResource(R.mipmap.ic_tango_list_sc2);
        }
        // The id goes out as a string and the favorite flag is read at tap time, so the listener
        // sees the bean's current state and decides what to change; the icon only updates when the
        // row is bound again.
        holder.ll_shoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTangoMusicListiner()!=null){
                    getTangoMusicListiner().shoucangClick(""+tangoDetailBean.getId(),tangoDetailBean.isFavorited());
                }
            }
        });
        // Rank taps pass both the bean and its id as a string.
        holder.ll_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTangoMusicListiner()!=null){
                    getTangoMusicListiner().rankClick(tangoDetailBean,""+tangoDetailBean.getId());
                }
            }
        });
        // A tap anywhere on the row container asks the listener to load this track's details.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getTangoMusicListiner()!=null){
                    getTangoMusicListiner().getDetailData(tangoDetailBean);
                }
            }
        });
    }
    /**
     * Row callbacks; the ids passed are string forms of getId().
     */
    public interface TangoMusicListiner{
        void shoucangClick(String tangoId, boolean isShoucang);
        void rankClick(TangoDetailBean TangoDetailBean,String tangoId);
        void getDetailData(TangoDetailBean TangoDetailBean);
    }

    public TangoMusicAdapter.TangoMusicListiner getTangoMusicListiner() {
        return TangoMusicListiner;
    }

    public void setTangoMusicListiner(TangoMusicAdapter.TangoMusicListiner tangoMusicListiner) {
        TangoMusicListiner = tangoMusicListiner;
    }

    /**
     * Swaps the list reference and redraws every row; later changes to the passed list show up on
     * the next bind.
     */
    public void setData(List<TangoDetailBean> arrayList) {
        this.data=arrayList;
        notifyDataSetChanged();
    }
}
