/*
 * A base row delegate for feed lists in a MultiItemTypeAdapter. A row claims a post when the
 * post's image count equals the row's getImageCounts, and subclasses supply the layout, image
 * count and column count. convert binds the shared parts: author, time, content links, search
 * highlight and like and comment counts. It also wires the clicks. Like and more taps are
 * throttled and passed to the presenter, and tapping the row opens the post's detail. addFeedRows
 * registers the zero-image row and its subclasses in one pass, running the host's setup callback
 * on each so listeners and the presenter are set before any binding. searchKeyword is static, so
 * one value is shared by every row in every list.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.klinker.android.link_builder.NetUrlHandleBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * 动态列表的基础条目：子类给出布局、图片数和列数，这里放图片加载、链接和悬浮窗权限等公共部分；
 * 点赞、更多（举报、删除、采纳）交给列表的 presenter，点条目看详情
 */
public class DynamicListBaseItem implements ItemViewDelegate<DynamicDetailBean> {

    /**
     * 搜索关键字，列表里高亮用；首页切换时清空
     */
    public static String searchKeyword = "";

    protected Context mContext;
    /**
     * 图片区域的宽度：屏幕宽减去左右间距
     */
    protected int mImageContainerWith;
    /**
     * 单张图的最大高度
     */
    protected int mImageMaxHeight;
    /**
     * 列表类型，如 kown_comment
     */
    protected String mDynamicType;
    protected OnUserInfoClickListener mOnUserInfoClickListener;
    /**
     * 列表的 presenter，没有时点赞和更多不响应
     */
    protected DynamicContract.Presenter mPresenter;

    public DynamicListBaseItem(Context context) {
        mContext = context;
        // The width subtracts the normal spacing on both sides. For example, a 1080 px screen with
        // 15 px spacing gives 1080 - 30 = 1050.
        mImageContainerWith = ScreenUtils.getScreenWidth() - 2 * context.getResources().getDimensionPixelOffset(R.dimen.spacing_normal);
        // Multiplying before dividing keeps precision in integer math. For example, 1050 * 4 / 3
        // gives 1400.
        mImageMaxHeight = mImageContainerWith * 4 / 3;
    }

    public void setDynamicType(String dynamicType) {
        mDynamicType = dynamicType;
    }

    public void setOnUserInfoClickListener(OnUserInfoClickListener onUserInfoClickListener) {
        mOnUserInfoClickListener = onUserInfoClickListener;
    }

