/*
 * Binds a feed item that shows one image, with optional music-score and knowledge panels beneath
 * it. The constructor caps the inherited image container width at a dimension resource before any
 * binding happens. convert runs the base binding first and then calls initImageView for image
 * index 0. It then sets the topic highlight, fills the music and knowledge panels, and subscribes
 * throttled click streams. Those streams lead to the private handlers that start playback or open
 * the sheet-music, knowledge or big-photo screens. initImageView sizes the view either from stored
 * view dimensions or from the decoded bounds of a local file, and then loads it with Glide.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.DrawableProvider;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.bigphoto.BigPhotoActivity;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.SheetMusicActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.sheetdizi.SheetDiziActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

/**
 * 显示一个图片
 */

public class DynamicListItemForOneImage extends DynamicListBaseItem {

    /**
     * Used for Glide requests and for launching screens; openBigPhoto and openKnowledgeDetail cast
     * it to Activity, so the item must be built with an Activity.
     */
    private Context mContext;

    public DynamicListItemForOneImage(Context context) {
        super(context);
        mContext = context;
        int IMAGE_MAX_WIDTH = mContext.getResources().getDimensionPixelOffset(R.dimen.dynamic_image_max_width);
        // If the base width is 500 px and the resource is 400 px, the container width becomes 400
        // px.
        mImageContainerWith = Math.min(mImageContainerWith, IMAGE_MAX_WIDTH);
    }

