/*
 * Binds a list of sheet-music items into recommendation rows and routes taps to listener calls,
 * EventBus posts or repository requests. The list, the instrument and the highlighted id are
 * shared adapter state, and setDatas and setId replace them and then redraw every row. A tap on a
 * row goes to the listener registered with setOnRecommendAdapterListener. Taps on video or audio
 * post the bean under a string tag. A tap on the collect area flips the bean's collection flag at
 * once, then calls the system repository and, on success, posts the row position.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician.adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class NewRecommendAdapter extends RecyclerView.Adapter<NewRecommendAdapter.ViewHolder> {
    private Context context;
    private List<SheetMusicListBean> recommendMiscBena;
    /**
     * Read only for type 3 items: 1 shows them as staff notation, and any other value shows
     * numbered notation.
     */
    private int instrument;
    /**
     * Holds the id of the row drawn in highlight colors; it stays 0 until setId is called, so
     * before that only an item whose id is 0 matches.
     */
    private int currentId;
    private boolean isUser;
    /**
     * Has to be set before a row is tapped, because dispatchItemClick calls it directly.
     */
    private OnRecommendAdapterListener onRecommendAdapterListener;


    /**
     * Keeps the caller's list by reference, so later changes to that list appear at the next bind;
     * a null list would make getItemCount throw.
     */
    public NewRecommendAdapter(Context context,boolean isUser,List<SheetMusicListBean> recommendMiscBena,int instrument) {
        this.context = context;
        this.recommendMiscBena=recommendMiscBena;
        this.instrument = instrument;
        this.isUser=isUser;
    }

    @Override
    public int getItemCount() {
        return recommendMiscBena.size();
    }

    /**
     * Replaces the list reference and rebinds every row; pass an empty list rather than null,
     * because getItemCount calls size() on it.
     */
    public void setDatas(List<SheetMusicListBean> recommendMiscBena){
        this.recommendMiscBena=recommendMiscBena;
        notifyDataSetChanged();
    }

    /**
     * Rebinding all rows clears the highlight from the previously selected row and draws it on the
     * row whose id matches.
     */
    public void setId(int currentId) {
        this.currentId = currentId;
        notifyDataSetChanged();
    }

    public void setOnRecommendAdapterListener(OnRecommendAdapterListener onRecommendAdapterListener) {
        this.onRecommendAdapterListener = onRecommendAdapterListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SheetMusicListBean bean = recommendMiscBena.get(position);

        // Type 1 shows staff notation in dark text, type 2 shows numbered notation in lighter
        // text, and type 3 follows the instrument field; any other type leaves whatever text the
        // recycled view last held.
        if (bean.getType()==1){
            holder.type_tv.setText("五线谱");
            holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
        } else if (bean.getType()==2){
            holder.type_tv.setText("简谱");
            holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_969696));
        } else if (bean.getType()==3){
            if (instrument==1){
                holder.type_tv.setText("五线谱");
                holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            } else {
                holder.type_tv.setText("简谱");
                holder.type_tv.setTextColor(context.getResources().getColor(R.color.c_969696));
            }
        }
        // With no author, a recycled view keeps the name from the row it showed before.
        if (null!=bean.getAuthor())
        holder.author_tv.setText(bean.getAuthor().getName());
        holder.play_count_tv.setText(bean.getViews_count());
        holder.music_name_tv.setText(bean.getTitle());
        holder.ratingbar.setRating(bean.getStar());
        if (bean.getCreator()!=null){
            // An empty creator name clears the text, while a missing creator leaves the previous
            // text in place.
            holder.tv_creator_name.setText(TextUtils.isEmpty(bean.getCreator().getName())?"":bean.getCreator().getName());
        }
        // Every bind subscribes again, and throttleFirst lets through only the first tap in each
        // one-second window.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    dispatchItemClick(bean,aVoid);
                });

        RequestOptions options = new RequestOptions();
        // Loads the cover URL with default request options; getCover() has to be non-null here,
        // because its URL is read directly.
        Glide.with(context).load(bean.getCover().getUrl()).apply(options).into(holder.music_avater_iv);

        // Both VIP views are always switched together. They are hidden when StringUtils.isEmpty(level)
        // is true and shown otherwise.
        if (StringUtils.isEmpty(bean.getLevel())) {
            holder.vip_icon_iv.setVisibility(View.GONE);
            holder.iv_vip.setVisibility(View.GONE);
        } else {
            holder.vip_icon_iv.setVisibility(View.VISIBLE);
            holder.iv_vip.setVisibility(View.VISIBLE);
        }

        // Both branches set all six views, so a recycled row never keeps another row's highlight
        // state.
        if (currentId==bean.getId()){
            holder.iv_video.setImageResource(R.mipmap.ic_ms_video);//引用视频图标
            holder.tv_video.setTextColor(Color.parseColor("#6EC5FF"));//蓝色
            holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio);//引用音频图标
            holder.tv_audio.setTextColor(Color.parseColor("#6EC5FF"));//蓝色
            holder.music_name_tv.setTextColor(Color.parseColor("#6EC5FF"));//蓝色
            holder.author_tv.setTextColor(Color.parseColor("#6EC5FF"));//蓝色
        }else {
            holder.iv_video.setImageResource(R.mipmap.ic_ms_video_hui);//引用视频图标
            holder.tv_video.setTextColor(Color.parseColor("#BEBEBE"));//灰色
            holder.iv_audio.setImageResource(R.mipmap.ic_ms_audio_hui);//引用音频图标
            holder.tv_audio.setTextColor(Color.parseColor("#BEBEBE"));//灰色
            holder.music_name_tv.setTextColor(Color.parseColor("#0C0C0C"));//黑色
            holder.author_tv.setTextColor(Color.parseColor("#6E6E6E"));//灰色
        }

        // Only the video area is hidden when its media is missing; the audio area stays visible,
        // and playAudio shows a toast instead.
        if (bean.getVideo() == null) {
            holder.ll_video.setVisibility(View.GONE);
        } else {
            holder.ll_video.setVisibility(View.VISIBLE);
        }

        // The media and collect buttons use a 400 ms throttle, shorter than the one-second
        // throttle on the whole row.
        RxView.clicks(holder.ll_video)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    playVideo(bean,v);
                });

        RxView.clicks(holder.ll_audio)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    playAudio(bean,v);
                });

        RxView.clicks(holder.ll_sc)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // The position is captured when the row is bound, so the value posted later is
                    // the index the row had at its last bind.
                    toggleCollection(bean,position,v);
                });

    }

    /**
     * Passes the bean straight to the listener and ignores the Void click value.
     */
    private void dispatchItemClick(SheetMusicListBean bean, Void v) {
        onRecommendAdapterListener.onitemClick(bean);
    }

    private void playVideo(SheetMusicListBean bean, Void v) {
        //没有视频
        if (bean.getVideo()==null){
            ToastUtils.showToast(context,"该曲谱没有视频");
        }else {
            // Posts the whole bean under this tag for any subscriber registered on it.
            EventBus.getDefault().post(bean, "MUSICPLAYVIDEORECOMMEND");
        }
    }

    private void playAudio(SheetMusicListBean bean, Void view) {
        if (bean.getAudio() == null) {
            ToastUtils.showToast(context,"该曲谱没有音频");
        } else {
            EventBus.getDefault().post(bean, "MUSICPLAYAUDIORECOMMEND");
        }
    }

    /**
     * Flips the local flag first, then sends the delete or add request. On success a toast is
     * shown and the position is posted under UPDATASHOUCANG.
     */
    private void toggleCollection(SheetMusicListBean bean,int position, Void view) {
        if (bean.isIn_collection()){
            bean.setIn_collection(false);
            // bean.getId() + "" converts the numeric id into the string the repository expects, so
            // an id of 42 is sent as "42".
            AppApplication.getContext().getSystemRepository().deleteDefaultMusic(bean.getId() + "",null)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showToast(context,"取消收藏曲谱成功");
                            EventBus.getDefault().post(position, "UPDATASHOUCANG");
                        }
                    });
        }else {
            bean.setIn_collection(true);
            AppApplication.getContext().getSystemRepository().addDefaultMusic(bean.getId() + "",null)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showToast(context,"已收藏到默认歌单");
                            EventBus.getDefault().post(position, "UPDATASHOUCANG");
                        }
                    });
        }
        // Runs right after subscribing, so the rows rebind with the flipped flag while the request
        // may still be in flight.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; with false, the row is not attached
        // here and the RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recomment_sheet_music_new, parent, false));
    }

    /**
     * Callback for a tap on a whole row; taps on the video, audio and collect areas bypass it and
     * go through EventBus or the repository.
     */
    public interface OnRecommendAdapterListener{
        void onitemClick(SheetMusicListBean bean);
    }

   /**
    * Looks up every child view once when the holder is created, so each bind reuses these
    * references.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {

       public ImageView music_avater_iv;
       public ImageView vip_icon_iv;
       public ImageView iv_vip;
       public TextView music_name_tv;
       public TextView author_tv;
       public TextView play_count_tv;
       public TextView type_tv;

        private RatingBar ratingbar;
        public TextView tv_creator_name;
        private LinearLayout ll_audio;
        private LinearLayout ll_video;

        private ImageView iv_audio;
        private TextView tv_audio;
        private ImageView iv_video;
        private TextView tv_video;

        /**
         * Tap target wired to toggleCollection during binding.
         */
        private LinearLayout ll_sc;

        public ViewHolder(@NonNull View view) {
            super(view);
            music_avater_iv = view.findViewById(R.id.music_avater_iv);
            vip_icon_iv = view.findViewById(R.id.vip_icon_iv);
            iv_vip = view.findViewById(R.id.iv_vip);
            music_name_tv = view.findViewById(R.id.music_name_tv);
            author_tv = view.findViewById(R.id.author_tv);
            play_count_tv = view.findViewById(R.id.play_count_tv);

            type_tv=view.findViewById(R.id.type_tv);

            ratingbar = view.findViewById(R.id.ratingbar);
            tv_creator_name = view.findViewById(R.id.tv_creator_name);
            ll_audio = view.findViewById(R.id.ll_audio);
            ll_video = view.findViewById(R.id.ll_video);

            iv_audio = view.findViewById(R.id.iv_audio);
            tv_audio = view.findViewById(R.id.tv_audio);
            iv_video = view.findViewById(R.id.iv_video);
            tv_video = view.findViewById(R.id.tv_video);

            ll_sc = view.findViewById(R.id.ll_sc);
        }
    }
}
