/*
 * Binds each reward notification (UserNoticeBean) into one row of a RecyclerView list and routes
 * the taps on that row. convert fills the row from the notice's log (gift name, amount and icon),
 * from its sender, and from its attached topic or feed, choosing either a right-side preview image
 * or preview text. The setLiknks overloads build links that colour the amount and make the
 * sender's name tappable. Taps on the avatar or the name open the sender's personal center. Taps
 * on the content text, on ff_container and on the row itself all reach onItemClick, which opens
 * the topic or feed detail or, when both are gone, shows an instructions popup kept in
 * mInstructionsPopupWindow.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.klinker.android.link_builder.NetUrlHandleBean;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.config.DefaultUserInfoConfig;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageRewardAdapter extends CommonAdapter<UserNoticeBean> {

    /**
     * Built by initInstructionsPop on first use and rebuilt there on each later use;
     * hideInstructionsPop is only reachable from a popup that has already been built.
     */
    private ActionPopupWindow mInstructionsPopupWindow;
    /**
     * Taken from the application component once per adapter and used only for the right-side
     * preview; the gift icon is loaded through Glide directly.
     */
    private ImageLoader mImageLoader;

    public MessageRewardAdapter(Context context, List<UserNoticeBean> datas) {

        // Every row inflates item_notify_message_list, and the list is handed to CommonAdapter,
        // which supplies the data and position passed to convert.
        super(context, R.layout.item_notify_message_list, datas);
        mImageLoader = AppApplication.AppComponentHolder.getComponent().imageLoader();
    }

    @Override
    public void convert(final ViewHolder holder, final UserNoticeBean data, final int position) {

        // Hidden on every bind so that a recycled row never shows the review label.
        holder.setVisible(R.id.tv_review, View.GONE);
        String pre = data.getData().getLog().getName();
        // The log's numbers value is turned into a string and placed into the reward_amount
        // format, e.g. 5 becomes that format filled with "5"; the same string is matched again
        // below as a link.
        String amount = getContext().getString(R.string.reward_amount, "" + data.getData().getLog().getNumbers());

        holder.setVisible(R.id.iv_gift_icon, View.VISIBLE);

        // 礼物缩略图显示的小图
        String url = data.getData().getLog().getIcon() != null ? ImageUtils.getImageResizeUrl(data
                .getData().getLog().getIcon().getVendor(), data.getData().getLog()
                .getIcon().getUrl(), holder.getConvertView().getResources().getDimensionPixelOffset(
                R.dimen.msg_gift_icon_size), holder.getConvertView().getResources()
                .getDimensionPixelOffset(R.dimen.msg_gift_icon_size), 100) : "";

        // With no icon the URL is the empty string; ico_msg_reward_gift is set as the error
        // fallback, and the icon is requested at msg_gift_icon_size in both dimensions.
        Glide.with(getContext())
                .load(url)
                .error(R.mipmap.ico_msg_reward_gift)
                .into(holder.getImageViwe(R.id.iv_gift_icon));
        TextView name = holder.getView(R.id.tv_content);
        // The colour is set on every bind because recycled rows reuse the same TextView.
        name.setTextColor(ContextCompat.getColor(getContext(), R.color.important_for_content));
        holder.setText(R.id.tv_content, pre + "\t\t" + amount);
        // The gift name and amount are joined by two tabs, and only the amount part is recoloured
        // to themeColor, with no underline and no visible press highlight.
        List<Link> url_redbiku = setLiknks(holder, amount);
        if (!url_redbiku.isEmpty()) {
            ConvertUtils.stringLinkConvert((TextView) holder.getView(R.id.tv_content), url_redbiku);
        }
        // The default sender is written back into the notice, so handleName, the name link and
        // both user-center clicks below always read a non-null sender.
        if (data.getData().getSender() == null) {
            // 构造默认模拟数据
            data.getData().setSender(DefaultUserInfoConfig.getDefaultUserInfo(getContext().getApplicationContext(), -1L));
        }
        ImageUtils.loadCircleUserHeadPic(data.getData().getSender(), holder.getView(R.id.iv_headpic));
        // Preview priority is topic logo, then the feed's first image, then the cover of the
        // feed's video. For example, a feed with both images and a video shows images.get(0), and
        // iv_video_icon is still shown below because that check only tests for a video.
        String rightImageUrl = "";
        if (data.getData().getTopic() != null) {
            rightImageUrl = data.getData().getTopic().getLogo().getUrl(); // 话题的 logo
        } else if (data.getData().getFeed() != null && data.getData().getFeed()
                .getImages() != null && !data.getData().getFeed().getImages().isEmpty()) {
            rightImageUrl = data.getData().getFeed().getImages().get(0).getUrl(); // 动态的图片
        } else if (data.getData().getFeed() != null && data.getData().getFeed()
                .getVideo() != null) {
            // 动态的视频
            rightImageUrl = ImageUtils.getImageResizeUrl(data.getData().getFeed().getVideo()
                    .getCover().getVendor(), data.getData().getFeed().getVideo().getCover()
                    .getUrl(), 0, 0, 100);
        }
        // An empty URL switches the row to text mode, with tv_deatil shown and both image views
        // hidden.
        if (!TextUtils.isEmpty(rightImageUrl)) {
            // 显示右侧图片
            holder.setVisible(R.id.tv_deatil, View.GONE);
            holder.setVisible(R.id.iv_image, View.VISIBLE);
            // Video previews get the play badge and a themed error placeholder; plain images are
            // loaded without an error picture.
            if (data.getData().getFeed() != null && data.getData().getFeed().getVideo() != null) {
                // 视频
                holder.setVisible(R.id.iv_video_icon, View.VISIBLE);
                mImageLoader.loadImage(getContext(), GlideImageConfig.builder()
                        .url(rightImageUrl)
                        .imagerView(holder.getView(R.id.iv_image))
                        .errorPic(R.drawable.shape_default_image_themcolor)
                        .build());
            } else {
                // 图片
                holder.setVisible(R.id.iv_video_icon, View.GONE);
                mImageLoader.loadImage(getContext(), GlideImageConfig.builder()
                        .url(rightImageUrl)
                        .imagerView(holder.getView(R.id.iv_image))
                        .build());
            }
        } else {
            // 显示右侧文字
            holder.setVisible(R.id.tv_deatil, View.VISIBLE);
            holder.setVisible(R.id.iv_image, View.GONE);
            holder.setVisible(R.id.iv_video_icon, View.GONE);
        }

        // This is the same test onItemClick uses. It is true only when the notice has neither a
        // topic nor a feed, and in that case rightImageUrl is empty, so text mode has already made
        // tv_deatil visible for the resource_deleted text.
        boolean isTopicDeleted = data.getData().getTopic() == null && data.getData().getFeed()
                == null;

        // This runs after the preview block and overrides it. For a feed, tv_deatil stays hidden
        // when an image was shown above.
        if (isTopicDeleted) {
            // 话题为空或者动态为空，显示删除状态
            holder.setText(R.id.tv_deatil, mContext.getString(R.string.resource_deleted));
        } else {
            TextView tvOnlyText = holder.getView(R.id.tv_deatil);
            // Feed text is set even when it is hidden, so a feed with media shows only the
            // picture; a topic row never shows tv_deatil.
            if (data.getData().getFeed() != null) {
                // 动态，显示内容
                tvOnlyText.setText(data.getData().getFeed().getFeed_content());
                tvOnlyText.setVisibility(TextUtils.isEmpty(rightImageUrl) ? View.VISIBLE : View.GONE);
            } else {
                // 话题，不显示右侧文字
                holder.setVisible(R.id.tv_deatil, View.GONE);
            }
        }

        holder.setTextColorRes(com.jalsaren.mp.R.id.tv_name, R.color.normal_for_assist_text);
        // handleName uses the circle format when a topic is present and the dynamic format
        // otherwise, filling in the sender's name in both cases.
        holder.setText(com.jalsaren.mp.R.id.tv_name, handleName(data));

        // The link matches the sender's name inside that formatted text, and tapping it opens the
        // sender's personal center.
        List<Link> url_redbiku2 = setLiknks(holder, data);
        if (!url_redbiku2.isEmpty()) {
            ConvertUtils.stringLinkConvert((TextView) holder.getView(com.jalsaren.mp.R.id.tv_name), url_redbiku2);
        }

        holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(data.getCreated_at()));
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens one screen rather than two.
        RxView.clicks(holder.getView(R.id.iv_headpic)).throttleFirst(1, TimeUnit.SECONDS).subscribe
                (aVoid -> onHeadClick(data, aVoid));
        // tv_content and ff_container forward their clicks to the row view, so they reach
        // onItemClick through the row's own throttled click stream.
        RxView.clicks(holder.getView(R.id.tv_content)).throttleFirst(1, TimeUnit.SECONDS).subscribe
                (aVoid -> holder.getConvertView().performClick());
        RxView.clicks(holder.getView(R.id.ff_container)).throttleFirst(1, TimeUnit.SECONDS).subscribe
                (aVoid -> holder.getConvertView().performClick());
        RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                onItemClick(data, position, aVoid));
    }

    /**
     * Returns exactly one link on the given text, with no click listener; the normal and pressed
     * colours are both themeColor and the highlight alpha is 0, so a tap causes no visible change.
     */
    private List<Link> setLiknks(ViewHolder holder, String content) {
        List<Link> links = new ArrayList<>();
        links.add(new Link(content).setHighlightAlpha(0f).setTextColor(ContextCompat.getColor(holder
                .getConvertView().getContext(), R.color.themeColor)).setTextColorOfHighlightedLink
                (ContextCompat.getColor(holder
                .getConvertView().getContext(), R.color.themeColor))
                .setUnderlined(false));
        return links;
    }

    /**
     * Reads getSender() without a null check and relies on convert having already put the default
     * sender in place.
     */
    private String handleName(UserNoticeBean data) {
        if (data.getData() != null && data.getData().getTopic() != null) {
            return getContext().getResources()
                    .getString(R.string.reward_format_cricle, data.getData().getSender().getName
                            ());
        } else {
            return getContext().getResources()
                    .getString(R.string.reward_format_dynamic, data.getData()
                            .getSender().getName());
        }
    }

    /**
     * Returns an empty list when there is no sender. Otherwise it returns one link on the sender's
     * name, with a transparent pressed colour, whose click opens that sender's personal center.
     */
    private List<Link> setLiknks(ViewHolder holder, UserNoticeBean data) {
        List<Link> links = new ArrayList<>();
        if (data.getData() != null && data.getData().getSender() != null) {
            Link link = new Link(data.getData().getSender().getName());
            link.setTextColor(ContextCompat.getColor(holder.getConvertView().getContext(), R.color
                    .important_for_content))
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(holder.getConvertView()
                            .getContext(), R.color.transparent))
                    .setUnderlined(false)
                    .setOnClickListener((clickedText, linkMetadata) -> onNameLinkClick(data,
                            clickedText, linkMetadata));
            links.add(link);
        }

        return links;
    }

    /**
     * Adds one link only when content contains the fixed label text. The link's metadata carries
     * the feed's content wrapped in NetUrlHandleBean under the content key and SpanType.NET_SITE
     * under the type key. A click passes the clicked text to onWebLinkClick; a long click does
     * nothing.
     */
    public List<Link> setLiknks(DynamicDetailBean data, String content) {
        List<Link> links = new ArrayList<>();
        if (content.contains("网页链接")) {
            Link link = new Link("网页链接");
            link.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setLinkMetadata(LinkMetadata.builder()
                            .putSerializableObj("cydatra.common.metadata.content", new NetUrlHandleBean(data.getFeed_content()))
                            .putSerializableObj("cydatra.common.metadata.type", LinkMetadata.SpanType.NET_SITE)
                            .build())
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(mContext, R.color
                            .general_for_hint))
                    .setHighlightAlpha(.8f)
                    .setOnClickListener((clickedText, metadata) -> onWebLinkClick
                            (clickedText, metadata))
                    .setOnLongClickListener((clickedText, metadata) -> {
                    })
                    .setUnderlined(false);
            links.add(link);
        }

        return links;
    }

    /**
     * Ignores the clicked text and metadata and always opens the notice's sender.
     */
    private void onNameLinkClick(UserNoticeBean data, String clickedText, LinkMetadata
            linkMetadata) {
        toUserCenter(data.getData().getSender());
    }

    private void onHeadClick(UserNoticeBean data, Void aVoid) {
        toUserCenter(data.getData().getSender());
    }

    /**
     * A notice with neither a topic nor a feed shows the review_content_deleted popup; any other
     * notice opens its detail screen.
     */
    private void onItemClick(UserNoticeBean data, int position, Void aVoid) {
        boolean isTopicDeleted = data.getData().getTopic() == null && data.getData().getFeed()
                == null;
        if (isTopicDeleted) {
            initInstructionsPop(R.string.review_content_deleted);
        } else {
            toDetail(data, position);
        }
    }

    private void onWebLinkClick(String clickedText, LinkMetadata metadata) {
        CustomWEBActivity.startToOutWEBActivity(mContext, clickedText);
    }

    /**
     * A topic takes precedence and opens circle detail with the topic id. Otherwise a feed opens
     * DynamicDetailActivity with the feed id stored as a long under "source_id". A notice with
     * neither does nothing.
     */
    private void toDetail(UserNoticeBean messageItemBean, int position) {
        if (messageItemBean == null || messageItemBean.getData() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (messageItemBean.getData().getTopic() != null) {
            CircleDetailActivity.startCircleDetailActivity(mContext, messageItemBean.getData().getTopic().getId());
        } else if (messageItemBean.getData().getFeed() != null) {
            bundle.putLong("source_id", messageItemBean.getData().getFeed().getId());
            Intent intent = new Intent(mContext, DynamicDetailActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    private void toUserCenter(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext, userInfoBean);
    }

    /**
     * The first call builds the popup with mContext cast to Activity, so the adapter must be
     * created with an Activity context. Later calls rebuild it through newBuilder with only the
     * description set here. Both paths end in show().
     */
    private void initInstructionsPop(@StringRes int stringRes) {
        if (mInstructionsPopupWindow == null) {
            mInstructionsPopupWindow = ActionPopupWindow.builder()
                    .item1Str(mContext.getString(R.string.instructions))
                    .desStr(mContext.getString(stringRes))
                    .bottomStr(mContext.getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)// 透明度
                    .with((Activity) mContext)
                    .bottomClickListener(() -> hideInstructionsPop())
                    .build();
        } else {
            mInstructionsPopupWindow = mInstructionsPopupWindow.newBuilder()
                    .desStr(mContext.getString(stringRes))
                    .build();
        }
        mInstructionsPopupWindow.show();
    }

    /**
     * Wired to the popup's bottom button, so it runs only after initInstructionsPop has built the
     * popup.
     */
    private void hideInstructionsPop() {
        mInstructionsPopupWindow.hide();
    }
}
