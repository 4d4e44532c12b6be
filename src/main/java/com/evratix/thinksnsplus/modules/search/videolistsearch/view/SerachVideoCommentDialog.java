/*
 * Shows a bottom dialog that lists the comments on one video and lets the user post a comment,
 * reply to another user's comment, delete their own, and like or unlike the video. The host calls
 * setData with the video and a SearchVideoListPresenter, and every request then goes through that
 * presenter. Results come back through setCommentsData, and onDeleteSucess and sendCommentsSucess
 * each reload the list via autoRefresh. The list, the adapter and the paging and reply state are
 * fields shared with the inner MyAdapter, whose row clicks open a delete confirmation or switch
 * the dialog into reply mode.
 */
package com.evratix.thinksnsplus.modules.search.videolistsearch.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;
import com.evratix.thinksnsplus.modules.personal_center.view.DeteleVideoCommentDialog;
import com.evratix.thinksnsplus.modules.search.videolistsearch.SearchVideoListPresenter;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SerachVideoCommentDialog extends Dialog implements OnRefreshLoadMoreListener {
    private TextView tv_num;
    private TextView tv_hint;
    private ImageView iv_close;
    private CheckBox iv_zan;
    private ImageView iv_share;
    private SmartRefreshLayout refresh_layout;
    private DynamicDetailBean dynamicDetailBean;
    private RecyclerView recyclerView;
    private Context context;
    private EditText et_sendmessage;
    private TextView tv_sent;
    private SearchVideoListPresenter mPresenter;
    private List<QPCommentsBean> mList;
    private MyAdapter myAdapter;
    private LinearLayout ll_right;
    private LinearLayout contentLayout;
    /**
     * Page size and start index, sent to the presenter as strings. onRefresh resets offset to 0
     * and onLoadMore advances it by limit, so successive loads ask for offsets 0, 15, 30.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Reply mode is set by the callback of the dialog opened on another user's comment.
     * sendCommentFromInput reads it, sends replyeUserID as the reply target instead of an empty
     * string, and then clears both.
     */
    private boolean isHuiFuComments = false;
    private String replyeUserID = "";
    /**
     * True only while setData pushes the server's like state into iv_zan. The checked-change
     * listener then ignores that programmatic change and sends no like or unlike request.
     */
    private boolean isBindingZanState = false;

    public SerachVideoCommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public SerachVideoCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public SerachVideoCommentDialog(@NonNull Context context, boolean cancelable, @Nullable
            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout, binds the views and registers this dialog as both the refresh and the
     * load-more listener. Load-more is disabled, so only pull-to-refresh and autoRefresh start
     * loads. The adapter gets the same mList instance that the dialog fills later.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_comments, null);
        tv_num = view.findViewById(R.id.tv_num);
        tv_hint = view.findViewById(R.id.tv_hint);
        iv_close = view.findViewById(R.id.iv_close);
        iv_zan = view.findViewById(R.id.iv_zan);
        iv_share = view.findViewById(com.jalsaren.mp.R.id.iv_share);
        contentLayout = view.findViewById(R.id.ll);
        refresh_layout = view.findViewById(com.jalsaren.mp.R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recyclerView);
        et_sendmessage = view.findViewById(R.id.et_sendmessage);
        ll_right = view.findViewById(R.id.ll_right);
        tv_sent = view.findViewById(R.id.btn_send);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mList = new ArrayList<>();
        myAdapter = new MyAdapter(mList);
        recyclerView.setAdapter(myAdapter);
        setContentView(view);
        initListener();
    }

    private void initListener() {
        // Each click stream keeps only the first click in any 400 ms window, so a double tap
        // produces a single action.
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            dismissDialog(aVoid);
        });
        RxView.clicks(iv_share).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {

        });
        RxView.clicks(tv_sent).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            sendCommentFromInput(aVoid);
        });
        et_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    ll_right.setVisibility(View.INVISIBLE);
                    tv_sent.setVisibility(View.VISIBLE);
                } else {
                    tv_sent.setVisibility(View.GONE);
                    ll_right.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_zan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (isBindingZanState) {
                    return;
                }
                // Uses the video id from dynamicDetailBean, so setData must have run before the
                // user can toggle the box.
                if (b) {//点赞
                    mPresenter.zanVideo(dynamicDetailBean.getId() + "");
                } else {
                    //取消点赞
                    mPresenter.cancelZanVideo(dynamicDetailBean.getId() + "");
                }
            }
        });
    }

    /**
     * Hides the keyboard, then sends the trimmed input for the current video. In reply mode it
     * passes replyeUserID and then clears reply mode, so the next message is a plain comment. Both
     * branches empty the input and put ll_right back in place of the send button. The list is not
     * updated here; it reloads when sendCommentsSucess is called.
     */
    private void sendCommentFromInput(Void v) {
        ((InputMethodManager) et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (isHuiFuComments) {
            mPresenter.sendComment(dynamicDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            replyeUserID = "";
            isHuiFuComments = false;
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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset moves before the request is made: starting from offset 0, a load-more asks
        // for limit 15 at offset 15.
        offset += limit;
        mPresenter.getVideoComments(dynamicDetailBean.getId() + "", limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.getVideoComments(dynamicDetailBean.getId() + "", limit + "", offset + "");
    }

    private void dismissDialog(Void v) {
        dismiss();
    }


    /**
     * Binds the dialog to a video and a presenter, and must run before show or any user action,
     * because every listener reads mPresenter and dynamicDetailBean. The presenter is stored
     * before autoRefresh, which fires onRefresh and so calls getVideoComments with offset 0. The
     * old list is cleared first, so a previous video's comments are not shown while loading.
     */
    public void setData(DynamicDetailBean detailBean, SearchVideoListPresenter mPresenter) {
        dynamicDetailBean = detailBean;
        this.mPresenter = mPresenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        isBindingZanState = true;
        iv_zan.setChecked(detailBean.isHas_digg());
        isBindingZanState = false;
    }

    /**
     * Stops both the refresh and the load-more indicators whatever the result, then replaces the
     * whole list with this response's comments. A null bean, a null list or an empty list each
     * hide the list, show tv_hint and reset the header text.
     */
    public void setCommentsData(ZenneLinBean commentsBeanList) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (commentsBeanList != null && commentsBeanList.getComments() != null && commentsBeanList.getComments().size() > 0) {
            // The server's total, not this page's size, which is at most limit.
            tv_num.setText(commentsBeanList.getComment_count() + "条评论");
            refresh_layout.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(commentsBeanList.getComments());
            myAdapter.setData(mList);
        } else {
            refresh_layout.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            tv_num.setText("评论");
        }
    }

    /**
     * Reloads from offset 0 so the deleted comment drops out of the list.
     */
    public void onDeleteSucess() {
        refresh_layout.autoRefresh();
    }

    /**
     * Reloads from offset 0 so the new comment appears as the server lists it.
     */
    public void sendCommentsSucess() {
        refresh_layout.autoRefresh();
    }

    @Override
    public void show() {
        // The window is adjusted after super.show(). ColorDrawable(0) is fully transparent, so
        // only the layout's own background shows.
        super.show();
        Window dialogWindow = this.getWindow();
        ColorDrawable dw = new ColorDrawable(0);
        this.getWindow().setBackgroundDrawable(dw);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Pins the dialog to the bottom, sets its width from ScreenUtils.getScreenWidth(), and wraps the height
        // to the content.
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Adapter over the dialog's comment list. setData always receives mList, so commentsBeanList
     * (used for the count) and mList (read in onBindViewHolder) are the same list.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private List<QPCommentsBean> commentsBeanList;

        public MyAdapter(List<QPCommentsBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
        }

        public void setData(List<QPCommentsBean> list) {
            commentsBeanList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_comments, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // Reads the outer mList by position; a null entry returns without binding anything.
            QPCommentsBean qpCommentsBean = mList.get(i);
            if (qpCommentsBean == null) {
                return;
            }
            if (qpCommentsBean.getUser() != null) {
                ImageUtils.loadCircleUserHeadPic(qpCommentsBean.getUser(), myViewHolder.iv_head);
                myViewHolder.tv_name.setText(qpCommentsBean.getUser().getName());
            }
            // A reply shows the reply label and the target user's name. Otherwise both are hidden,
            // which also resets rows recycled from a reply.
            if (qpCommentsBean.getReply() != null) {
                myViewHolder.tv_reply_name.setText(qpCommentsBean.getReply().getName());
                myViewHolder.tv_huifu.setVisibility(View.VISIBLE);
                myViewHolder.tv_reply_name.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_huifu.setVisibility(View.GONE);
                myViewHolder.tv_reply_name.setVisibility(View.GONE);
            }
            myViewHolder.tv_body.setText(qpCommentsBean.getBody());
            myViewHolder.tv_time.setText(TimeUtils.getTimeFriendlyNormal(qpCommentsBean.getCreated_at()));

            // A click on the row's right side opens a delete or reply dialog for this comment,
            // limited to one click per 400 ms.
            RxView.clicks(myViewHolder.ll_right).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                onCommentClick(qpCommentsBean, aVoid);
            });
        }

        /**
         * Compares the comment's author with the logged-in user. For the user's own comment it
         * leaves reply mode and opens the delete confirmation, whose callback asks the presenter
         * to delete by video id and comment id. For another user's comment it opens the same
         * dialog class after calling setData(). That callback deletes nothing; it enters reply
         * mode with the author's id, which the next send uses.
         */
        private void onCommentClick(QPCommentsBean qpCommentsBean, Void aVoid) {
            if (qpCommentsBean.getUser_id().intValue() == AppApplication.getmCurrentLoginAuth().getUser_id()) {//自己评论自己删除
                isHuiFuComments = false;
                replyeUserID = "";
                DeteleVideoCommentDialog deteleVideoCommentDialog = new DeteleVideoCommentDialog(context);
                deteleVideoCommentDialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        mPresenter.deleteVideoComments(dynamicDetailBean.getId() + "", qpCommentsBean.getId() + "");
                    }
                });
                deteleVideoCommentDialog.show();
            } else {//回复别人的评论
                DeteleVideoCommentDialog deteleVideoComment = new DeteleVideoCommentDialog(context);
                deteleVideoComment.setData();
                deteleVideoComment.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        isHuiFuComments = true;
                        replyeUserID = qpCommentsBean.getUser_id() + "";
                    }
                });
                deteleVideoComment.show();
            }
        }

        @Override
        public int getItemCount() {
            return commentsBeanList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private TextView tv_time;
            private TextView tv_body;
            private UserAvatarView iv_head;
            private LinearLayout ll_right;
            private TextView tv_reply_name;
            private TextView tv_huifu;

            public MyViewHolder(@NonNull View view) {
                super(view);
                tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_time = view.findViewById(R.id.tv_time);
                tv_body = view.findViewById(R.id.tv_body);
                iv_head = view.findViewById(R.id.iv_head);
                ll_right = view.findViewById(R.id.ll_right);
                tv_reply_name = view.findViewById(R.id.tv_reply_name);
                tv_huifu = view.findViewById(R.id.tv_huifu);
            }
        }
    }
}