    @Override
    public void initImageView(ViewHolder holder, FilterImageView imageView, DynamicDetailBean dynamicDetailBean, int position, int imageCounts) {
        // This needs at least one image in the bean, because get(0) throws on an empty list.
        DynamicDetailBean.ImagesBean imagesBean = (DynamicDetailBean.ImagesBean) dynamicDetailBean.getImages().get(0);
        String url = imagesBean.getImgUrl();
        // An empty local path means the image is remote: it is sized from the bean's stored view
        // size and loaded through its Glide URL. On a detail page nothing is loaded here.
        if (TextUtils.isEmpty(url)) {
            if (!dynamicDetailBean.isDetail()) {
                //增加容错
                int currentWidth = imagesBean.getImageViewWidth();
                int height = imagesBean.getImageViewHeight();
                // For long pictures the override is -1, and all others pass Integer.MIN_VALUE,
                // which is Glide's marker for loading at original size.
                boolean isLongPic = ImageUtils.isBigLargeImage(currentWidth, height);
                imageView.setIshowGifTag(ImageUtils.imageIsGif(imagesBean.getImgMimeType()));
                imageView.showLongImageTag(imagesBean.hasLongImage());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(currentWidth, height);
                imageView.setLayoutParams(params);
                Glide.with(mContext)    //
                        .load(imagesBean.getGlideUrl())    //
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .override(isLongPic ? -1 : Integer.MIN_VALUE)
                        .placeholder(R.drawable.shape_default_image)       //设置占位图
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.ic_error_image1)       //设置错误图片
                        .into(imageView);

            }
        } else {
            // Only the bounds and MIME type of the local file are read here; an outWidth of 0 is
            // treated below as "size unknown".
            BitmapFactory.Options options = DrawableProvider.getPicsWHByFile(url);
            int currentWith = imagesBean.getCurrentWith();
            int height = imagesBean.getHeight();
            boolean isLongPic = ImageUtils.isBigLargeImage(options.outWidth, options.outHeight);
            // Height is chosen in one of three ways. With no stored height and no decoded width
            // the view is square. With no decoded width the stored height is kept. Otherwise the
            // decoded aspect ratio is applied to the current width and the result is capped at
            // mImageMaxHeight.
            if (height == 0 && options.outWidth == 0) {
                // 没有宽高，则设置为正方形
                height = currentWith;
            } else {
                if (options.outWidth == 0) {
                    height = height;
                } else {
                    // The multiplication runs before the integer division so that precision is
                    // kept. For example, a 1000x2000 file at width 300 gives 2000*300/1000 = 600.
                    height = options.outHeight * currentWith / options.outWidth;
                }
                height = Math.min(height, mImageMaxHeight);
            }
            // A size that is still non-positive, for example a square built from a width of 0,
            // falls back to 360x280 px.
            height = height <= 0 ? 280 : height;// 没有数据，给个默认值
            currentWith = currentWith <= 0 ? 360 : currentWith;
            imageView.setIshowGifTag(ImageUtils.imageIsGif(options.outMimeType));
            // isLongImage takes height first, while isBigLargeImage above takes width first.
            imageView.showLongImageTag(isLongImage(options.outHeight, options.outWidth));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(currentWith, height);
            imageView.setLayoutParams(params);
            options.inJustDecodeBounds = false;
            Glide.with(mContext)    //
                    .load(url)    //
                    .override(isLongPic ? -1 : Integer.MIN_VALUE)
                    .placeholder(R.drawable.shape_default_image)       //设置占位图
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.ic_error_image1)       //设置错误图片
                    .into(imageView);
        }
        // A new click subscription is made on every bind. throttleFirst drops repeat taps within
        // 400 ms, so a double tap opens only one viewer.
        RxView.clicks(imageView)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openBigPhoto(imagesBean, aVoid));
    }

    /**
     * Without the draw-overlays permission this only calls initWindowView and returns. Otherwise
     * it stores the score on the application and plays the list read back from the application.
     */
    private void playMusicScore(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            initWindowView();
            return;
        }
        AppApplication appApplication = AppApplication.getContext();
        appApplication.saveCurrentMusicData(dynamicDetailBean.getMusic_score());
        MusicPlayMIDView instance = MusicPlayMIDView.getInstance();
        instance.playMusicList(appApplication.getCurrentMusicData());
    }

    /**
     * Type 1 opens the sheet-music screen and type 2 opens the dizi screen; any other type, or a
     * missing score, does nothing.
     */
    private void openSheetMusicFromTitle(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        if (dynamicDetailBean.getMusic_score() != null) {
            SheetMusicListBean musicBean = dynamicDetailBean.getMusic_score();
            if (musicBean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(mContext, musicBean);
            }else if (musicBean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(mContext, musicBean);
            }
        }
    }

    /**
     * This uses the same type dispatch as the title handler but is wired to the ll_name row.
     */
    private void openSheetMusicFromName(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        if (dynamicDetailBean.getMusic_score() != null) {
            SheetMusicListBean musicBean = dynamicDetailBean.getMusic_score();
            if (musicBean.getType() == 1) {
                SheetMusicActivity.startSheetMusic(mContext, musicBean);
            }else if (musicBean.getType() == 2) {
                SheetDiziActivity.startSheetDizi(mContext, musicBean);
            }
        }
    }

    private void openKnowledgeDetail(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        CauseDetailActivity.startActivitys((Activity) mContext, dynamicDetailBean.getKnowledge());
    }

    /**
     * This mirrors initImageView: the local path is used when it is present, and the Glide URL is
     * used otherwise.
     */
    private void openBigPhoto(DynamicDetailBean.ImagesBean imagesBean, Void aVoid) {
        String url = imagesBean.getImgUrl();
        BigPhotoActivity.startActivitys((Activity) mContext, TextUtils.isEmpty(url) ? imagesBean.getGlideUrl() : url);
    }

    @Override
    public int getCurrenCloums() {
        return 1;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_one_image;
    }

    @Override
    public int getImageCounts() {
        return 1;
    }

    /**
     * The base binding must run first; the image is then bound at position 0 with a count of 1.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicDetailBean, DynamicDetailBean lastT, int position, int itemCounts) {
        super.convert(holder, dynamicDetailBean, lastT, position, itemCounts);
        FilterImageView imageView = holder.getView(R.id.siv_0);
        initImageView(holder, imageView, dynamicDetailBean, 0, 1);

        // Only topic id 1 shows the iv_qixi badge and the tinted background. Every other case,
        // including a missing topic, resets both, so recycled views do not keep the highlight.
        if (dynamicDetailBean != null && dynamicDetailBean.getQATopicListBean() != null) {
            if (dynamicDetailBean.getqATopicListBean().getId() == 1) {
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

        if (dynamicDetailBean.getMusic_score() != null) {
            holder.setText(R.id.tv_music_name, dynamicDetailBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_name2, dynamicDetailBean.getMusic_score().getTitle());
            holder.setText(R.id.tv_music_authur,
                    dynamicDetailBean.getMusic_score().getAuthor() != null ?
                            dynamicDetailBean.getMusic_score().getAuthor().getName() : "");
            // The cover is center-cropped and then given 6 dp rounded corners. Without a cover the
            // URL passed to Glide is null.
            RequestOptions options = new RequestOptions();
            options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6.0F)));
            String url = dynamicDetailBean.getMusic_score().getCover() != null ? dynamicDetailBean.getMusic_score().getCover().getUrl() : null;
            Glide.with(mContext)    //
                    .load(url)    //
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_music));
            holder.setVisible(R.id.ll_name, View.VISIBLE);
        } else {
            holder.setVisible(R.id.ll_name, View.GONE);
        }

        // This block sets the final visibility of tv_music_name2 and ll_name, overriding the
        // ll_name value set just above.
        if (dynamicDetailBean.getMusic_score() != null) {
            holder.setVisible(R.id.tv_music_name2, View.VISIBLE);
            holder.setVisible(R.id.ll_name, View.GONE);
        } else {
            holder.setVisible(R.id.tv_music_name2, View.GONE);
            holder.setVisible(R.id.ll_name, View.GONE);
        }

        // Each tap target gets its own 400 ms throttled stream, and the lambda captures the bean
        // bound at this position.
        RxView.clicks(holder.getView(R.id.iv_music_start))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playMusicScore(dynamicDetailBean, aVoid));

        RxView.clicks(holder.getView(R.id.tv_music_name2))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openSheetMusicFromTitle(dynamicDetailBean, aVoid));
        RxView.clicks(holder.getView(R.id.ll_name))
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openSheetMusicFromName(dynamicDetailBean, aVoid));

        if (dynamicDetailBean.getKnowledge() != null) {
            holder.setVisible(R.id.ll_kc, View.VISIBLE);
            holder.setText(R.id.tv_kc_name, dynamicDetailBean.getKnowledge().getTitle());
            RequestOptions options = new RequestOptions();
            options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(6.0F)));
            // Without a cover the bundled knowledge icon is loaded instead, with the same crop and
            // corners.
            Glide.with(mContext)    //
                    .load(dynamicDetailBean.getKnowledge().getCover() != null ?
                            dynamicDetailBean.getKnowledge().getCover().getUrl() : R.mipmap.ico_knowledge) //
                    .apply(options)    //
                    .into((ImageView) holder.getView(R.id.iv_kc));
        } else {
            holder.setVisible(R.id.ll_kc, View.GONE);
        }

        // This stream throttles taps to one per second and passes an error callback, so an
        // exception while opening the detail is printed rather than left unhandled.
        RxView.clicks(holder.getView(R.id.ll_kc))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openKnowledgeDetail(dynamicDetailBean, aVoid), Throwable::printStackTrace);
    }
}
