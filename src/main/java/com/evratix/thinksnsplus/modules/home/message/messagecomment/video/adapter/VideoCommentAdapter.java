/*
 * Renders video comment notices in a RecyclerView, one UserNoticeBean per row. Each row shows the
 * sender's avatar, a name line, the comment text or a deleted placeholder, and a friendly time.
 * The name line depends on whether the comment replied to someone and whether that someone is the
 * current user. When the notice carries a video, the row also shows the video cover with a play
 * icon. Taps on the name, avatar or name links open a personal center. A tap on the media
 * container posts the montage on EventBus. A tap on the content goes to the optional
 * OnItemClickListener. setData replaces the whole list.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.TimeUtils;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.video.VideoDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;
import rx.functions.Func1;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.MoneyViewHolder> {
    /**
     * Stored as passed in. getItemCount reads its size, so it must not be null.
     */
    private List<UserNoticeBean> mList;
    /**
     * A public field that shares its name with the nested interface. While it is null, content
     * taps do nothing.
     */
    public OnItemClickListener OnItemClickListener;
    private ImageLoader mImageLoader;
    /**
     * The extra key under which toDetail passes the montage id to VideoDetailActivity.
     */
    public static final String BUNDLE_SOURCE_ID = "source_id";
    private Context context;

    public VideoCommentAdapter(Context context, List<UserNoticeBean> beans) {
        this.context = context;
        this.mList = beans;
        // The image loader is fetched from the app component once per adapter and then reused for
        // every row.
        mImageLoader = AppApplication.AppComponentHolder.getComponent().imageLoader();
    }

    public void setData(List<UserNoticeBean> beans) {
        this.mList = beans;
        // Rebinds every visible row, because any part of the list may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_comment_list, parent, false);
        MoneyViewHolder holder = new MoneyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyViewHolder holder, int position) {
        final UserNoticeBean bean = mList.get(position);
        // getData and its sender are dereferenced here and in the click handlers, so both must be
        // non-null for every row.
        ImageUtils.loadCircleUserHeadPic(bean.getData().getSender(), holder.iv_headpic);
        holder.tv_name.setTextColor(context.getResources().getColor(R.color.normal_for_assist_text));
        // The name text must be set before the links are applied, so that the names are found in
        // the current text.
        holder.tv_name.setText(handleName(bean, holder));
        List<Link> links = setLiknks(holder, bean);
        if (!links.isEmpty()) {
            ConvertUtils.stringLinkConvert(holder.tv_name, links);
        }
        // A missing comment or empty content shows the deleted placeholder and not a blank line.
        if (bean.getData().getComment() == null || TextUtils.isEmpty(bean.getData().getComment().getComment_content())) {
            holder.tv_content.setText(R.string.review_dynamic_deleted);
        } else {
            holder.tv_content.setText(bean.getData().getComment().getComment_content());
        }
        holder.tv_time.setText(TimeUtils.getTimeFriendlyNormal(bean.getCreated_at()));
        // url stays empty unless the notice has a montage with a video. In that case it becomes a
        // resized cover URL. An empty url selects the text-only branch below.
        String url = "";
        if (bean.getData().getMontage() != null && bean.getData().getMontage().getVideo() != null) {
            url = ImageUtils.getImageResizeUrl(bean.getData().getMontage().getVideo().getCover().getVendor(), bean.getData().getMontage().getVideo().getCover().getUrl(), 0, 0, 100);
        }
        if (!TextUtils.isEmpty(url)) {
            // Both branches set all three visibilities because holders are recycled. Without this,
            // a row without a video could keep a previous row's cover.
            holder.tv_deatil.setVisibility(View.GONE);
            holder.iv_image.setVisibility(View.VISIBLE);
            holder.iv_video_icon.setVisibility(View.VISIBLE);
            mImageLoader.loadImage(context, GlideImageConfig
                    .builder()
                    .url(url)
                    .imagerView(holder.iv_image)
                    .errorPic(R.drawable.shape_default_image_themcolor)
                    .build());
        } else {
            holder.iv_image.setVisibility(View.GONE);
            holder.iv_video_icon.setVisibility(View.GONE);
            holder.tv_deatil.setVisibility(View.VISIBLE);
        }
        // Each click stream keeps only the first tap per second, so a quick double tap opens the
        // target once.
        RxView.clicks(holder.tv_name).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onNameClick(bean, aVoid);
            }
        });
        RxView.clicks(holder.iv_headpic).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onAvatarClick(bean, aVoid);
            }
        });
        // The filter runs before the throttle. Taps on rows without a montage are dropped, post no
        // event and do not start a throttle window.
        RxView.clicks(holder.ff_container).filter(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                boolean can = bean.getData().getMontage() != null;
                return can;
            }
        }).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onVideoClick(bean, aVoid);
            }
        });
        RxView.clicks(holder.tv_content).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The position captured at bind time is what the listener receives.
                onContentClick(bean, position, aVoid);
            }
        });
    }

    private void onNameClick(UserNoticeBean bean, Void aVoid) {
        toUserCenter(bean.getData().getSender());
    }

    private void onAvatarClick(UserNoticeBean bean, Void aVoid) {
        toUserCenter(bean.getData().getSender());
    }

    private void onVideoClick(UserNoticeBean bean, Void aVoid) {
        toVideoList(bean.getData().getMontage());
    }

    private void onContentClick(UserNoticeBean bean, int position, Void aVoid) {
        if (getOnItemClickListener() != null) {
            getOnItemClickListener().onItemClick(bean, position);
        }
    }

    /**
     * There are three cases. With no comment, no reply user, or reply user id 0, the feed-comment
     * format with the sender name is used. When the reply user is the current user, the
     * reply-to-you format is used. Otherwise the reply format names both users. Example: sender A
     * replying to user 7 while the current user is 7 uses the reply-to-you format.
     */
    private String handleName(UserNoticeBean bean, MoneyViewHolder holder) {
        if (bean.getData().getComment() == null || bean.getData().getComment().getReplyUser() == null || bean.getData().getComment().getReplyUser().getUser_id() == 0) {
            return context.getResources().getString(R.string.comment_format_feed, bean.getData().getSender().getName());
        } else {
            long replyUserId = bean.getData().getComment().getReplyUser().getUser_id();
            if (AppApplication.getMyUserIdWithdefault() == replyUserId) {
                return context.getResources().getString(R.string.comment_format_reply_you, bean.getData().getSender().getName());
            } else {
                return context.getResources().getString(R.string.comment_format_reply, bean.getData().getSender().getName(), bean.getData().getComment().getReplyUser().getName());
            }
        }
    }

    /**
     * The sender link is always added. The reply-user link is added only when the reply-user
     * checks in handleName pass and the reply user's name is also non-null. Both links use a
     * transparent highlight color and no underline.
     */
    private List<Link> setLiknks(MoneyViewHolder holder, final UserNoticeBean bean) {
        List<Link> links = new ArrayList<>();
        links.add(new Link(bean.getData().getSender().getName())
                .setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color.transparent))
                .setUnderlined(false)
                .setOnClickListener((clickedText, linkMetadata) -> onNameLinkClick(bean, clickedText, linkMetadata)));
        if (bean.getData().getComment() != null && bean.getData().getComment().getReplyUser() != null
                && bean.getData().getComment().getReplyUser().getUser_id() != 0 && bean.getData().getComment().getReplyUser().getName() != null) {
            links.add(new Link(bean.getData().getComment().getReplyUser().getName())
                    .setTextColor(ContextCompat.getColor(context, R.color.important_for_content))
                    .setTextColorOfHighlightedLink(ContextCompat.getColor(context, R.color.transparent))
                    .setUnderlined(false)
                    .setOnClickListener((clickedText, linkMetadata) -> onReplyNameLinkClick(bean, clickedText, linkMetadata)));
        }
        return links;
    }

    private void onNameLinkClick(UserNoticeBean bean, String clickedText, LinkMetadata linkMetadata) {
        toUserCenter(bean.getData().getSender());
    }

    private void onReplyNameLinkClick(UserNoticeBean bean, String clickedText, LinkMetadata linkMetadata) {
        // getComment().getReplyUser() is non-null here, because this link is only built when the
        // reply user passed the checks above.
        toUserCenter(bean.getData().getComment().getReplyUser());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns without starting anything when the notice has no montage. Otherwise it opens
     * VideoDetailActivity with the montage id under BUNDLE_SOURCE_ID.
     */
    private void toDetail(UserNoticeBean bean, int position) {
        if (bean.getData().getMontage() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_SOURCE_ID, bean.getData().getMontage().getId());
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void toUserCenter(UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

    private void toVideoList(DynamicDetailBean montage) {
        // Delivers the montage to EventBus subscribers registered under the "VIDEO_COMMENT_PLAY"
        // tag and does not open a screen itself.
        EventBus.getDefault().post(montage, "VIDEO_COMMENT_PLAY");
    }

    /**
     * In this adapter only onItemClick is called, from a tap on the content. onItemLongClick is
     * never invoked here.
     */
    public interface OnItemClickListener {
        void onItemClick(UserNoticeBean item, int position);

        boolean onItemLongClick(UserNoticeBean item, int position);
    }

    /**
     * Looks up the row's views once per holder, so each bind reuses them and does not search the
     * item layout again.
     */
    public class MoneyViewHolder extends RecyclerView.ViewHolder {
        private UserAvatarView iv_headpic;
        private TextView tv_name, tv_content, tv_time, tv_deatil;
        private FilterImageView iv_image;
        private ImageView iv_video_icon;
        private FrameLayout ff_container;

        public MoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_deatil = itemView.findViewById(R.id.tv_deatil);
            iv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            ff_container = itemView.findViewById(R.id.ff_container);

        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return OnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        OnItemClickListener = onItemClickListener;
    }
}
