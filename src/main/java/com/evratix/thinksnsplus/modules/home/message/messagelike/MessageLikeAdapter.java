/*
 * convert fills one like-notice row each time the list binds it. It substitutes a default sender
 * when none is set, chooses between an image thumbnail and a text summary of the dynamic, turns
 * the sender's name into a link, and attaches throttled click handlers for the avatar and the row.
 * Row clicks go through onContentClick and toDetail. Those either explain a deleted dynamic in a
 * reusable popup, pass an unpaid paid post to the listener given to setOnSpanTextClickListener, or
 * start the detail activity. The popup window and that listener are the state shared across all
 * rows.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.klinker.android.link_builder.NetUrlHandleBean;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


/**
 * Lists like notices on dynamics. Each row shows the sender's avatar, a clickable name, the
 * dynamic's first image or text, and a relative time; a tap opens the dynamic.
 */
public class MessageLikeAdapter extends CommonAdapter<UserNoticeBean> {
    private Gson mGson;
    /**
     * Like icon drawn to the left of each row's content text. It is loaded once in the constructor
     * and shared by every row.
     */
    private Drawable mLikeDrawable;
    /**
     * Set from outside. While it is null, unpaid paid posts open the detail page like any other
     * dynamic.
     */
    private TextViewUtils.OnSpanTextClickListener mOnSpanTextClickListener;
    /**
     * Created on the first deleted-dynamic click, then rebuilt from itself on later clicks, so the
     * adapter holds one popup at a time.
     */
    private ActionPopupWindow mInstructionsPopupWindow;

    public MessageLikeAdapter(Context context, int layoutId, List<UserNoticeBean> datas) {
        super(context, layoutId, datas);
        mLikeDrawable = UIUtils.getCompoundDrawables(context, R.mipmap.ico_momentslist_zan_on);
        mGson = new Gson();
    }

    @Override
    public void convert(ViewHolder holder, UserNoticeBean userNoticeBean, int position) {
        // Both settings are reapplied on every bind, so a recycled row view never keeps another
        // layout's review label or icon.
        holder.setVisible(R.id.tv_review, View.GONE);
        ((TextView) holder.getView(R.id.tv_content)).setCompoundDrawables(mLikeDrawable, null, null, null);
        // A missing sender is replaced in the bean itself by the default user for id -1. Later
        // binds, the avatar load and handleName therefore never see a null sender.
        if(userNoticeBean.getData().getSender()==null){
            userNoticeBean.getData().setSender(DefaultUserInfoConfig.getDefaultUserInfo(getContext().getApplicationContext(),-1L));
        }
        ImageUtils.loadCircleUserHeadPic(userNoticeBean.getData().getSender(),(UserAvatarView)holder.getView(R.id.iv_headpic));
        DynamicDetailBean feed = userNoticeBean.getData().getFeed();
        // Empty when the dynamic has neither a video nor an image. An empty URL switches the row to
        // the text detail view.
        String imgurl = "";
        // A video cover takes precedence over the image list. With no cover, the first image's URL
        // is used as it is.
        if (feed != null && feed.getVideo() != null && feed.getVideo().getCover() != null) {
            imgurl = ImageUtils.getImageResizeUrl(feed.getVideo().getCover().getVendor(), feed.getVideo().getCover().getUrl(), 0, 0, 100);
        } else if (feed != null && feed.getImages() != null && !feed.getImages().isEmpty()) {
            imgurl = feed.getImages().get(0).getUrl();
        }
        if (!TextUtils.isEmpty(imgurl)) {
            holder.setVisible(R.id.tv_deatil, View.GONE);
            holder.setVisible(R.id.iv_image, View.VISIBLE);
            // feed is non-null here because imgurl is set only when feed exists. The play icon
            // shows for any video, even when the cover was missing and the thumbnail came from the
            // image list.
            holder.setVisible(R.id.iv_video_icon, feed.getVideo() != null ? View.VISIBLE : View.GONE);
            mImageLoader.loadImage(getContext(), GlideImageConfig
                    .builder()
                    .url(imgurl)
                    .imagerView((ImageView) holder.getView(R.id.iv_image))
                    .errorPic(R.drawable.shape_default_image_themcolor)
                    .build());
        } else {
            holder.setVisible(R.id.iv_image, View.GONE);
            holder.setVisible(R.id.iv_video_icon, View.GONE);
            holder.setVisible(R.id.tv_deatil, View.VISIBLE);
        }
        // A deleted dynamic shows the "resource deleted" text instead of its content.
        if (userNoticeBean.getData().getFeed() == null ) {
            holder.setText(R.id.tv_deatil, mContext.getString(R.string.resource_deleted));
        }else{
            TextView tvdetail = ((TextView)holder.getView(R.id.tv_deatil));
            DynamicDetailBean mDynamicDetailBean = userNoticeBean.getData().getFeed();
            if (mDynamicDetailBean == null) return;

            // handleData runs on every bind, before the friendly content is read. The summary is
            // hidden whenever a thumbnail is shown.
            mDynamicDetailBean.handleData();
            tvdetail.setText(mDynamicDetailBean.getFriendlyContent());
            tvdetail.setVisibility(TextUtils.isEmpty(imgurl) ? View.VISIBLE : View.GONE);
            // Forwards taps on the summary to the row view, so they reach the same throttled row
            // handler instead of stopping at the text view.
            tvdetail.setOnClickListener(view -> holder.getConvertView().performClick());
        }
        holder.setTextColorRes(com.jalsaren.mp.R.id.tv_name, R.color.normal_for_assist_text);
        // The row text is formatted from R.string.digg_format_feed with the sender's name. The
        // link built next matches that name inside it, so only the name part becomes clickable.
        holder.setText(com.jalsaren.mp.R.id.tv_name, handleName(userNoticeBean));
        List<Link> links = setLiknks(holder,userNoticeBean);
        if (!links.isEmpty()) {
            TextView tvName = holder.getView(com.jalsaren.mp.R.id.tv_name);
            ConvertUtils.stringLinkConvert(tvName, links);
        }
        ((TextView)holder.getView(R.id.tv_time)).setText(TimeUtils.getTimeFriendlyNormal(userNoticeBean.getCreated_at()));
        // throttleFirst lets through only the first click in any one-second window, so a quick
        // double tap opens one page.
        RxView.clicks(holder.getView(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onAvatarClick(userNoticeBean, aVoid));
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onContentClick(userNoticeBean, position));
    }