    public void setPresenter(DynamicContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 动态列表的各种条目（含视频动态），每个先交给 setUp（点头像、presenter 等），点无图条目看详情
     */
    public static void addFeedRows(MultiItemTypeAdapter<DynamicDetailBean> adapter, Context context, long qaTopicId, long infoId,
                                   long activityId, Consumer<DynamicListBaseItem> setUp) {
        DynamicListItemForZeroImage zeroImage = new DynamicListItemForZeroImage(context);
        // Besides the whole-row click set in convert, the zero-image row also opens the detail
        // from its rl click.
        zeroImage.setRlItemClick((data, position, holder) -> zeroImage.openDetail(data));
        // Eight delegates are registered. Each one is configured by setUp before it is added, so
        // the listener and presenter are in place when rows bind.
        for (DynamicListBaseItem item : Arrays.asList(zeroImage, new DynamicListItemForOneImage(context),
                new DynamicListItemForThreeImage(context), new DynamicListItemForFourImage(context),
                new DynamicListItemForFiveImage(context), new DynamicListItemForSixImage(context),
                new DynamicListItemForEightImage(context), new DynamicListItemForRecording(context, qaTopicId, infoId, activityId))) {
            setUp.accept(item);
            adapter.addItemViewDelegate(item);
        }
    }

    /**
     * 没有图片的动态
     */
    @Override
    public int getItemViewLayoutId() {
        // The base class is itself the zero-image row, which is why this layout is the no-image
        // one.
        return R.layout.item_dynamic_list_zero_image;
    }

    /**
     * 图片数量
     */
    public int getImageCounts() {
        return 0;
    }

    /**
     * 图片列数
     */
    public int getCurrenCloums() {
        return 0;
    }

    /**
     * 按图片数量分派条目
     */
    @Override
    public boolean isForViewType(DynamicDetailBean item, int position) {
        // A null image list counts as 0, so posts without images match this base row. For example,
        // a post with 3 images matches the row whose getImageCounts returns 3.
        int imageCount = item.getImages() == null ? 0 : item.getImages().size();
        return imageCount == getImageCounts();
    }

    /**
     * 公共部分：发布者头像和名字（点击交给 mOnUserInfoClickListener）、时间、内容（搜索关键字高亮、网页链接）、点赞和评论数，
     * 点赞、更多和点条目
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicBean, DynamicDetailBean lastT, int position, int itemCounts) {
        // Runs before the friendly time and content are read below.
        dynamicBean.handleData();
        UserInfoBean user = dynamicBean.getUserInfoBean();
        if (user != null) {
            ImageUtils.loadUserHead(user, holder.getView(R.id.iv_headpic), false);
        }
        // With no user the name is blank and no avatar is loaded, but both views still get their
        // click handlers.
        holder.setText(R.id.tv_name, user == null ? "" : user.getName());
        setUserInfoClick(holder.getView(R.id.iv_headpic), dynamicBean);
        setUserInfoClick(holder.getView(R.id.tv_name), dynamicBean);
        holder.setText(R.id.tv_time, dynamicBean.getFriendlyTime());

        TextView contentView = holder.getView(R.id.tv_content);
        String content = dynamicBean.getFriendlyContent();
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentView.setText(content);
        List<Link> links = setLiknks(dynamicBean, content);
        // The keyword link is added after the web-link entry and is used only when the shown
        // content contains the keyword.
        if (!TextUtils.isEmpty(searchKeyword) && content.contains(searchKeyword)) {
            links.add(new Link(searchKeyword).setTextColor(ContextCompat.getColor(mContext, R.color.themeColor)).setUnderlined(false));
        }
        ConvertUtils.stringLinkConvert(contentView, links, false);

        // 为 0 时显示占位文字，同动态列表的其它条目
        setLikeText(holder, dynamicBean);
        // A count of 0 shows placeholder text instead of "0".
        holder.setText(R.id.tv_dynamic_list_comment, dynamicBean.getFeed_comment_count() == 0 ?
                mContext.getString(R.string.comment_emty_str) : ConvertUtils.numberConvert(dynamicBean.getFeed_comment_count()));

        // throttleFirst keeps only the first tap in each one-second window, so a double tap
        // toggles the like once.
        RxView.clicks(holder.getView(R.id.tv_dynamic_list_like))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onLikeClick(holder, dynamicBean, position), Throwable::printStackTrace);
        RxView.clicks(holder.getView(R.id.fl_dynamic_list_more))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onMoreClick(dynamicBean), Throwable::printStackTrace);
        // Posts without a positive id are ignored by openDetail, so tapping a post that is still
        // sending does nothing.
        holder.getConvertView().setOnClickListener(v -> openDetail(dynamicBean));
    }

    private void setLikeText(ViewHolder holder, DynamicDetailBean dynamicBean) {
        holder.setText(R.id.tv_dynamic_list_like, dynamicBean.getFeed_digg_count() == 0 ?
                mContext.getString(R.string.digg_emty_str) : ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count()));
    }

    /**
     * 点赞 / 取消点赞：先改好数量，再交给 presenter 发送；还没有 id 的动态（发送中）不响应
     */
    private void onLikeClick(ViewHolder holder, DynamicDetailBean dynamicBean, int position) {
        // Posts with no id or id 0 have not reached the server, so there is nothing to like yet.
        if (mPresenter == null || dynamicBean.getId() == null || dynamicBean.getId() == 0) {
            return;
        }
        // The count is updated before the request is sent. For example, an unliked post with 5
        // likes becomes liked with 6, and tapping again makes it unliked with 5.
        boolean isLiked = !dynamicBean.isHas_digg();
        dynamicBean.setHas_digg(isLiked);
        dynamicBean.setFeed_digg_count(dynamicBean.getFeed_digg_count() + (isLiked ? 1 : -1));
        setLikeText(holder, dynamicBean);
        mPresenter.handleLike(isLiked, dynamicBean.getId(), position);
    }

    /**
     * 更多：别人的动态可举报，自己的（或有删除权限时）可删除，别人的问答回答可采纳
     */
    private void onMoreClick(DynamicDetailBean dynamicBean) {
        if (mPresenter == null) {
            return;
        }
        // A post counts as mine only when its user id is non-null and equal to the signed-in
        // user's id.
        boolean isMine = dynamicBean.getUser_id() != null && dynamicBean.getUser_id() == AppApplication.getMyUserIdWithdefault();
        List<UmengSharePolicyImpl.ShareBean> shareBeans = new ArrayList<>();
        if (!isMine) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_report, mContext.getString(R.string.share_report), Share.REPORT));
        }
        // The delete entry appears for your own posts, and also for others' posts when you have
        // permission to delete feeds.
        if (isMine || TSUerPerMissonUtil.getInstance().canDeleteFeed()) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, mContext.getString(R.string.share_delete), Share.DELETE));
        }
        // The adopt entry appears only for someone else's post that has a QA bean and has not been
        // adopted yet.
        if (!isMine && dynamicBean.getQaBean() != null && !dynamicBean.isAdoption()) {
            shareBeans.add(new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_recommend, mContext.getString(R.string.new_msg_tip_adoption), Share.ADOPT));
        }
        mPresenter.shareDynamic(dynamicBean, null, shareBeans);
    }

    /**
     * 点条目看动态详情
     */
    public void openDetail(DynamicDetailBean dynamicBean) {
        if (dynamicBean.getId() != null && dynamicBean.getId() > 0) {
            DynamicDetailActivity.startDynamicDetailActivity(mContext, dynamicBean.getId());
        }
    }

    private void setUserInfoClick(View view, DynamicDetailBean dynamicBean) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (mOnUserInfoClickListener != null) {
                        mOnUserInfoClickListener.onUserInfoClick(dynamicBean.getUserInfoBean());
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 加载第 position 张图，宽度按列数和所占的列 (part) 算
     */
    public void initImageView(ViewHolder holder, FilterImageView imageView, DynamicDetailBean dynamicDetailBean, int position, int part) {
        // An out-of-range index is skipped silently, so rows with fewer images than slots leave
        // the extra views untouched.
        if (dynamicDetailBean.getImages() == null || dynamicDetailBean.getImages().size() <= position) {
            return;
        }
        DynamicDetailBean.ImagesBean imagesBean = (DynamicDetailBean.ImagesBean) dynamicDetailBean.getImages().get(position);
        // A column count of 0 is treated as 1. The width divides before it multiplies. For
        // example, 1050 / 3 * 2 = 700 for an image spanning two of three columns.
        int cloums = getCurrenCloums() > 0 ? getCurrenCloums() : 1;
        int width = mImageContainerWith / cloums * part;
        String url = imagesBean.getImgUrl();
        // Uses the Glide URL when the plain image URL is empty. The image is decoded at a square
        // size equal to the computed width.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(url) ? imagesBean.getGlideUrl() : url)
                .override(width, width)
                .placeholder(R.drawable.shape_default_image)
                .error(R.mipmap.ic_error_image1)
                .into(imageView);
    }

    /**
     * 长图：高度超过宽度的若干倍
     */
    public boolean isLongImage(int height, int width) {
        return ImageUtils.isLongImage(height, width);
    }

    /**
     * 内容里的“网页链接”做成可点的链接
     */
    public List<Link> setLiknks(DynamicDetailBean data, String content) {
        List<Link> links = new ArrayList<>();
        // The link covers the fixed web-link label in the text. Its metadata wraps the full feed
        // content, and a tap opens the web page activity with the clicked text.
        if (content.contains("网页链接")) {
            Link link = new Link("网页链接").setTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata.builder()
                            .putSerializableObj("cydatra.common.metadata.content", new NetUrlHandleBean(data.getFeed_content()))
                            .putSerializableObj("cydatra.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(mContext, R.color.general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((clickedText, linkMetaData) -> CustomWEBActivity.startToWEBActivity(mContext, clickedText))
                    .setUnderlined(false);
            links.add(link);
        }
        return links;
    }

    /**
     * 没有悬浮窗权限时弹框去申请
     */
    protected void initWindowView() {
        // The cast needs mContext to be an Activity. Confirming the dialog asks for the
        // draw-over-other-apps permission.
        XFCPessionDialog xfcDialog = new XFCPessionDialog((Activity) mContext);
        xfcDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
            @Override
            public void deleteSong() {
                PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
        });
        xfcDialog.show();
    }

    /**
     * 重发
     */
    public interface OnReSendClickListener {
        void onReSendClick(int position);
    }

    public interface OnPostHintListener {
        void onPosthint();
    }
}
