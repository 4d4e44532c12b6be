/*
 * Binds a five-image feed item in three columns on top of DynamicListBaseItem's shared binding.
 * convert runs the base binding and then passes the five siv_ slots to initImageView. It then
 * applies the topic tint and fills the music strip and the knowledge card from the bean. Throttled
 * click streams lead to private methods that open a score screen by type, play the score through
 * the application's current music data, or open the knowledge detail. All of them use the context
 * stored by the constructor.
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

public class DynamicListItemForFiveImage extends DynamicListBaseItem {

    /**
     * Used by Glide and by every launch below; openKnowledge needs it to be an Activity.
     */
    private Context context;

    public DynamicListItemForFiveImage(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_five_image;
    }

    @Override
    public int getImageCounts() {
        // Five, matching the siv_0 through siv_4 slots bound in convert.
        return 5;
    }

    @Override
    public int getCurrenCloums() {
        // Five images still lay out in three columns here.
        return 3;
    }

    /**
     * A score of type 1 opens SheetMusicActivity and type 2 opens SheetDiziActivity; no score or
     * another type leaves the click with no effect.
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
     * Its body is the same as openMusicScore; it differs only in being bound to ll_name.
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
        // If overlay permission is missing, initWindowView from the base class is called and
        // playback is skipped for this tap.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
        } else {
            // Playback reads the music list back from the application after the save, so the
            // application's current data and the player stay in step.
            AppApplication.getContext().saveCurrentMusicData(dynamicBean.getMusic_score());
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    private void      openKnowledge(DynamicDetailBean musicBean, Void aVoid) {
        // The context cast fails with ClassCastException if the item was not created with an
        // Activity.
        CauseDetailActivity.startActivitys((Activity) context, musicBean.getKnowledge());
    }


    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean dynamicBean2, int position, int dataSize) {
        // The base class binds the common parts of the row first.
        super.convert(holder, dynamicBean, dynamicBean2, position, dataSize);
        // Slot index comes first, then a per-slot value read by initImageView: slots 0, 3 and 4
        // pass 2, and slots 1 and 2 pass 1.
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_0), dynamicBean, 0, 2);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_1), dynamicBean, 1, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_2), dynamicBean, 2, 1);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_3), dynamicBean, 3, 2);
        initImageView(holder, (FilterImageView) holder.getView(R.id.siv_4), dynamicBean, 4, 2);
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
            // A null bean or no topic gets the same reset as a non-matching topic, so reused
            // holders never keep the badge.
            holder.setVisible(R.id.iv_qixi, View.GONE);
            holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFFFFF"));
        }
        if (dynamicBean.getMusic_score() != null) {
            holder.setText(R.id.tv_music_name, dynamicBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_name2, dynamicBean.getMusic_score().getTitle());
            // The author name falls back to an empty string when the score has no author.
            holder.setText(R.id.tv_music_authur, dynamicBean.getMusic_score().getAuthor() != null ? dynamicBean.getMusic_score().getAuthor().getName() : "");
            Glide.with(context).load(dynamicBean.getMusic_score().getCover() != null ? dynamicBean.getMusic_score().getCover().getUrl() : null).into(((ImageView) holder.getView(R.id.iv_music)));
            holder.setVisible(R.id.ll_name, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_name, View.GONE);
        }

        // Applied after the block above: ll_name is hidden in both branches, and only
        // tv_music_name2 shows when there is a score.
        if (dynamicBean.getMusic_score() != null) {
            holder.setVisible(R.id.tv_music_name2, View.VISIBLE);
            holder.setVisible(R.id.ll_name, View.GONE);
        } else {
            holder.setVisible(R.id.tv_music_name2, View.GONE);
            holder.setVisible(R.id.ll_name, View.GONE);
        }
        // Repeat taps within 400 ms of the last accepted one are dropped; a tap at 300 ms after a
        // handled one is ignored, and a tap at 401 ms is handled.
        RxView.clicks(holder.getView(R.id.tv_music_name2)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicScore(dynamicBean, aVoid));
        RxView.clicks(holder.getView(R.id.ll_name)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openMusicScoreDetail(dynamicBean, aVoid));
        RxView.clicks(holder.getView(R.id.iv_music_start)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playMusic(dynamicBean, aVoid));
        // The knowledge card is shown only when the bean carries knowledge and is hidden
        // otherwise, so a reused holder does not keep an old card.
        if (dynamicBean.getKnowledge() != null) {
            holder.setVisible(R.id.ll_kc, View.VISIBLE);
            holder.setText(R.id.tv_kc_name, dynamicBean.getKnowledge().getTitle());
            RequestOptions options = new RequestOptions();
            // CenterCrop fills the view before the 6 dp corner rounding; ConvertUtils scales dp by
            // screen density, so 6 dp is 12 px at density 2.
            options.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6)));
            // A null cover switches the model to the ico_knowledge resource instead of a URL.
            Glide.with(context).load(dynamicBean.getKnowledge().getCover() != null ? dynamicBean.getKnowledge().getCover().getUrl() : R.mipmap.ico_knowledge).apply(options).into((ImageView) holder.getView(R.id.iv_kc));
        } else {
            holder.setVisible(R.id.ll_kc, View.GONE);
        }
        // A one-second throttle; errors in this stream are printed rather than handled.
        RxView.clicks(holder.getView(R.id.ll_kc)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openKnowledge(dynamicBean, aVoid), Throwable::printStackTrace);

    }
}
