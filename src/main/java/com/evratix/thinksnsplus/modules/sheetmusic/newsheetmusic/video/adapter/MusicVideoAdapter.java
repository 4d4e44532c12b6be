/*
 * Shows video posts as cards. Each card has a cover image of random height, an optional
 * sheet-music cover and title, text with emoji names replaced, the author's avatar and name, and a
 * like checkbox with its count. mHeight holds one height per list position and is rebuilt when
 * setData replaces the list. A card tap stops MusicPlayMIDView and opens a video screen, and the
 * sheet-music row opens a score screen chosen by type. The avatar opens the author's profile, and
 * like toggles are only posted on the event bus.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public  class MusicVideoAdapter extends RecyclerView.Adapter<MusicVideoAdapter.MusicVideoViewHolder>{

    private Context context;
    private List<DynamicDetailBean> list;
    /**
     * Cover heights indexed by position: each is 300 plus Math.random() times 300, truncated, so
     * it falls in 300 to 599; a random value of 0.5 gives 450.
     */
    private List<Integer> mHeight;
    /**
     * Read once when the adapter is created; content() skips replacement when this is null or
     * empty.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    public MusicVideoAdapter(Context context, List<DynamicDetailBean> list) {
        this.context = context;
        this.list = list;
        mHeight = new ArrayList<>();
        // A null list leaves mHeight empty, and getItemCount then reports zero.
        for (int i = 0; list != null && i < list.size(); i++) {
            mHeight.add((int)(300+Math.random()*300));
        }
    }

    public MusicVideoAdapter(Context context) {
        this.context = context;
        mHeight = new ArrayList<>();
        // With no list given, ten heights are prepared while list stays null, so nothing shows
        // until setData is called.
        for (int i=0; i < 10; i++) {
            mHeight.add((int)(300+Math.random()*300));
        }
    }

    @Override
    @NonNull
    public   MusicVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ms_video,parent,false);
        MusicVideoViewHolder testViewHolder = new MusicVideoViewHolder(view);
        return testViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull  MusicVideoViewHolder holder, int position) {
        DynamicDetailBean dynamicDetailBean=list.get(position);
        if (dynamicDetailBean == null){
            // A null entry leaves the recycled holder showing whatever it last displayed.
            return;
        }
        ViewGroup.LayoutParams lp = holder.music_avater_iv.getLayoutParams();
        // The height is fixed per position, so an item keeps the same height when rebound until
        // setData draws new ones.
        lp.height = mHeight.get(position);
        holder.music_avater_iv.setLayoutParams(lp);

        SheetMusicListBean sheetMusicListBean = dynamicDetailBean.getMusic_score();
        // Without a music score the cover and title views are not touched, so a reused holder
        // keeps the previous item's content.
        if (sheetMusicListBean!=null) {
            //加载图片
            Glide.with(context).load(sheetMusicListBean.getCover().getUrl()).apply(new RequestOptions())
                    .into(holder.iv_music);
            holder.tv_qp_name.setText(sheetMusicListBean.getTitle());
        }
        holder.tv_content.setText(content(dynamicDetailBean.getFeed_content()));
        loadUserAvatar(holder,dynamicDetailBean);
        holder.tv_name.setText(dynamicDetailBean.getUserInfoBean().getName());
        // The listener is cleared first so that setChecked on a recycled holder does not post a
        // like event.
        holder.iv_zan.setOnCheckedChangeListener(null);
        holder.iv_zan.setChecked(dynamicDetailBean.getHas_digg());
        // A zero count shows the digg_emty_str string; any other count goes through
        // ConvertUtils.numberConvert.
        String zancount = dynamicDetailBean.getFeed_digg_count() == 0 ? context.getResources().getString(R.string.digg_emty_str) : ConvertUtils.numberConvert(dynamicDetailBean.getFeed_digg_count());
        holder.tv_zan_num.setText(zancount);

        //加载图片
        Glide.with(context).load(dynamicDetailBean.getVideo().getCover().getUrl()).apply(new RequestOptions())
                .into(holder.music_avater_iv);

        holder.constraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayMIDView.getInstance().stopPlyay();
                ArrayList<DynamicDetailBean> listVideo = new ArrayList<>();
                listVideo.add(dynamicDetailBean);
                // Only the tapped post is passed, as a one-item list.
                VideoListActivity.startVideoListActivity(context, listVideo, "dynamicdetail", 0, 0, 0, 0);
            }
        });

        holder.iv_zan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The new checked state is not written to the bean here; the whole bean is posted
                // under the MUSICVIDEOZAN tag, and the adapter changes neither the count nor
                // has_digg.
                EventBus.getDefault().post(dynamicDetailBean, "MUSICVIDEOZAN");
            }
        });
        // throttleFirst keeps only the first click in each 400 ms window, so a double tap opens
        // one score screen.
        RxView.clicks(holder.ll_name).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            openMusicScore(dynamicDetailBean,sheetMusicListBean, aVoid);
        });
    }

    /**
     * 打开谱曲详情
     * @param dynamicDetailBean
     */
    private void openMusicScore(DynamicDetailBean dynamicDetailBean,SheetMusicListBean sheetMusicListBean, Void aVoid) {
        // The score used is the one read at bind time. Type 1 opens SheetMusicActivity, type 2
        // opens SheetDiziActivity, and any other type does nothing.
        if (dynamicDetailBean.getMusic_score() != null) {
            if(sheetMusicListBean.getType()==1){
                SheetMusicActivity.startSheetMusic(context, sheetMusicListBean);
            }else if (sheetMusicListBean.getType()==2){
                SheetDiziActivity.startSheetDizi(context, sheetMusicListBean);
            }

        }
    }

    /**
     * 打开用户中心
     * @param dynamicDetailBean
     */
    private void openUserCenter(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        PersonalCenterFragment.startToPersonalCenter(context, dynamicDetailBean.getUserInfoBean());
    }

    // 把文本中的 [名称] 替换为对应的表情字符
    private String content(String feed_content){
        // Each emoji name is tried in list order and every occurrence is replaced: for an entry
        // named smile, both markers in "x [smile] y [smile]" become that entry's glyph. Null or
        // empty text is returned as is.
        if(!TextUtils.isEmpty(feed_content) && emojiList!=null && emojiList.size()>0){
            for (int i = 0; i < emojiList.size(); i++) {
                if (feed_content.contains("["+emojiList.get(i).getName()+"]")){
                    feed_content = feed_content.replace("["+emojiList.get(i).getName()+"]",emojiList.get(i).getGlyph());
                }
            }
        }
        return feed_content;
    }

    private void  loadUserAvatar(MusicVideoViewHolder holder,DynamicDetailBean mDynamicBean){
        // Any exception here is swallowed. If loading the avatar throws, the click handler is
        // never attached, but the rest of the bind still runs.
        try {
            ImageUtils.loadUserHead(mDynamicBean.getUserInfoBean(), holder.iv_headpic, false,0,0,0,false);
            setUserInfoClick(holder.iv_headpic, mDynamicBean);
        }catch (Exception e){
        }

    }

    /**
     * 点击查看用户信息
     *
     * @param headPic
     * @param mDynamicBean
     */
    private void setUserInfoClick(View headPic, DynamicDetailBean mDynamicBean) {
        // Clicks within one second of an accepted click are dropped; errors in the stream are
        // printed, not rethrown.
        RxView.clicks(headPic).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            openUserCenter(mDynamicBean, aVoid);
        }, Throwable::printStackTrace);
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MusicVideoViewHolder extends RecyclerView.ViewHolder{

        private CustomRoundImageVIew music_avater_iv;
        private ConstraintLayout constraint;
        private ImageView iv_music;
        private TextView tv_qp_name;
        private TextView tv_name;
        private UserAvatarView iv_headpic;
        private TextView tv_content;
        private CheckBox iv_zan;
        private TextView tv_zan_num;
        private LinearLayout ll_name;

        public MusicVideoViewHolder(@NonNull View itemView) {
            super(itemView);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            constraint = itemView.findViewById(R.id.constraint);
            iv_music = itemView.findViewById(R.id.iv_music);
            tv_qp_name = itemView.findViewById(R.id.tv_qp_name);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_zan = itemView.findViewById(R.id.iv_zan);
            tv_zan_num = itemView.findViewById(R.id.tv_zan_num);
            ll_name = itemView.findViewById(R.id.ll_name);
        }
    }

    public void setData(List<DynamicDetailBean> list) {
        this.list=list;
        // Clearing and refilling keeps one height per item. The new list must not be null, since
        // its size is read, and notifyDataSetChanged redraws every row with the new heights.
        mHeight.clear();
        for (int i=0; i < this.list.size(); i++) {
            mHeight.add((int)(300+Math.random()*300));
        }
        notifyDataSetChanged();
    }
}
