/*
 * Lists one feed's comments through CommentFragment's paging and lets the user send, reply to or
 * delete comments. Tapping an item offers deletion when the comment's user_id matches the
 * signed-in user; otherwise the item becomes mReplyComment. The send button turns mReplyComment
 * into the replyUserId passed to the presenter. The presenter reports back through onCommentSent
 * and onCommentDeleted, which edit mListDatas locally and keep mDynamicDetailBean's comment count
 * in step. Injection runs in onCreate.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态的评论（底部弹出）：点别人的评论回复 TA，点自己的评论可删除
 */
public class DynamicCommentFragment extends CommentFragment<DynamicCommentContract.Presenter, DynamicCommentBean>
        implements DynamicCommentContract.View {

    @Inject
    DynamicCommentPresenter mDynamicCommentPresenter;

    private EditText mEtComment;
    /**
     * 正在回复的评论，null 为直接评论动态
     */
    private DynamicCommentBean mReplyComment;

    /**
     * @param bundle 动态放在 "dynamic" 下
     */
    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerDynamicCommentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .dynamicCommentPresenterModule(new DynamicCommentPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_dynamic_comment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mEtComment = rootView.findViewById(R.id.et_comment);
        rootView.findViewById(R.id.tv_comment_send).setOnClickListener(v -> {
            // Input made only of whitespace trims to empty and is ignored, so nothing is sent.
            String body = mEtComment.getText().toString().trim();
            if (TextUtils.isEmpty(body)) {
                return;
            }
            // replyUserId falls back to 0 when no comment is selected or the selected comment has
            // no user_id. For example, replying to a comment by user 42 sends 42.
            mPresenter.sendComment(body, mReplyComment == null || mReplyComment.getUser_id() == null ? 0 : mReplyComment.getUser_id());
        });
    }

    @Override
    public boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        CommonAdapter<DynamicCommentBean> adapter = new CommonAdapter<DynamicCommentBean>(getContext(), R.layout.item_dynamic_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment without a user shows an empty name, and its avatar URL is null when
                // either the user or the avatar is missing.
                holder.setText(R.id.tv_comment_name, comment.getUser() == null ? "" : comment.getUser().getName());
                holder.setText(R.id.tv_comment_content, comment.getBody());
                holder.setText(R.id.tv_comment_time, TimeUtils.getTimeFriendlyNormal(comment.getCreated_at()));
                Glide.with(holder.getConvertView().getContext())
                        .load(comment.getUser() != null && comment.getUser().getAvatar() != null ? comment.getUser().getAvatar().getUrl() : null)
                        .placeholder(R.drawable.shape_default_image)
                        .into(holder.getImageViwe(R.id.iv_comment_avatar));
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Click positions include header rows, so the header count is subtracted to index
        // mListDatas. For example, with one header, position 3 maps to index 2. Taps on headers or
        // footers fall outside the range and are ignored.
        int index = position - mHeaderAndFooterWrapper.getHeadersCount();
        if (index < 0 || index >= mListDatas.size()) {
            return;
        }
        DynamicCommentBean comment = mListDatas.get(index);
        // The null check guards the comparison against a missing user_id.
        if (comment.getUser_id() != null && comment.getUser_id() == AppApplication.getMyUserIdWithdefault()) {
            // The user's own comments never become reply targets. The popup is dismissed before
            // the delete request goes out.
            showDeleteTipPopupWindow(getString(R.string.delete_comment), () -> {
                dismissPop(mDeleteTipPopupWindow);
                mPresenter.deleteComment(comment);
            }, true);
        } else {
            // The reply target stays selected until a comment is sent, and tapping another comment
            // replaces it.
            mReplyComment = comment;
            mEtComment.setHint(getString(R.string.reply_to, comment.getUser() == null ? "" : comment.getUser().getName()));
        }
    }

    /**
     * 评论按评论 id 往后翻页
     */
    @Override
    public Long getMaxId(@NonNull List<DynamicCommentBean> data) {
        // An empty list yields DEFAULT_PAGE_MAX_ID. Otherwise the last item's id is the cursor for
        // the next page, so ids 90, 85, 80 give 80.
        return data.isEmpty() ? DEFAULT_PAGE_MAX_ID : data.get(data.size() - 1).getId();
    }

    @Override
    public DynamicDetailBean getCurrentDynamic() {
        return mDynamicDetailBean;
    }

    @Override
    public void onCommentSent(DynamicCommentBean comment) {
        // Resets the input and reply target, then puts the new comment at the top of the list
        // instead of reloading from the server.
        mEtComment.setText("");
        mEtComment.setHint(R.string.comment_hint);
        mReplyComment = null;
        mListDatas.add(0, comment);
        refreshData();
        updateCommentCount(1);
    }

    @Override
    public void onCommentDeleted(DynamicCommentBean comment) {
        // Removes the first element equal to comment, redraws, and lowers the count by one.
        mListDatas.remove(comment);
        refreshData();
        updateCommentCount(-1);
    }

    private void updateCommentCount(int change) {
        // Without a feed bean there is no count to change, and the listener is not called.
        if (mDynamicDetailBean == null) {
            return;
        }
        // The count is clamped at zero, so a delete when it reads 0 leaves it at 0. For example, 5
        // with +1 becomes 6, and the listener receives 6.
        mDynamicDetailBean.setFeed_comment_count(Math.max(0, mDynamicDetailBean.getFeed_comment_count() + change));
        if (mOnCommentCountUpdateListener != null) {
            mOnCommentCountUpdateListener.onCommentCountUpdate(mDynamicDetailBean.getFeed_comment_count());
        }
    }
}
