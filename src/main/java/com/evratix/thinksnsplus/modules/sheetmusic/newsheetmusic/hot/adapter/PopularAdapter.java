/*
 * Shows popular sheet music as rows with cover, title, author, notation type, view count, star
 * rating and creator name. The list from the constructor or setData is read on every count and
 * bind. onBindViewHolder fills each field from one bean and sets no click handlers, so the rows
 * are display-only here.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;

//流行
public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.SingleViewHolder> {
    private Context context;

    /**
     * Read on each bind by position; must be non-null, since getItemCount calls size() on it.
     */
    private  List<SheetMusicListBean> data;

    public PopularAdapter(Context context, List<SheetMusicListBean> data) {
        this.context = context;
        this.data = data;
    }


    public class SingleViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name ;
        private TextView tv_author;
        private TextView tv_type;
        private TextView tv_nums;
        private RatingBar ratingbar;
        private TextView tv_creator_name;
        private ImageView iv_audio;
        private TextView tv_audio;
        private LinearLayout ll_audio;
        private LinearLayout ll_video;
        private ImageView iv_video;
        private TextView tv_video;

        /**
         * Every view is looked up once per inflated row, and bind reuses these references instead
         * of searching the layout again.
         */
        public SingleViewHolder(@NonNull View view) {
            super(view);
            music_avater_iv = view.findViewById(R.id.music_avater_iv);
            tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_author = view.findViewById(R.id.tv_author);
            tv_type = view.findViewById(R.id.tv_type);
            tv_nums = view.findViewById(R.id.tv_nums);
            ratingbar = view.findViewById(R.id.ratingbar);
            tv_creator_name = view.findViewById(R.id.tv_creator_name);
            iv_audio = view.findViewById(R.id.iv_audio);
            tv_audio = view.findViewById(R.id.tv_audio);
            ll_audio = view.findViewById(R.id.ll_audio);
            ll_video = view.findViewById(R.id.ll_video);
            iv_video = view.findViewById(R.id.iv_video);
            tv_video = view.findViewById(R.id.tv_video);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list and redraws every row; the passed list is kept, not copied.
     */
    public void setData( List<SheetMusicListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SingleViewHolder hotGroupsViewHoler, int i) {
        SheetMusicListBean bean = data.get(i);
        if (bean==null){
            return;
        }
        // getCover() is used without a check, so each bean needs a non-null cover; its URL goes
        // straight to Glide.
        Glide.with(context)
                .load(bean.getCover().getUrl())
                .into(hotGroupsViewHoler.music_avater_iv);

        hotGroupsViewHoler.tv_name.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
        // When the author is null, the text view is cleared so a recycled row shows no author.
        if (bean.getAuthor()!=null){
            hotGroupsViewHoler.tv_author.setText(TextUtils.isEmpty(bean.getAuthor().getName())?"":bean.getAuthor().getName());
        } else {
            hotGroupsViewHoler.tv_author.setText("");
        }
        // Type 1 gets the first label, and any other value, including 0, gets the second.
        hotGroupsViewHoler.tv_type.setText(bean.getType()==1?"五线谱":"简谱");
        // Concatenating with an empty string turns the count into text; for example, 1200 becomes
        // "1200".
        hotGroupsViewHoler.tv_nums.setText(bean.getViews_count()+"");
        // The star value goes to the RatingBar as it is; how it is drawn depends on the bar's
        // numStars and stepSize from the layout.
        hotGroupsViewHoler.ratingbar.setRating(bean.getStar());

        // A null creator clears the name, the same as the author above.
        if (bean.getCreator()!=null){
            hotGroupsViewHoler.tv_creator_name.setText(TextUtils.isEmpty(bean.getCreator().getName())?"":bean.getCreator().getName());
        } else {
            hotGroupsViewHoler.tv_creator_name.setText("");
        }

    }

    @NonNull
    @Override
    public PopularAdapter.SingleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_single, viewGroup, false);
        // Each row is inflated from item_single without attaching it, leaving RecyclerView to add
        // it to the parent.
        return new PopularAdapter.SingleViewHolder(view);
    }
}