    /**
     * Returns an empty list unless s contains the fixed link label. In that case the label becomes
     * a theme-coloured link whose metadata carries the dynamic's feed content as a
     * NetUrlHandleBean with the NET_SITE span type. A click passes the clicked text to
     * openWebLink.
     */
    public List<Link>   setLiknks(DynamicDetailBean dynamicDetailBean, String s) {
        List<Link> links = new ArrayList<>();
        if(s.contains("网页链接")){
            links.add((new Link("网页链接")).setTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata.builder().putSerializableObj("cydatra.common.metadata.content",new NetUrlHandleBean(dynamicDetailBean.getFeed_content())).putSerializableObj("cydatra.common.metadata.type", LinkMetadata.SpanType.NET_SITE).build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(mContext, R.color.general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((sl, linkMetadata) -> {
                        openWebLink(sl,linkMetadata);
                    })
                    .setOnLongClickListener((sl,linkMetadata)->{
                    }).setUnderlined(false));
        }
        return links;
    }

    public int getStartPosition(){
        return 10;
    }

    /**
     * The fragment has already appended the page to the list this adapter shows; redraw it.
     */
    public void dataAdd(List<UserNoticeBean> datas) {
        notifyDataSetChanged();
    }

    private void onAvatarClick(UserNoticeBean userNoticeBean, Void aVoid) {
        toUserCenter(userNoticeBean.getData().getSender());
    }


    /**
     * A deleted dynamic explains itself in a popup. Otherwise its detail page opens.
     */
    private void onContentClick(UserNoticeBean userNoticeBean, int position) {
        if (userNoticeBean.getData().getFeed() == null) {
            initInstructionsPop(R.string.review_content_deleted);
        }  else {
            toDetail(userNoticeBean, position);
        }
    }
    private void hideInstructionsPop() {
        mInstructionsPopupWindow.hide();
    }
    private void onNameLinkClick(UserNoticeBean userNoticeBean, String clickedText, LinkMetadata extraData) {
        toUserCenter(userNoticeBean.getData().getSender());
    }

    private String handleName(UserNoticeBean userNoticeBean) {
        // Reads the sender's name directly, relying on convert having already replaced a null
        // sender.
        return getContext().getResources().getString(R.string.digg_format_feed,userNoticeBean.getData().getSender().getName());
    }


    /**
     * 初始化底部弹出操作dialog
     */
    private void initInstructionsPop(int content) {
        // On later clicks the existing popup is rebuilt through newBuilder with only the
        // description replaced, then shown.
        if (mInstructionsPopupWindow != null) {
            mInstructionsPopupWindow = mInstructionsPopupWindow.newBuilder().desStr(mContext.getString(content)).build();
            mInstructionsPopupWindow.show();
            return;
        }
        // The cast requires mContext to be an Activity; any other context throws
        // ClassCastException here. The cancel button hides the popup through hideInstructionsPop.
        mInstructionsPopupWindow = ActionPopupWindow.builder()
                .item1Str(mContext.getString(R.string.instructions))
                .desStr(mContext.getString(content))
                .bottomStr(mContext.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with((Activity) mContext)
                .bottomClickListener(this::hideInstructionsPop)
                .build();
        mInstructionsPopupWindow.show();
    }
     private void openWebLink(String clickedText, LinkMetadata extraData) {
        CustomWEBActivity.startToOutWEBActivity(mContext, clickedText);
    }

    /**
     * 发送者名字的可点击链接
     */
    private List<Link> setLiknks(ViewHolder holder, UserNoticeBean userNoticeBean) {
        List<Link> links = new ArrayList<>();
        // The highlight colour is transparent, so pressing the name shows no highlight. A click
        // opens the sender's personal center.
        links.add(new Link(userNoticeBean.getData().getSender().getName())
                .setTextColor(ContextCompat.getColor(holder.getConvertView().getContext(), R.color.important_for_content))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(holder.getConvertView().getContext(), R.color.transparent))
                .setUnderlined(false)
                .setOnClickListener((clickedText, linkMetadata) -> onNameLinkClick(userNoticeBean, clickedText, linkMetadata)));
        return links;
    }

    /**
     * Reads the dynamic's id before anything else, so the dynamic must be non-null. A paid, unpaid
     * post by another user goes to the span listener for purchase. Without a listener it opens the
     * detail page as usual.
     */
    private void toDetail(UserNoticeBean userNoticeBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("source_id", userNoticeBean.getData().getFeed().getId());
        DynamicDetailBean dynamicDetailBean = userNoticeBean.getData().getFeed();
        // shouldBuy needs all three conditions: a paid node exists, it is not yet paid, and the
        // author is not the current user. For example, another user's post with an unpaid node
        // goes to the listener, while the viewer's own paid post opens the detail page.
        boolean shouldBuy = dynamicDetailBean != null && dynamicDetailBean.getPaid_node() != null && !dynamicDetailBean.getPaid_node().isPaid() && dynamicDetailBean.getUser_id().intValue() != AppApplication.getMyUserIdWithdefault();

        if (mOnSpanTextClickListener != null && shouldBuy) {
            // The listener receives the row position, the paid node id and its amount, followed by
            // null and true as the last two arguments.
            mOnSpanTextClickListener.setSpanText(position, dynamicDetailBean.getPaid_node().getNode(),
                    dynamicDetailBean.getPaid_node().getAmount(), null, true);
            return;
        }
        // The detail page receives only the dynamic's id, under the key source_id.
        Intent intent = new Intent(mContext, DynamicDetailActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    private void toUserCenter(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext, userInfoBean);
    }

    public void setOnSpanTextClickListener(TextViewUtils.OnSpanTextClickListener mOnSpanTextClickListener) {
        this.mOnSpanTextClickListener = mOnSpanTextClickListener;
    }

    /**
     * Read from the application component when the adapter is created. convert uses it to load
     * thumbnails, falling back to the theme-colour shape on error.
     */
    private ImageLoader mImageLoader = AppApplication.AppComponentHolder.getComponent().imageLoader();
}
