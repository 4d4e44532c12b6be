/*
 * Shows a video's comment list in a bottom sheet with a like toggle and an input bar, and sends
 * all network work through a MineVideoListPresenter. setData() must come first: it stores the
 * video and the presenter, which every click, like and refresh handler reads, and then starts a
 * refresh. setCommentsData() takes each loaded result and fills the list. Tapping a comment opens
 * a DeteleVideoCommentDialog that either deletes the user's own comment or turns on reply mode,
 * and the next send then carries that comment author's ID. sendCommentsSucess() and
 * onDeleteSucess() each start another refresh.
 */
package com.evratix.thinksnsplus.modules.personal_center.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.personal_center.videos.MineVideoListPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MineVideoCommentDialog extends Dialog implements OnRefreshLoadMoreListener {
    private Context context;
    private ImageView iv_close;
    private CheckBox iv_zan;
    private ImageView iv_share;
    private LinearLayout ll;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recyclerView;
    private EditText et_sendmessage;
    private LinearLayout ll_right;
    private TextView tv_sent;
    private TextView tv_num;
    /**
     * Backing list shared with MyAdapter, which binds rows from it. Each loaded result replaces
     * its contents.
     */
    private List<QPCommentsBean> mList;

    public MineVideoCommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MineVideoCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public MineVideoCommentDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Both of these stay null until setData(). The click, like and refresh handlers dereference
     * them, so those handlers must not fire before it.
     */
    private MineVideoListPresenter mPresenter;
    private TextView tv_hint;
    private DynamicDetailBean dynamicDetailBean;
    private boolean isBindingZan = false;

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_comments, null);
        tv_num = view.findViewById(R.id.tv_num);
        tv_hint = view.findViewById(R.id.tv_hint);
        iv_close = view.findViewById(R.id.iv_close);
        iv_zan = view.findViewById(R.id.iv_zan);
        iv_share = view.findViewById(com.jalsaren.mp.R.id.iv_share);
        ll = view.findViewById(R.id.ll);
        refresh_layout = view.findViewById(com.jalsaren.mp.R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recyclerView);
        et_sendmessage = view.findViewById(R.id.et_sendmessage);
        ll_right = view.findViewById(R.id.ll_right);
        tv_sent = view.findViewById(R.id.btn_send);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        // The dialog handles both refresh and load-more, but load-more is switched off. Queries
        // therefore come from pull-to-refresh or autoRefresh(), and each one starts at offset 0.
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mList = new ArrayList<>();
        // The adapter holds the same mList instance, so clearing and refilling mList feeds it
        // directly.
        myAdapter = new MyAdapter(mList);
        recyclerView.setAdapter(myAdapter);
        setContentView(view);
        initListener();
    }

    private void initListener() {

        RxView.clicks(iv_close)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> closeDialog(aVoid));


        RxView.clicks(iv_share)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                });

        RxView.clicks(tv_sent)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSendClicked(aVoid));
        et_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-blank input swaps the right-side icons for the send button, and blank or
                // whitespace-only input swaps them back, so send can only be tapped when there is
                // text. Clearing the field in onSendClicked() also passes through here.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    ll_right.setVisibility(View.INVISIBLE);
                    tv_sent.setVisibility(View.VISIBLE);
                } else {
                    tv_sent.setVisibility(View.GONE);
                    ll_right.setVisibility(View.VISIBLE);
                }
            }
        });
        // Changes made by setData() through setChecked() only show the video's state and send
        // no zan or cancel request.
        iv_zan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isBindingZan) {
                    return;
                }
                // Checked sends a like for the video and unchecked cancels it. The video ID goes
                // as a decimal string.
                if (isChecked) {
                    mPresenter.zanVideo(dynamicDetailBean.getId() + "");
                } else {
                    mPresenter.cancelZanVideo(dynamicDetailBean.getId() + "");
                }
            }
        });
    }

    /**
     * Reply mode is turned on by choosing reply on another user's comment. replyeUserID then holds
     * that comment author's user ID, and is empty otherwise.
     */
    private boolean isHuiFuComments = false;
    private String replyeUserID = "";

    /**
     * Sends the trimmed input as a comment on the current video. In reply mode replyeUserID is the
     * reply target; otherwise the target is an empty string. Blank text does not reach this point
     * because the send button stays hidden until the input has non-blank text. Reply mode is
     * cleared after one send, so a later send is a plain comment unless reply is chosen again.
     */
    private void onSendClicked(Void aVoid) {
        // 收起软键盘
        InputMethodManager imm = (InputMethodManager) et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown forcibly.
        imm.hideSoftInputFromWindow(et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (isHuiFuComments) {
            mPresenter.sendComment(dynamicDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            replyeUserID = "";
            isHuiFuComments = false;
            // The text is cleared and the icons restored right away, without waiting for the
            // request's result.
            et_sendmessage.setText("");
            tv_sent.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        } else {
            mPresenter.sendComment(dynamicDetailBean.getId() + "", "", et_sendmessage.getText().toString().trim());
            et_sendmessage.setText("");
            tv_sent.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        }


    }

    private void closeDialog(Void aVoid) {
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    /**
     * Page size and start index, sent to getVideoComments as strings. For example, after one
     * load-more the request carries limit 15 and offset 15.
     */
    private int limit = 15;
    private int offset = 0;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.getVideoComments(dynamicDetailBean.getId() + "", limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves forward one page, so offset goes from 0 to 15 and then to 30. setCommentsData()
        // replaces the list rather than appending to it, so each page is shown on its own.
        offset = offset + limit;
        mPresenter.getVideoComments(dynamicDetailBean.getId() + "", limit + "", offset + "");
    }

    public void setCommentsData(ZenneLinBean quizDetailBean) {
        // Both spinners stop first, so the refresh layout settles whether or not the result has
        // comments.
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // A null result, a null comment list or an empty list each show the hint in place of the
        // list and reset the header to the plain label.
        if (quizDetailBean != null && quizDetailBean.getComments() != null && quizDetailBean.getComments().size() > 0) {
            // The server's total, not this result's size, which is at most limit.
            tv_num.setText(quizDetailBean.getComment_count() + "条评论");
            refresh_layout.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(quizDetailBean.getComments());
            myAdapter.setData(mList);
        } else {
            refresh_layout.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            tv_num.setText("评论");
        }

    }

    /**
     * autoRefresh() shows the spinner and calls onRefresh(), reloading from offset 0 so the new
     * comment appears.
     */
    public void sendCommentsSucess() {
        refresh_layout.autoRefresh();
    }

    /**
     * The same reload after a delete, so the removed comment drops out of the list.
     */
    public void onDeleteSucess() {
        refresh_layout.autoRefresh();
    }

    private MyAdapter myAdapter;

    /**
     * Binds the dialog to one video and the presenter that serves it. The old rows are emptied
     * first, so a reused dialog does not show another video's comments while the new load runs.
     */
    public void setData(DynamicDetailBean dynamicDetailBean, MineVideoListPresenter presenter) {
        this.dynamicDetailBean = dynamicDetailBean;
        this.mPresenter = presenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        isBindingZan = true;
        iv_zan.setChecked(dynamicDetailBean.isHas_digg());
        isBindingZan = false;
    }

    /**
     * Binds comment rows. The right-hand area of each row opens the delete-or-reply dialog for
     * that comment.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<QPCommentsBean> commentsBeanList;

        public MyAdapter(List<QPCommentsBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
        }

        public void setData(List<QPCommentsBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Rows are read from mList. In this dialog the adapter's list is always that same
            // instance, so the count and the rows agree.
            QPCommentsBean bean = mList.get(position);
            if (bean == null) {
                return;
            }
            if (bean.getUser() != null) {
                com.evratix.thinksnsplus.utils.ImageUtils.loadCircleUserHeadPic(bean.getUser(), holder.iv_head);
                holder.tv_name.setText(bean.getUser().getName());
            }
            // The reply name and its label show only for comments that answer someone. Both
            // visibility branches are needed because holders are recycled.
            if (bean.getReply() != null) {
                holder.tv_reply_name.setText(bean.getReply().getName());
                holder.tv_huifu.setVisibility(View.VISIBLE);
                holder.tv_reply_name.setVisibility(View.VISIBLE);
            } else {
                holder.tv_huifu.setVisibility(View.GONE);
                holder.tv_reply_name.setVisibility(View.GONE);
            }

            holder.tv_body.setText(bean.getBody());
            holder.tv_time.setText(com.evratix.common.utils.TimeUtils.getTimeFriendlyNormal(bean.getCreated_at()));

            // A new click subscription is attached on each bind, throttled to one click per 400
            // ms.
            RxView.clicks(holder.ll_right)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onItemClicked(bean, aVoid));


        }

        /**
         * Compares the comment's author with the logged-in user. For the user's own comment, the
         * dialog offers delete and leaves reply mode off. For anyone else's comment it offers
         * reply, and choosing reply only turns on reply mode with that author's ID, so the user
         * still has to type and send.
         */
        private void onItemClicked(QPCommentsBean qpCommentsBean, Void aVoid) {
            if (qpCommentsBean.getUser_id().intValue() == AppApplication.getmCurrentLoginAuth().getUser_id()) {
                isHuiFuComments = false;
                replyeUserID = "";
                DeteleVideoCommentDialog dialog = new DeteleVideoCommentDialog(context);
                dialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        // Both the video ID and the comment ID are sent as decimal strings.
                        mPresenter.deleteVideoComments(dynamicDetailBean.getId() + "", qpCommentsBean.getId() + "");
                    }
                });
                dialog.show();
            } else {
                DeteleVideoCommentDialog dialog = new DeteleVideoCommentDialog(context);
                dialog.setData();
                dialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        isHuiFuComments = true;
                        replyeUserID = qpCommentsBean.getUser_id() + "";
                    }
                });
                dialog.show();
            }

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated against the parent with attachToRoot set to false, so the RecyclerView
            // attaches the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_comments, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return commentsBeanList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_reply_name;
            private TextView tv_huifu;
            private UserAvatarView iv_head;
            private TextView tv_name;
            private LinearLayout ll_right;
            private TextView tv_body;
            private TextView tv_time;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                ll_right = itemView.findViewById(R.id.ll_right);
                tv_body = itemView.findViewById(R.id.tv_body);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_reply_name = itemView.findViewById(R.id.tv_reply_name);
                tv_huifu = itemView.findViewById(R.id.tv_huifu);
            }
        }
    }
}
