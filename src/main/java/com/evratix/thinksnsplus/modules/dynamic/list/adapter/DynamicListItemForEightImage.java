/*
 * Binds a feed item with up to eight images on top of the shared binding in DynamicListBaseItem,
 * plus an optional topic badge, a sheet-music strip and a knowledge card. convert first runs the
 * base binding and then hands each of the eight siv_ slots to initImageView. After that it sets
 * the topic tint, the music views and the knowledge views, all from the same DynamicDetailBean.
 * Click streams set up in convert call the private methods. These open a score screen chosen by
 * score type, start playback through the application's current music data, or open the knowledge
 * detail. The stored context serves all of them for Glide loads and activity starts.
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

public class DynamicListItemForEightImage extends DynamicListBaseItem {

    /**
     * Kept from the constructor for Glide and activity launches; openKnowledge casts it to
     * Activity, so this item must be built with an Activity context or a knowledge click throws
     * ClassCastException.
     */
    private Context context;

    public DynamicListItemForEightImage(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_eight_image;
    }

    @Override
    public int getImageCounts() {
        // Matches the eight slots, siv_0 through siv_7, that convert binds.
        return 8;
    }

    @Override
    public int getCurrenCloums() {
        // This layout uses three columns, as the five-image item does; the four-image item uses
        // two.
        return 3;
    }

    /**
     * Picks the screen by score type: 1 starts SheetMusicActivity and 2 starts SheetDiziActivity.
     * A null score or any other type does nothing. The Void argument is the click event and is not
     * read.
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
     * Same dispatch as openMusicScore, reached from the ll_name click instead of tv_music_name2.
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
        // Without draw-over-other-apps permission the base class's initWindowView runs instead,
        // and nothing is played on this click.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            // The score is saved on the application first and then read back, so playMusicList
            // gets the list the application now holds as current, not the bean passed here.
            AppApplication.getContext().saveCurrentMusicData(dynamicBean.getMusic_score());
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    private void      openKnowledge(DynamicDetailBean musicBean, Void aVoid) {
        // getKnowledge is passed straight to the detail screen without a null check of its own.
        CauseDetailActivity.startActivitys((Activity) context, musicBean.getKnowledge());
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean dynamicBean2, int position, int dataSize) {
        // The shared views are bound by DynamicListBaseItem before this layout's own slots and
        // extras are set.
        super.convert(holder, dynamicBean, dynamicBean2, position, dataSize);
        // Each call passes the slot's image index, 0 to 7, and a second value read by
        // initImageView; slots 3 and 4 pass 2, and the other six pass 1.
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_0), dynamicBean, 0, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_1), dynamicBean, 1, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_2), dynamicBean, 2, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_3), dynamicBean, 3, 2);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_4), dynamicBean, 4, 2);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_5), dynamicBean, 5, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_6), dynamicBean, 6, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_7), dynamicBean, 7, 1);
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
            // Both non-matching paths reset the badge and background, so a reused holder that last
            // showed topic 1 loses the tint.
            holder.setVisible(R.id.iv_qixi, View.GONE);
            holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFFFFF"));
        }

        if (dynamicBean.getMusic_score() != null) {
            holder.setText(R.id.tv_music_name, dynamicBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_name2, dynamicBean.getMusic_score().getTitle());
            // A missing author yields an empty string, which overwrites any name left from an
            // earlier bind of this holder.
            holder.setText(R.id.tv_music_authur, dynamicBean.getMusic_score().getAuthor() != null ? dynamicBean.getMusic_score().getAuthor().getName() : "");
            Glide.with(context).load(dynamicBean.getMusic_score().getCover() != null ? dynamicBean.getMusic_score().getCover().getUrl() : null).into(((ImageView) holder.getView(R.id.iv_music)));
            holder.setVisible(R.id.ll_name, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_name, View.GONE);
        }

        // This runs after the block above, so ll_name ends GONE in both branches, and a score's
        // title shows only through tv_music_name2.
        if (dynamicBean.getMusic_score() != null) {
            holder.setVisible(R.id.tv_music_name2, View.VISIBLE);
            holder.setVisible(R.id.ll_name, View.GONE);
        } else {
            holder.setVisible(R.id.tv_music_name2, View.GONE);
            holder.setVisible(R.id.ll_name, View.GONE);
        }
        // throttleFirst lets the first click through and drops the rest for 400 ms; for example,
        // taps at 0, 150 and 450 ms fire at 0 and 450 only.
        RxView.clicks(holder.getView(R.id.tv_music_name2)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicScore(dynamicBean, aVoid));
        RxView.clicks(holder.getView(R.id.ll_name)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicScoreDetail(dynamicBean, aVoid));
        // The play button gets the same 400 ms throttle; playMusic does not check whether the bean
        // has a score before saving it.
        RxView.clicks(holder.getView(R.id.iv_music_start)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playMusic(dynamicBean, aVoid));

        if (dynamicBean.getKnowledge() != null) {
            holder.setVisible(R.id.ll_kc, View.VISIBLE);
            holder.setText(R.id.tv_kc_name, dynamicBean.getKnowledge().getTitle());
            RequestOptions options = new RequestOptions();
            // The cover is cropped to fill the view, and its corners are rounded by 6 dp turned
            // into pixels, which is 18 px on a density-3 screen.
            options.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6)));
            // With no cover, Glide loads the ico_knowledge mipmap instead of a URL.
            Glide.with(context).load(dynamicBean.getKnowledge().getCover() != null ? dynamicBean.getKnowledge().getCover().getUrl() : R.mipmap.ico_knowledge).apply(options).into((ImageView) holder.getView(R.id.iv_kc));
        } else {
            holder.setVisible(R.id.ll_kc, View.GONE);
        }
        // This uses a one-second window and, unlike the music clicks, passes an error handler that
        // prints the stack trace.
        RxView.clicks(holder.getView(R.id.ll_kc)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openKnowledge(dynamicBean, aVoid), Throwable::printStackTrace);
    }
}
