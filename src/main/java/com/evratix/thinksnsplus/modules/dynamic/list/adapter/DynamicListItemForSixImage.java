/*
 * Binds a feed item that shows six images, plus optional score and course blocks, into a recycled
 * list row. The base DynamicListBaseItem's convert fills the shared parts of the row first. This
 * class then fills the six image slots, tints the row by topic id, and shows or hides the score
 * and course views depending on which beans are present. Clicks on those views are throttled and
 * passed to private handlers. The handlers open a score or course screen, or start playback
 * through the music data held by the application.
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

/**
 * @Describe 6张图片的动态item适配
 */
public class DynamicListItemForSixImage extends DynamicListBaseItem {
    /**
     * Used by the click handlers and the Glide loads; openKnowledgeDetail casts it to Activity, so
     * the constructor must receive an Activity for course clicks to work.
     */
    private Context context;
    public DynamicListItemForSixImage(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Number of image slots this item fills; it matches the six initImageView calls in convert.
     */
    @Override
    public int getImageCounts() {
        return 6;
    }

    /**
     * Column count read by the base class; three here, as in the three-image item.
     */
    @Override
    public int getCurrenCloums() {
        return 3;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_six_image;
    }
    /**
     * 打开乐谱
     */
    private void openScoreFromTitle(DynamicDetailBean model, Void v) {
        if (model.getMusic_score() != null) {
            SheetMusicListBean bean = model.getMusic_score();
            if (bean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(context,bean);
            } else if(bean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(context,bean);
            }
        }
    }
    /**
     * 打开乐谱
     */
    private void openScoreFromName(DynamicDetailBean model, Void v) {
        if (model.getMusic_score() != null) {
            SheetMusicListBean bean = model.getMusic_score();
            if (bean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(context,bean);
            } else if(bean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(context,bean);
            }
        }
    }
    /**
     * 直接播放乐谱
     */
    private void playMusicScore(DynamicDetailBean model, Void v) {
        // Without overlay permission, initWindowView from the base class runs instead and playback
        // is not started on this click.
        if (!PermissionUtils.isGrantedDrawOverlays()){
            initWindowView();
            return;
        }
        // The score is stored in the application first and the player gets what the application
        // hands back, so both read the same data; a null score is stored as is.
        AppApplication.getContext().saveCurrentMusicData(model.getMusic_score());
        MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
    }
    /**
     * 打开课程详情
     */
    private void openKnowledgeDetail(DynamicDetailBean model, Void v) {
        // The cast throws ClassCastException if the stored Context is not an Activity.
        CauseDetailActivity.startActivitys((Activity) context,model.getKnowledge());
    }
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicDetailBean, DynamicDetailBean dynamicDetailBean2, int position, int itemType) {
        // The base convert runs first so the shared parts of the row are bound before the images
        // and the extra blocks below.
        super.convert(holder, dynamicDetailBean, dynamicDetailBean2, position, itemType);

        // Slots siv_0 to siv_5 take image indexes 0 to 5; only the first passes 2 as the last
        // argument, and the rest pass 1.
        initImageView(holder, holder.getView(R.id.siv_0), dynamicDetailBean, 0, 2);
        initImageView(holder, holder.getView(R.id.siv_1), dynamicDetailBean, 1, 1);
        initImageView(holder, holder.getView(R.id.siv_2), dynamicDetailBean, 2, 1);
        initImageView(holder, holder.getView(R.id.siv_3), dynamicDetailBean, 3, 1);
        initImageView(holder, holder.getView(R.id.siv_4), dynamicDetailBean, 4, 1);
        initImageView(holder, holder.getView(R.id.siv_5), dynamicDetailBean, 5, 1);


        //七夕
        if (dynamicDetailBean != null && dynamicDetailBean.getQATopicListBean() != null) {
//      七夕活动
            if (dynamicDetailBean.getqATopicListBean().getId() == 1) {
                // Topic id 1 shows iv_qixi and tints ll_all. Any other topic, or no topic, hides
                // iv_qixi and resets ll_all to #FFFFFF, so a recycled row does not keep the
                // previous item's tint.
                holder.setVisible(R.id.iv_qixi, View.VISIBLE);
                holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFEDEC"));
            } else {
                holder.setVisible(R.id.iv_qixi, View.GONE);
                holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFFFFF"));
            }
        } else {
            holder.setVisible(R.id.iv_qixi, View.GONE);
            holder.setBackgroundColor(com.jalsaren.mp.R.id.ll_all, Color.parseColor("#FFFFFF"));
        }



        //乐谱
        if (dynamicDetailBean.getMusic_score() != null) {

            // Both title views get the same text; the author view falls back to an empty string
            // when the score has no author.
            holder.setText(R.id.tv_music_name, dynamicDetailBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_name2, dynamicDetailBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_authur, dynamicDetailBean.getMusic_score().getAuthor() != null ? dynamicDetailBean.getMusic_score().getAuthor().getName() : "");

            // A missing cover loads a null model, so the recycled ImageView is cleared rather than
            // left showing another row's cover.
            Glide.with(context).load(dynamicDetailBean.getMusic_score().getCover() != null ? dynamicDetailBean.getMusic_score().getCover().getUrl() : null).into((ImageView) holder.getView(R.id.iv_music));
            holder.setVisible(R.id.ll_name, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_name, View.GONE);
        }
        // This second check sets the final visibility. With a score, only tv_music_name2 is
        // visible; ll_name ends GONE in both cases, overriding the VISIBLE set above.
        if (dynamicDetailBean.getMusic_score() != null){
            holder.setVisible(R.id.tv_music_name2, View.VISIBLE);
            holder.setVisible(R.id.ll_name, View.GONE);
        } else {
            holder.setVisible(R.id.tv_music_name2, View.GONE);
            holder.setVisible(R.id.ll_name, View.GONE);
        }
        // throttleFirst lets the first click through and drops others for 400 ms. For example,
        // taps at 0, 150 and 450 ms open the score at 0 and 450 ms only. Each bind subscribes
        // again and captures this bind's bean.
        RxView.clicks(holder.getView(R.id.tv_music_name2)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openScoreFromTitle(dynamicDetailBean, aVoid));
        RxView.clicks(holder.getView(R.id.ll_name)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openScoreFromName(dynamicDetailBean, aVoid));

        // Subscribed even when the item has no score; in that case playMusicScore passes a null
        // score to the application.
        RxView.clicks(holder.getView(R.id.iv_music_start)).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> playMusicScore(dynamicDetailBean, aVoid));

        //课程
        if (dynamicDetailBean.getKnowledge() != null) {
            holder.setVisible(R.id.ll_kc, View.VISIBLE);
            holder.setText(R.id.tv_kc_name, dynamicDetailBean.getKnowledge().getTitle());

            RequestOptions options = new RequestOptions();
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap;
            // dp2px turns 6 dp into about 18 px at density 3.0.
            options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6)));
            // When the course has no cover, the ico_knowledge drawable is loaded instead.
            Glide.with(context).load(dynamicDetailBean.getKnowledge().getCover() != null ?
                    dynamicDetailBean.getKnowledge().getCover().getUrl() :
                    R.mipmap.ico_knowledge).apply(options).into((ImageView) holder.getView(R.id.iv_kc));
        } else {
            holder.setVisible(R.id.ll_kc, View.GONE);
        }
        // Limited to one click per second, and errors are printed instead of going unhandled.
        RxView.clicks(holder.getView(R.id.ll_kc))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openKnowledgeDetail(dynamicDetailBean, aVoid), Throwable::printStackTrace);
    }
}
