/*
 * Renders a feed entry that has no images or video, adding a music-score block, an audio-recording
 * block and a knowledge card on top of the base item's binding. convert() sets text and visibility
 * for each block from the bean. It also wires throttled click streams that open the score or
 * knowledge screen, start playback, or pass the row tap to a registered RlItemClick. playMusic()
 * stores the row's play and stop icons in two fields, and pause() later flips those same icons
 * back, so pause only affects the row whose play button was pressed last.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

public class DynamicListItemForZeroImage extends DynamicListBaseItem {
    private Context context;
    public DynamicListItemForZeroImage(Context context) {
        super(context);
        this.context = context;
        // Detached placeholder views give pause() non-null targets before any play button is
        // tapped; playMusic() replaces them with the real row icons.
        currentPlayImagev = new ImageView(context);
        currentPauseImagev = new ImageView(context);
    }

    /**
     * Chooses the screen from the score type: 1 opens SheetMusicActivity, 2 opens
     * SheetDiziActivity, and any other type or a missing score does nothing. The Void argument is
     * the RxView click event and is not used.
     */
    private void openMusicScore(DynamicDetailBean data, Void aVoid) {
        if (data.getMusic_score() != null) {
            SheetMusicListBean music_score = data.getMusic_score();
            if (music_score.getType() == 1) {
                SheetMusicActivity.startSheetMusic(context, music_score);
            } else if (music_score.getType() == 2) {
                SheetDiziActivity.startSheetDizi(context, music_score);
            }

        }

    }
    /**
     * Same type dispatch as openMusicScore, but bound to the ll_name block instead of the compact
     * tv_music_name2 title.
     */
    private void openMusicScoreFromName(DynamicDetailBean data, Void aVoid) {
        if (data.getMusic_score() != null) {
            SheetMusicListBean music_score = data.getMusic_score();
            if (music_score.getType() == 1) {
                SheetMusicActivity.startSheetMusic(context, music_score);
            } else if (music_score.getType() == 2) {
                SheetDiziActivity.startSheetDizi(context, music_score);
            }

        }
    }
    /**
     * Row-tap callback; while it is null, taps on rl_item do nothing.
     */
    public RlItemClick RlItemClick;

    public com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListItemForZeroImage.RlItemClick getRlItemClick() {
        return RlItemClick;
    }
    /**
     * If PermissionUtils.isGrantedDrawOverlays() is false, initWindowView() runs instead, and the icons and playback
     * stay as they are.
     */
    private void playMusic(ViewHolder holder, DynamicDetailBean data, Void aVoid) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            // Shows the stop icon, then keeps both views so that a later pause() can swap them
            // back on this row.
            holder.setVisible(R.id.iv_music_start, View.GONE);
            holder.setVisible(R.id.iv_music_stop, View.VISIBLE);
            currentPlayImagev = ((ImageView) holder.getView(R.id.iv_music_start));
            currentPauseImagev = (ImageView) holder.getView(R.id.iv_music_stop);
            // The score is saved on the application first, and the player is given the value read
            // back from there.
            AppApplication.getContext().saveCurrentMusicData(data.getMusic_score());
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }

    }
    /**
     * The constructor context is cast to Activity, so this item has to be built with an Activity
     * for the knowledge card to open.
     */
    private void openKnowledge(DynamicDetailBean data, Void aVoid) {
        CauseDetailActivity.startActivitys((Activity) context, data.getKnowledge());
    }

    private ImageView currentPlayImagev;
    private ImageView currentPauseImagev;
    /**
     * Receives taps on the whole row, together with the bean, the adapter position and the holder.
     */
    public interface RlItemClick{
        void itemClick(DynamicDetailBean data, int position, ViewHolder holder);

    }

    /**
     * Makes the play icon visible and hides the stop icon on the views captured by the last
     * playMusic(); before any play, only the detached placeholders change.
     */
    public void pause(){



        if (currentPlayImagev != null && currentPauseImagev != null) {
            currentPauseImagev.setVisibility(View.GONE);
            currentPlayImagev.setVisibility(View.VISIBLE);
        }
    }
    public void setRlItemClick(DynamicListItemForZeroImage.RlItemClick RlItemClick) {
        this.RlItemClick = RlItemClick;
    }
    /**
     * Runs the base binding first, then each block. Later steps override visibility set earlier:
     * for example, ll_name is shown in the score block but hidden again when an audio clip is also
     * present.
     */
    @Override
    public void convert(final ViewHolder holder, final DynamicDetailBean dynamicBean, final DynamicDetailBean dynamicDetailBean, final int position, int realPos) {
        super.convert(holder, dynamicBean, dynamicDetailBean, position, realPos);
        if (dynamicBean != null && dynamicBean.getQATopicListBean() != null) {
            // Topic id 1 shows the iv_qixi badge on a pink-tinted background. Any other topic, or
            // no topic, resets both, so a recycled holder does not keep the previous row's look.
            if (dynamicBean.getqATopicListBean().getId() == 1) {
                holder.setVisible(R.id.iv_qixi, View.VISIBLE);
                holder.setBackgroundColor(com.jalsaren.mp.R.id.llall, Color.parseColor("#FFEDEC"));
            } else {
                holder.setVisible(R.id.iv_qixi, View.GONE);
                holder.setBackgroundColor(com.jalsaren.mp.R.id.llall, Color.parseColor("#FFFFFF"));
            }
        } else {
            holder.setVisible(R.id.iv_qixi, View.GONE);
            holder.setBackgroundColor(com.jalsaren.mp.R.id.llall, Color.parseColor("#FFFFFF"));

        }

        // Every bind resets to the play icon, so a recycled row never shows a stop icon left from
        // another entry.
        holder.setVisible(R.id.iv_music_start, View.VISIBLE);
        holder.setVisible(R.id.iv_music_stop, View.GONE);
        if (dynamicBean.getMusic_score() != null) {
            holder.setText(R.id.tv_music_name, dynamicBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_name2, dynamicBean.getMusic_score().getTitle());
            // A missing author gives an empty author line, and a missing cover passes null to
            // Glide.
            holder.setText(R.id.tv_music_authur, dynamicBean.getMusic_score().getAuthor() != null ? dynamicBean.getMusic_score().getAuthor().getName() : "");

            RequestOptions options = new RequestOptions();
            // Center-crops the cover, then rounds its corners with a 6dp radius converted to
            // device pixels.
            options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6f)));
            Glide.with(context).load(dynamicBean.getMusic_score().getCover() != null ? dynamicBean.getMusic_score().getCover().getUrl() : null)
                    .apply(options)
                    .into(((ImageView) holder.getView(R.id.iv_music)));
            holder.setVisible(R.id.ll_name, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_name, View.GONE);
        }

        if (dynamicBean.getAudio() != null && dynamicBean.getAudio().getResource() != null) {
            holder.setText(R.id.tv_record_duration, dynamicBean.getAudio().getDuration());
            holder.setVisible(R.id.ll_yp, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_yp, View.GONE);
        }
        // When both an audio clip and a score exist, the single-line title tv_music_name2 replaces
        // the ll_name block. Otherwise ll_name follows whether a score exists.
        if (dynamicBean.getAudio() != null && dynamicBean.getAudio().getResource() != null && dynamicBean.getMusic_score() != null) {
            holder.setVisible(R.id.tv_music_name2, View.VISIBLE);
            holder.setVisible(R.id.ll_name, View.GONE);

        } else {
            holder.setVisible(R.id.tv_music_name2, View.GONE);
            if (dynamicBean.getMusic_score() != null) {
                holder.setVisible(R.id.ll_name, View.VISIBLE);
            } else {
                holder.setVisible(R.id.ll_name, View.GONE);
            }
        }
        // Each bind subscribes new click streams. throttleFirst keeps only the first click in each
        // 400 ms window, so a quick double tap opens a single screen.
        RxView.clicks(holder.getView(R.id.tv_music_name2))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openMusicScore(dynamicBean, aVoid));
        RxView.clicks(holder.getView(R.id.ll_name))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openMusicScoreFromName(dynamicBean, aVoid));
        // The listener is looked up through getRlItemClick() at tap time, so a callback set after
        // binding still receives taps.
        holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRlItemClick() != null) {
                    getRlItemClick().itemClick(dynamicBean, position, holder);
                }

            }
        });
        RxView.clicks(holder.getView(R.id.iv_music_start))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playMusic(holder, dynamicBean, aVoid));


        if (dynamicBean.getKnowledge() != null) {
            // When mDynamicType is kown_comment the knowledge card stays hidden, although its
            // title and cover are still bound.
            if (!TextUtils.isEmpty(mDynamicType) && ("kown_comment".equals(mDynamicType))) {
                holder.setVisible(R.id.ll_kc, View.GONE);
            } else {
                holder.setVisible(R.id.ll_kc, View.VISIBLE);
            }
            holder.setText(R.id.tv_kc_name, dynamicBean.getKnowledge().getTitle());

            RequestOptions options = new RequestOptions();
            options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6f)));
            // Without a cover, the local ico_knowledge image is loaded instead.
            Glide.with(context)
                    .load(dynamicBean.getKnowledge().getCover() != null ? dynamicBean.getKnowledge().getCover().getUrl() : R.mipmap.ico_knowledge)
                    .apply(options)
                    .into(((ImageView) holder.getView(R.id.iv_kc)));
        } else {
            holder.setVisible(R.id.ll_kc, View.GONE);
        }
        // Allows one click per second. Stream errors go to printStackTrace instead of RxJava's
        // default error handling.
        RxView.clicks(holder.getView(R.id.ll_kc))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openKnowledge(dynamicBean, aVoid)
                        , Throwable::printStackTrace);
    }

    /**
     * Matches in two cases. The first is a marked feed whose source is not -1000, with no images,
     * no video and no forwarded letter. The second is an unmarked entry with a positive id. The
     * forward delegates use the first condition except that they require a letter.
     */
    @Override
    public boolean isForViewType(DynamicDetailBean dynamicDetailBeanV2, int position) {
        Letter mLetter = dynamicDetailBeanV2.getMLetter();
        return ((dynamicDetailBeanV2.getFeed_mark() != null
                && dynamicDetailBeanV2.getFeed_from() != -1000
                && (dynamicDetailBeanV2.getImages() == null || dynamicDetailBeanV2.getImages().isEmpty())
                && dynamicDetailBeanV2.getVideo() == null
                && mLetter == null) || (dynamicDetailBeanV2.getFeed_mark() == null
                && dynamicDetailBeanV2.getId() != null
                && dynamicDetailBeanV2.getId() > 0));
    }
}
