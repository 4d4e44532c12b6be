/*
 * Binds a four-image feed item in two columns on top of DynamicListBaseItem's common binding.
 * convert calls the base binding, then initImageView for the four siv_ slots. It then sets the
 * topic tint, the music title views and the knowledge card from the same bean. Click streams call
 * private methods that open a score screen by type, start playback via the application's current
 * music data, or open the knowledge detail, all through the stored context.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

public class DynamicListItemForFourImage extends DynamicListBaseItem {

    /**
     * The constructor's context, used for Glide and activity starts; openKnowledge casts it to
     * Activity.
     */
    private Context context;

    public DynamicListItemForFourImage(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_four_image;
    }

    @Override
    public int getImageCounts() {
        // Four, one for each of the siv_0 to siv_3 slots set in convert.
        return 4;
    }

    @Override
    public int getCurrenCloums() {
        // Two columns, unlike the five- and eight-image items, which use three.
        return 2;
    }

    /**
     * Routes by score type: 1 starts SheetMusicActivity, 2 starts SheetDiziActivity, and anything
     * else, or no score, does nothing.
     */
    private void openMusicScore(DynamicDetailBean dynamicBean, Void aVoid) {
        if (dynamicBean.getMusic_score() != null) {
            SheetMusicListBean musicListBean = dynamicBean.getMusic_score();
            if (musicListBean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(context, musicListBean);
            } else if (musicListBean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(context, musicListBean);
            }
        }
    }

    /**
     * Same body as openMusicScore, so the two clicks bound to them in convert open the same
     * screen.
     */
    private void openMusicScoreDetail(DynamicDetailBean dynamicBean, Void aVoid) {
        if (dynamicBean.getMusic_score() != null) {
            SheetMusicListBean musicListBean = dynamicBean.getMusic_score();
            if (musicListBean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(context, musicListBean);
            } else if (musicListBean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(context, musicListBean);
            }
        }
    }
    private void playMusic(DynamicDetailBean dynamicBean, Void aVoid) {
        // When overlay permission has not been granted, the base class's initWindowView is called
        // and no music starts.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            // The save must come before the read on the next line, because playMusicList is given
            // the application's current music data, not this bean's score.
            AppApplication.getContext().saveCurrentMusicData(dynamicBean.getMusic_score());
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    private void      openKnowledge(DynamicDetailBean musicBean, Void aVoid) {
        // Requires an Activity context; any other context type throws ClassCastException here.
        CauseDetailActivity.startActivitys((Activity) context, musicBean.getKnowledge());
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean dynamicBean2, int position, int dataSize) {
        // The base class's shared binding runs before the image slots and extras below.
        super.convert(holder, dynamicBean, dynamicBean2, position, dataSize);
        // All four slots pass 1 as the value after their index, unlike the five- and eight-image
        // items, where some slots pass 2.
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_0), dynamicBean, 0, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_1), dynamicBean, 1, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_2), dynamicBean, 2, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_3), dynamicBean, 3, 1);
        // Topic with id 1 gets its badge and a highlighted background
        if(dynamicBean!=null&&dynamicBean.getQATopicListBean()!=null) {
            if (dynamicBean.getqATopicListBean().getId() == 1) {
                holder.setVisible(R.id.iv_qixi, View.VISIBLE);
                holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFEDEC"));
            } else {
                holder.setVisible(R.id.iv_qixi, View.GONE);
                holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFFFFF"));
            }
        }else{
            // Without a topic, the badge is hidden and the background is set to white, which also
            // clears any tint from the holder's earlier use.
            holder.setVisible(R.id.iv_qixi, View.GONE);
            holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFFFFF"));
        }

        if (dynamicBean.getMusic_score() != null) {
            holder.setText(R.id.tv_music_name, dynamicBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_name2, dynamicBean.getMusic_score().getTitle());
            // An author without a name source falls back to an empty string instead of leaving the
            // previous text.
            holder.setText(R.id.tv_music_authur, dynamicBean.getMusic_score().getAuthor() != null ? dynamicBean.getMusic_score().getAuthor().getName() : "");
            Glide.with(context).load(dynamicBean.getMusic_score().getCover() != null ? dynamicBean.getMusic_score().getCover().getUrl() : null).into(((ImageView) holder.getView(R.id.iv_music)));
            holder.setVisible(R.id.ll_name, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_name, View.GONE);
        }

        // This comes after the block above, so ll_name is GONE either way, and a score's title
        // appears only in tv_music_name2.
        if (dynamicBean.getMusic_score() != null) {
            holder.setVisible(R.id.tv_music_name2, View.VISIBLE);
            holder.setVisible(R.id.ll_name, View.GONE);
        } else {
            holder.setVisible(R.id.tv_music_name2, View.GONE);
            holder.setVisible(R.id.ll_name, View.GONE);
        }
        // Here ll_name leads to openMusicScore and tv_music_name2 to openMusicScoreDetail, the
        // reverse of the other items; the two methods have identical bodies. Each stream takes the
        // first click and drops others for 400 ms.
        RxView.clicks(holder.getView(R.id.ll_name)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicScore(dynamicBean, aVoid));
        RxView.clicks(holder.getView(R.id.tv_music_name2)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicScoreDetail(dynamicBean, aVoid));
        // The play button shares the 400 ms window; for example, taps at 0 and 390 ms give one
        // playMusic call.
        RxView.clicks(holder.getView(R.id.iv_music_start)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playMusic(dynamicBean, aVoid));

        if (dynamicBean.getKnowledge() != null) {
            holder.setVisible(R.id.ll_kc, View.VISIBLE);
            // The title is set only on this branch; a hidden card keeps whatever text it had.
            holder.setText(R.id.tv_kc_name, dynamicBean.getKnowledge().getTitle());
            RequestOptions options = new RequestOptions();
            // Center-crop, then round the corners by 6 dp in pixels, which is about 9 px at
            // density 1.5 after rounding.
            options.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6)));
            // A null cover loads the ico_knowledge mipmap in place of a URL.
            Glide.with(context).load(dynamicBean.getKnowledge().getCover() != null ? dynamicBean.getKnowledge().getCover().getUrl() : R.mipmap.ico_knowledge).apply(options).into((ImageView) holder.getView(R.id.iv_kc));
        } else {
            holder.setVisible(R.id.ll_kc, View.GONE);
        }
        // One-second throttle with an error callback that prints the stack trace; the music click
        // streams above pass no such callback.
        RxView.clicks(holder.getView(R.id.ll_kc)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openKnowledge(dynamicBean, aVoid), Throwable::printStackTrace);
    }

}
