/*
 * Binds each DynamicDetailBean to one page of a RecyclerView: author name, content, digg and
 * comment counts, and a follow button shown only when a user is present and isFollower() is false.
 * Taps on share, comment, mTvZan and follow go to the OnItemClickListiner, if one is set, together
 * with the item bound to that page.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.imageview.FilterImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * One full-screen page per short video; the player itself is bound by the list fragment to the
 * page's baseItemView once the page settles.
 */
public class ShortVideoPlayAdapter extends RecyclerView.Adapter<ShortVideoPlayAdapter.VideoViewHolder> {

    private List<DynamicDetailBean> mDatas;
    private Context mContext;
    private OnItemClickListiner mOnItemClickListiner;

    public ShortVideoPlayAdapter(List<DynamicDetailBean> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    /**
     * Swaps in the new list reference and redraws every page; no per-item diff is done.
     */
    public void setData(List<DynamicDetailBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListiner(OnItemClickListiner onItemClickListiner) {
        mOnItemClickListiner = onItemClickListiner;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so that the layout's own size params are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_short_video_play, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        DynamicDetailBean data = mDatas.get(position);
        UserInfoBean user = data.getUserInfoBean();
        // A missing user leaves the name blank, hides mTvFollow and makes a tap on it do nothing.
        holder.mTvName.setText(user == null ? "" : user.getName());
        holder.mTvContent.setText(data.getFeed_content());
        // String.valueOf turns the count into text; an int passed straight to setText would be
        // read as a string resource id. The selected state follows has_digg.
        holder.mTvZan.setText(String.valueOf(data.getFeed_digg_count()));
        holder.mTvZan.setSelected(data.isHas_digg());
        holder.mTvComment.setText(String.valueOf(data.getFeed_comment_count()));
        holder.mTvFollow.setVisibility(user == null || user.isFollower() ? View.GONE : View.VISIBLE);
        // Listeners are set again on each bind because holders are reused; each lambda captures
        // this bind's data and position.
        holder.mIvShare.setOnClickListener(v -> {
            if (mOnItemClickListiner != null) {
                mOnItemClickListiner.share(data, holder.mIvShare, position);
            }
        });
        holder.mTvComment.setOnClickListener(v -> {
            if (mOnItemClickListiner != null) {
                mOnItemClickListiner.pingLun(data, position);
            }
        });
        holder.mTvZan.setOnClickListener(v -> {
            if (mOnItemClickListiner != null) {
                mOnItemClickListiner.zan(data);
            }
        });
        holder.mTvFollow.setOnClickListener(v -> {
            if (mOnItemClickListiner != null && user != null) {
                mOnItemClickListiner.videoFollow(user);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Finds the share, text and follow views once per holder, so binding does no view lookups.
     */
    public static class VideoViewHolder extends AbsViewHolder {
        FilterImageView mIvShare;
        TextView mTvName;
        TextView mTvContent;
        TextView mTvZan;
        TextView mTvComment;
        TextView mTvFollow;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mIvShare = itemView.findViewById(R.id.iv_sv_share);
            mTvName = itemView.findViewById(R.id.tv_sv_name);
            mTvContent = itemView.findViewById(R.id.tv_sv_content);
            mTvZan = itemView.findViewById(R.id.tv_sv_zan);
            mTvComment = itemView.findViewById(R.id.tv_sv_comment);
            mTvFollow = itemView.findViewById(R.id.tv_sv_follow);
        }
    }

    /**
     * Callbacks for the page's buttons; share also receives the share view, and share and pingLun
     * receive the bind-time position.
     */
    public interface OnItemClickListiner {
        void share(DynamicDetailBean data, FilterImageView mIvShare, int position);

        void pingLun(DynamicDetailBean data, int position);

        void zan(DynamicDetailBean data);

        void videoFollow(UserInfoBean userInfoBean);
    }
}
