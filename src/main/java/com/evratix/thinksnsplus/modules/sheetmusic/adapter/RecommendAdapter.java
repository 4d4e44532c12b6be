/*
 * Renders recommended sheet music rows and routes their taps to opening the sheet, the creator's
 * personal center, video or audio playback, or a favourite toggle. onBindViewHolder fills each row
 * from a SheetMusicListBean and subscribes throttled RxView click streams that call the private
 * handlers further down. Playback does not start here: playVideo and playAudio post the bean on
 * the EventBus under a tag for a subscriber to handle. setUI records which sheet is playing so its
 * audio icon can follow MusicPlayMIDView's state. isUser and instrument, fixed at construction,
 * change how every row is drawn.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Creator;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    private Context context;
    private List<SheetMusicListBean> recommendMiscBena;
    /**
     * Compared with 1 to choose the notation label for sheets of type 3.
     */
    private int instrument;
    /**
     * When false, line_fl is hidden in every row.
     */
    private boolean isUser;
    private OnRecommendAdapterListener onRecommendAdapterListener;
    /**
     * Id of the sheet whose audio icon may show as active; it stays 0 until setUI is called.
     */
    private int currentId;

    public RecommendAdapter(Context c, boolean isUser, List<SheetMusicListBean> mbean, int instrument) {
        this.context = c;
        this.recommendMiscBena = mbean;
        this.instrument = instrument;
        this.isUser = isUser;
    }

    @Override
    public int getItemCount() {
        return recommendMiscBena.size();
    }

    public void setDatas(List<SheetMusicListBean> mbean) {
        this.recommendMiscBena = mbean;
        notifyDataSetChanged();
    }

    public void setOnRecommendAdapterListener(OnRecommendAdapterListener l) {
        this.onRecommendAdapterListener = l;
    }

    public interface OnRecommendAdapterListener {
        void onitemClick(SheetMusicListBean sheetMusicListBean);
    }

    /**
     * Stores the id and redraws all rows, because both the old and the new current rows need their
     * audio icon refreshed.
     */
    public void setUI(int currentSheetMusic) {
        this.currentId = currentSheetMusic;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SheetMusicListBean listBean = recommendMiscBena.get(position);

        // A null entry is skipped: nothing in the row is bound and no click streams are attached.
        if (listBean == null) {
            return;
        }

        holder.ratingbar.setRating(listBean.getStar());

        Creator creator = listBean.getCreator();
        // The creator name goes into two views: publisher_tv gets it as is, and tv_creator_name
        // gets an empty string when the name is null or empty.
        if (creator != null) {
            holder.publisher_tv.setText(listBean.getCreator().getName());
            holder.tv_creator_name.setText(TextUtils.isEmpty(listBean.getCreator().getName()) ?
                    "" : listBean.getCreator().getName());
        }


        // Type 1 is labelled staff notation (五线谱) and type 2 numbered notation (简谱); type 3
        // follows the instrument, where 1 gives staff and anything else gives numbered. Other
        // types leave the label unchanged.
        if (listBean.getType() == 1) {

            holder.type_tv.setText("五线谱");

        } else if (listBean.getType() == 2) {

            holder.type_tv.setText("简谱");
        } else if (listBean.getType() == 3) {

            if (instrument == 1) {
                holder.type_tv.setText("五线谱");
            } else {
                holder.type_tv.setText("简谱");
            }

        }

        if (listBean.getAuthor() != null) {
            // An empty author name gives an empty line instead of the "演唱：" prefix on its own.
            holder.author_tv.setText(TextUtils.isEmpty(listBean.getAuthor().getName()) ? "" : "演唱：" + listBean.getAuthor().getName());
        }

        holder.play_count_tv.setText(listBean.getViews_count());
        holder.music_name_tv.setText(listBean.getTitle());
        // The key gets the suffix 调, so "C" becomes "C调"; with no key the view is set to GONE and
        // takes no space.
        if (!TextUtils.isEmpty(listBean.getScore_key())) {
            holder.tv_diao.setText(listBean.getScore_key() + "调");
            holder.tv_diao.setVisibility(View.VISIBLE);
        } else {
            holder.tv_diao.setVisibility(View.GONE);
        }

        // The active icon appears only for the current sheet while the player's getPlayState()
        // returns 2; any other state, or any other row, gets the grey icon.
        if (currentId == listBean.getId()) {
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
                holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio);
            } else {
                holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio_hui);
            }
        } else {
            holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio_hui);
        }

        // Row and publisher taps pass at most one per second; the video, audio and favourite
        // buttons below use a 400 ms window.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> notifyItemClick(listBean, v));

        RxView.clicks(holder.publisher_ll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> openPersonalCenter(listBean, v));

        RequestOptions options = new RequestOptions();
        // Expects getCover() to be non-null; default options are applied.
        Glide.with(context).load(listBean.getCover().getUrl()).apply(options).into(holder.music_avater_iv);

        // isUser never changes after construction, so the line is either hidden in all rows or
        // left as inflated.
        if (!isUser) {
            holder.line_fl.setVisibility(View.GONE);
        }

        // Any non-empty level shows both VIP markers; StringUtils.isEmpty treats both null and ""
        // as empty.
        if (StringUtils.isEmpty(listBean.getLevel())) {
            holder.vip_icon_iv.setVisibility(View.GONE);
            holder.iv_vip.setVisibility(View.GONE);
        } else {
            holder.vip_icon_iv.setVisibility(View.VISIBLE);
            holder.iv_vip.setVisibility(View.VISIBLE);
        }

        //是否有视频
        if (listBean.getVideo() == null) {
            // Only the visibility depends on the video; the click stream below is still
            // subscribed, and playVideo checks for a video again.
            holder.ll_video.setVisibility(View.GONE);
        } else {
            holder.ll_video.setVisibility(View.VISIBLE);
        }
        RxView.clicks(holder.ll_video).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> playVideo(listBean, v));

        RxView.clicks(holder.ll_audio).throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> playAudio(listBean, v));

        // The favourite icon mirrors isIn_collection, which toggleCollection flips before
        // redrawing.
        if(listBean.isIn_collection()){
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc_true);
        }else {
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc);
        }
        RxView.clicks(holder.ll_sc).throttleFirst(400,TimeUnit.MILLISECONDS).subscribe(v-> toggleCollection(listBean,v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recomment_sheet_music, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView music_avater_iv;
        public TextView music_name_tv;
        public TextView author_tv;
        public TextView play_count_tv;
        public TextView type_tv;
        public TextView publisher_tv;
        public LinearLayout publisher_ll;
        public ImageView vip_icon_iv;
        public ImageView iv_vip;
        public FrameLayout line_fl;
        private LinearLayout ll_video;
        private LinearLayout ll_audio;
        public TextView tv_creator_name;
        private RatingBar ratingbar;
        private LinearLayout ll_sc;
        private ImageView iv_sc;
        private TextView tv_diao;
        private ImageView iv_audio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            vip_icon_iv = itemView.findViewById(R.id.vip_icon_iv);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            music_name_tv = itemView.findViewById(R.id.music_name_tv);
            author_tv = itemView.findViewById(R.id.author_tv);
            play_count_tv = itemView.findViewById(R.id.play_count_tv);
            type_tv = itemView.findViewById(R.id.type_tv);
            publisher_tv = itemView.findViewById(R.id.publisher_tv);
            publisher_ll = itemView.findViewById(R.id.publisher_ll);
            line_fl = itemView.findViewById(R.id.line_fl);
            ll_video = itemView.findViewById(R.id.ll_video);
            ll_audio = itemView.findViewById(R.id.ll_audio);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            tv_creator_name = itemView.findViewById(R.id.tv_creator_name);
            ll_sc = itemView.findViewById(R.id.ll_sc);
            iv_sc = itemView.findViewById(R.id.iv_sc);
            tv_diao = itemView.findViewById(R.id.tv_diao);
            iv_audio = itemView.findViewById(R.id.iv_audio);
        }
    }

    /**
     * The tap is ignored when no listener has been set.
     */
    private void notifyItemClick(SheetMusicListBean listBean, Void v) {
        if (onRecommendAdapterListener != null) {
            onRecommendAdapterListener.onitemClick(listBean);
        }
    }

    private void openPersonalCenter(SheetMusicListBean listBean, Void v) {
        // A row without a creator has no personal center to open, so the tap does nothing.
        if (listBean.getCreator() == null) {
            return;
        }
        // Opens the creator's page by id, using the adapter's context.
        PersonalCenterFragment.startToPersonalCenter(context, listBean.getCreator().getId());
    }

    private void playVideo(SheetMusicListBean listBean, Void v) {

        //视频
        if (listBean.getVideo() == null) {
            // With no video, a toast reports it and nothing is posted.
            ToastUtils.showToast(context, "该曲谱没有视频");
            return;
        }
        // Posts the bean under the tag SEARCHMUSICPLAYVIDEO; whichever subscriber is registered
        // for that tag does the playback.
        EventBus.getDefault().post(listBean, "SEARCHMUSICPLAYVIDEO");
    }

    private void playAudio(SheetMusicListBean listBean, Void v) {

        //音频
        if (listBean.getMid() == null) {
            // A null getMid() counts as no audio; a toast reports it and nothing is posted.
            ToastUtils.showToast(context, "该曲谱没有音频");
            return;
        }
        // Posts the bean under SEARCHMUSICPLAYAUDIO for the audio subscriber.
        EventBus.getDefault().post(listBean, "SEARCHMUSICPLAYAUDIO");
    }

    private void toggleCollection(SheetMusicListBean bean, Void v) {
        // Only the bean's local flag flips; no request is made from here.
        if(bean.isIn_collection()){
            bean.setIn_collection(false);
        }else {
            bean.setIn_collection(true);
        }
        // Redraws every row although only one changed; the rebind sets that row's icon from the
        // flipped flag.
        notifyDataSetChanged();
    }
}
