/*
 * Binds a list of DynamicDetailBean posts to full-screen pages, each with a video player, author,
 * text, first topic and action buttons. The adapter also serves as Glide's preload source for
 * video covers. onBindViewHolder fills a holder and installs new click handlers that capture that
 * holder and bean. Clicks reach the host through two optional listeners: OnItemClickListener
 * receives only a type code, while OnClickEventListener receives the bean or topic concerned. If a
 * listener is null, its clicks do nothing.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.video.TSVideoPlayer;

import java.util.Collections;
import java.util.List;

/**
 * 全屏短视频列表：每页一个视频，右侧是头像关注、点赞、打赏、评论、分享、更多
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>
        implements ListPreloader.PreloadModelProvider<DynamicDetailBean>, ListPreloader.PreloadSizeProvider<DynamicDetailBean> {
    /**
     * 条目操作类型，见 {@link OnItemClickListener}
     */
    public static final int ITEM_TYPE_LIKE = 0;
    public static final int ITEM_TYPE_REWARD = 1;
    public static final int ITEM_TYPE_COMMENT = 2;
    public static final int ITEM_TYPE_MORE = 4;
    public static final int ITEM_TYPE_FOLLOW = 5;

    private final Context mContext;
    /**
     * This field is not final because setData swaps in a new list. The adapter reads whichever
     * list it holds directly.
     */
    private List<DynamicDetailBean> mDatas;
    private final RequestManager mGlide;
    private OnClickEventListener mOnClickEventListener;
    private OnItemClickListener mOnItemClickListener;

    public VideoListAdapter(Context context, List<DynamicDetailBean> datas, RequestManager glide) {
        mContext = context;
        mDatas = datas;
        mGlide = glide;
    }

    /**
     * 进入时的位置
     */
    public int getComeInPosition() {
        return 0;
    }

    /**
     * 从哪个页面进入，见 VideoListFragment.PAGE_FROM_TAG_*
     */
    public String getPageFrom() {
        // onBindViewHolder compares this value with VideoListFragment.PAGE_FROM_TAG_CIRLE_DETAIL
        // to decide whether to hide the topic row.
        return "";
    }

    public void setData(List<DynamicDetailBean> datas) {
        mDatas = datas;
        // This is a full refresh: every visible page rebinds, including its player setup.
        notifyDataSetChanged();
    }

    public void setOnClickEventListener(OnClickEventListener onClickEventListener) {
        mOnClickEventListener = onClickEventListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored and every page inflates the same
        // layout.
        return new VideoViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_list_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // A null entry returns early, leaving the views from the holder's previous bind in place.
        DynamicDetailBean dynamicBean = mDatas.get(position);
        if (dynamicBean == null) {
            return;
        }
        // 视频与封面
        if (dynamicBean.getVideo() != null) {
            // The cover goes into the player's thumbnail only when getCoverUrl returns an address.
            String coverUrl = getCoverUrl(dynamicBean);
            if (coverUrl != null) {
                mGlide.load(coverUrl).into(holder.mVideoPlayer.getThumbImageView());
            }
            if (dynamicBean.getVideo().getResource() != null) {
                // The player is set up only when the video has a resource, while setLooping below
                // runs on every bind.
                holder.mVideoPlayer.setUp(dynamicBean.getVideo().getResource().getUrl(), true, "");
            }
        }
        holder.mVideoPlayer.setLooping(true);

        // 作者
        boolean isMine = dynamicBean.getUser_id() != null && dynamicBean.getUser_id() == AppApplication.getMyUserIdWithdefault();
        if (dynamicBean.getUserInfoBean() != null) {
            ImageUtils.loadCircleUserHeadPic(dynamicBean.getUserInfoBean(), holder.mIvHead);
            holder.mTvName.setText("@" + dynamicBean.getUserInfoBean().getName());
            // The follow icon hides for the viewer's own posts and for authors whose isFollower()
            // is true. A null user id never counts as the viewer's.
            holder.mIvFollow.setVisibility(isMine || dynamicBean.getUserInfoBean().isFollower() ? View.GONE : View.VISIBLE);
        }
        // The head and follow handlers are set even when the post has no user info bean.
        holder.mIvHead.setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(mContext, dynamicBean.getUserInfoBean()));
        holder.mIvFollow.setOnClickListener(v -> onItemClick(ITEM_TYPE_FOLLOW));

        // 内容
        String content = dynamicBean.getFriendlyContent();
        holder.mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // Empty or null content hides the text view, but the text is still assigned.
        holder.mTvContent.setText(content);

        // 圈子：从圈子详情进入时不再显示
        boolean hasCircle = dynamicBean.getTopics() != null && !dynamicBean.getTopics().isEmpty()
                && !VideoListFragment.PAGE_FROM_TAG_CIRLE_DETAIL.equals(getPageFrom());
        holder.mLlCircle.setVisibility(hasCircle ? View.VISIBLE : View.GONE);
        if (hasCircle) {
            // Only the first topic is shown. Its follow label reflects isHas_followed, and a click
            // hands that CircleListBean to onCatFollowClick.
            CircleListBean circleListBean = dynamicBean.getTopics().get(0);
            holder.mTvCircle.setText(circleListBean.getName());
            holder.mTvCircleFollow.setText(circleListBean.isHas_followed() ? R.string.followed : R.string.follow);
            holder.mTvCircleFollow.setOnClickListener(v -> {
                if (mOnClickEventListener != null) {
                    mOnClickEventListener.onCatFollowClick(circleListBean);
                }
            });
        }

        // 点赞、评论数
        bindLike(holder, dynamicBean);
        holder.mTvCommentCount.setText(ConvertUtils.numberConvert(dynamicBean.getFeed_comment_count()));
        // Like is reported only as a type code. bindLike then rereads isHas_digg and the count
        // from the same bean, so whatever the listener changed on it during onItemClick shows at
        // once.
        holder.mIvLike.setOnClickListener(v -> {
            // 点赞和其它操作一样由列表页检查动态状态，再显示点赞后的状态
            onItemClick(ITEM_TYPE_LIKE);
            bindLike(holder, dynamicBean);
        });
        holder.mIvReward.setOnClickListener(v -> onItemClick(ITEM_TYPE_REWARD));
        holder.mIvComment.setOnClickListener(v -> onItemClick(ITEM_TYPE_COMMENT));
        holder.mTvCommentHint.setOnClickListener(v -> {
            if (mOnClickEventListener != null) {
                mOnClickEventListener.onCommentClick(dynamicBean);
            }
        });
        holder.mIvShare.setOnClickListener(v -> {
            if (mOnClickEventListener != null) {
                mOnClickEventListener.onShareClicked(dynamicBean);
            }
        });
        holder.mIvMore.setOnClickListener(v -> onItemClick(ITEM_TYPE_MORE));
        holder.mIvClose.setOnClickListener(v -> {
            if (mOnClickEventListener != null) {
                mOnClickEventListener.onCloseClick();
            }
        });
    }

    private void bindLike(VideoViewHolder holder, DynamicDetailBean dynamicBean) {
        // The icon and the count both come from the bean, so this shows the bean's current like
        // state.
        holder.mIvLike.setImageResource(dynamicBean.isHas_digg() ? R.mipmap.ico_momentslist_zan_on : R.mipmap.ico_momentslist_zan);
        holder.mTvLikeCount.setText(ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count()));
    }

    /**
     * Without a listener the click is dropped. The listener gets only the type, not which page was
     * clicked.
     */
    private void onItemClick(int type) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(type);
        }
    }

    private String getCoverUrl(DynamicDetailBean dynamicBean) {
        if (dynamicBean.getVideo() == null || dynamicBean.getVideo().getCover() == null) {
            return null;
        }
        // Builds the cover address from the cover's vendor and url. A post without a video or a
        // cover yields null, which callers treat as having no cover.
        return ImageUtils.getImageResizeUrl(dynamicBean.getVideo().getCover().getVendor(), dynamicBean.getVideo().getCover().getUrl(), 0, 0, 100);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public List<DynamicDetailBean> getPreloadItems(int position) {
        // 只预加载有封面的条目
        if (mDatas == null || position < 0 || position >= mDatas.size() || getCoverUrl(mDatas.get(position)) == null) {
            // Out-of-range positions and posts without a cover yield an empty list, so every item
            // handed out has a cover URL for getPreloadRequestBuilder.
            return Collections.emptyList();
        }
        return Collections.singletonList(mDatas.get(position));
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull DynamicDetailBean item) {
        // Loads the same address that onBindViewHolder gives the thumbnail.
        return mGlide.load(getCoverUrl(item));
    }

    @Override
    public int[] getPreloadSize(@NonNull DynamicDetailBean item, int adapterPosition, int perItemPosition) {
        // Preloads at full screen width and height, read from the context's display metrics on
        // each call.
        return new int[]{mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().heightPixels};
    }

    /**
     * Holds the page's views, looked up once by id when the holder is created. onBindViewHolder
     * reassigns their content and handlers on each bind.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        TSVideoPlayer mVideoPlayer;
        ImageView mIvClose;
        UserAvatarView mIvHead;
        ImageView mIvFollow;
        ImageView mIvLike;
        TextView mTvLikeCount;
        ImageView mIvReward;
        ImageView mIvComment;
        TextView mTvCommentCount;
        ImageView mIvShare;
        ImageView mIvMore;
        TextView mTvName;
        TextView mTvContent;
        View mLlCircle;
        TextView mTvCircle;
        TextView mTvCircleFollow;
        TextView mTvCommentHint;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            mVideoPlayer = itemView.findViewById(R.id.videoplayer);
            mIvClose = itemView.findViewById(R.id.iv_video_list_close);
            mIvHead = itemView.findViewById(R.id.iv_video_list_head);
            mIvFollow = itemView.findViewById(R.id.iv_video_list_follow);
            mIvLike = itemView.findViewById(R.id.iv_video_list_like);
            mTvLikeCount = itemView.findViewById(R.id.tv_video_list_like_count);
            mIvReward = itemView.findViewById(R.id.iv_video_list_reward);
            mIvComment = itemView.findViewById(R.id.iv_video_list_comment);
            mTvCommentCount = itemView.findViewById(R.id.tv_video_list_comment_count);
            mIvShare = itemView.findViewById(R.id.iv_video_list_share);
            mIvMore = itemView.findViewById(R.id.iv_video_list_more);
            mTvName = itemView.findViewById(R.id.tv_video_list_name);
            mTvContent = itemView.findViewById(R.id.tv_video_list_content);
            mLlCircle = itemView.findViewById(R.id.ll_video_list_circle);
            mTvCircle = itemView.findViewById(R.id.tv_video_list_circle);
            mTvCircleFollow = itemView.findViewById(R.id.tv_video_list_circle_follow);
            mTvCommentHint = itemView.findViewById(R.id.tv_video_list_comment_hint);
        }
    }

    /**
     * 条目上的操作：0 点赞，1 打赏，2 评论，3 分享（含下载），4 更多，5 关注作者；
     * 本列表的分享和评论输入走 {@link OnClickEventListener}
     */
    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    /**
     * These events carry data: the post for comment input and share, the topic for topic follow,
     * and nothing for close.
     */
    public interface OnClickEventListener {
        void onLikeClicked(DynamicDetailBean dynamicBean);

        void onCommentClick(DynamicDetailBean dynamicBean);

        void onCatFollowClick(CircleListBean circleListBean);

        void onShareClicked(DynamicDetailBean dynamicBean);

        void onCloseClick();
    }
}
