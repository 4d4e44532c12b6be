/*
 * A bottom-anchored dialog that lists a video post's comments in a pull-to-refresh list, with a
 * text box for posting a comment or reply and a like checkbox. setData must run before anything
 * else, because onRefresh, the send button and the like toggle all read the bean and presenter it
 * stores. Requests go to SVListPresenter. Results come back through setCommentsData, and
 * sendCommentsSucess and onDeleteSucess trigger a refresh that reloads the first page. Tapping a
 * comment either offers to delete it (your own) or switches the dialog into reply mode, which the
 * next send consumes and clears.
 */
package com.evratix.thinksnsplus.modules.home.video.videolist.videolist2.view;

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
import com.evratix.thinksnsplus.modules.home.video.videolist.videolist2.SVListPresenter;
import com.evratix.thinksnsplus.modules.personal_center.view.DeteleVideoCommentDialog;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoCommentDialog extends Dialog implements OnRefreshLoadMoreListener {


    private ImageView iv_close;
    private TextView tv_num;
    private ImageView iv_share;
    private LinearLayout ll;
    private TextView tv_hint;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recyclerView;
    private EditText et_sendmessage;
    private TextView tv_sent;
    private LinearLayout ll_right;
    private CheckBox iv_zan;
    /**
     * One list instance shared with the adapter; setData and setCommentsData clear and refill it
     * in place instead of replacing it.
     */
    private List<QPCommentsBean> mList;

    private Context context;
    /**
     * Null until setData; its id, turned into a string, is sent with every presenter call.
     */
    private DynamicDetailBean dynamicDetailBean;

    private int limit = 15;  //每页获取评论帖子  的条数
    private int offset = 0;  //标记 评论帖子 分页 条数

    private boolean isHuiFuComments = false;  //是否为回复评论
    private boolean isSettingZan = false;  //setData 正在同步点赞状态
    private String replyeUserID = "";  //被回复的用户ID

    /**
     * Null until setData; every listener below dereferences it.
     */
    private SVListPresenter mPresenter;

    public VideoCommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public VideoCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public VideoCommentDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    /**
     * All three constructors run this, so the views, the adapter and the listeners exist before
     * setData or show can be called.
     */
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
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);

        // Load-more is off, so only the refresh path requests comments.
        refresh_layout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mList = new ArrayList<>();
        // The adapter starts on the empty shared list; later updates mutate that same list.
        myAdapter = new MyAdapter(mList);
        recyclerView.setAdapter(myAdapter);
        setContentView(view);

        initListener();
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show, so each show re-applies bottom
        // gravity, full screen width and wrap-content height.
        super.show();


        Window window = getWindow();
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //设置dialog 位于屏幕底部
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //设置dialog 宽度为屏幕的宽度
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void initListener() {
        // throttleFirst lets only the first click in each 400 ms window through, so a double tap
        // cannot dismiss or send twice.
        RxView.clicks(iv_close)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCloseClick(aVoid));

        RxView.clicks(iv_share)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                });

        RxView.clicks(tv_sent)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onSendClick(aVoid);
                });

        et_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable mEditable) {
                //文本框内容改变后执行
                if (!TextUtils.isEmpty(mEditable.toString().trim())) {
                    // INVISIBLE keeps ll_right's space in the layout, while tv_sent switches
                    // between VISIBLE and GONE.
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isSettingZan) {
                    return;
                }
                if (isChecked) {

                    // A checked state set by setData returns above, so only user taps get here.
                    mPresenter.zanVideo(dynamicDetailBean.getId() + "");
                } else {
                    mPresenter.cancelZanVideo(dynamicDetailBean.getId() + "");
                }
            }
        });

    }

    /**
     * The send button is visible only for non-blank text, per the watcher above. The trimmed text
     * is sent, and clearing the box also fires afterTextChanged, which hides the button again.
     */
    private void onSendClick(Void aVoid) {
        InputMethodManager imm = (InputMethodManager) et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


        if (isHuiFuComments) {
            //回复评论
            mPresenter.sendComment(dynamicDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            replyeUserID = "";
            isHuiFuComments = false;
            et_sendmessage.setText("");
            tv_sent.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        } else {
            //评论视频
            mPresenter.sendComment(dynamicDetailBean.getId() + "", "", et_sendmessage.getText().toString().trim());
            et_sendmessage.setText("");
            tv_sent.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        }
    }


    private void onCloseClick(Void aVoid) {
        // Only dismisses; fields and list stay as they are, and a later setData clears the list
        // before reloading.
        VideoCommentDialog.this.dismiss();

    }

    /**
     * The presenter and bean are assigned first because autoRefresh calls onRefresh, which uses
     * these fields. isSettingZan keeps setChecked from sending a like or unlike.
     */
    public void setData(DynamicDetailBean dynamicDetailBean, SVListPresenter presenter) {
        this.dynamicDetailBean = dynamicDetailBean;
        this.mPresenter = presenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        isSettingZan = true;
        iv_zan.setChecked(dynamicDetailBean.isHas_digg());
        isSettingZan = false;
    }

    /**
     * Both refresh and load-more indicators are stopped first, so the spinner also ends on a null
     * or empty response. A non-empty page replaces the list instead of appending: with limit 15
     * and 40 comments on the server, the list shows 15 rows while the header reads 40条评论. A null
     * bean, null comments or an empty page hides the list and shows the hint.
     */
    public void setCommentsData(ZenneLinBean bean) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (bean != null && bean.getComments() != null && bean.getComments().size() > 0) {
            // The server's total, not this page's size, which is at most limit.
            tv_num.setText(bean.getComment_count() + "条评论");
            refresh_layout.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(bean.getComments());
            myAdapter.setData(mList);
        } else {
            refresh_layout.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            tv_num.setText("评论");
        }
    }

    /**
     * Like onDeleteSucess, this goes through autoRefresh and onRefresh, so the first page is
     * fetched again and offset returns to 0.
     */
    public void sendCommentsSucess() {
        refresh_layout.autoRefresh();
    }

    public void onDeleteSucess() {
        refresh_layout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts paging from the first page.
        offset = 0;
        mPresenter.getVideoComments(dynamicDetailBean.getId() + "", limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Each load-more moves the window forward by one page: offset goes 0, 15, 30 with limit
        // 15. Load-more is switched off in init, so this runs only if it is enabled again.
        offset = offset + limit;
        mPresenter.getVideoComments(dynamicDetailBean.getId() + "", limit + "", offset + "");
    }

    /**
     * An inner (non-static) class, so its handlers can reach the dialog's context, presenter, bean
     * and reply state directly.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<QPCommentsBean> commentsBeanList;

        public MyAdapter(List<QPCommentsBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
        }

        /**
         * Swaps the list reference and redraws every row; setData and setCommentsData both pass
         * the dialog's own mList.
         */
        public void setData(List<QPCommentsBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_comments, viewGroup, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
            // Row data is read from the dialog's mList, the same instance this adapter is given in
            // init and setData.
            QPCommentsBean qpCommentsBean = mList.get(i);
            if (qpCommentsBean == null) {
                return;
            }
            // Avatar and name are set only when the comment carries a user object.
            if (qpCommentsBean.getUser() != null) {
                ImageUtils.loadCircleUserHeadPic(qpCommentsBean.getUser(), holder.iv_head);
                holder.tv_name.setText(qpCommentsBean.getUser().getName());
            }
            // Both the reply label and name are shown or hidden on every bind, so a recycled
            // holder does not keep another row's reply line.
            if (qpCommentsBean.getReply() != null) {
                holder.tv_reply_name.setText(qpCommentsBean.getReply().getName());
                holder.tv_huifu.setVisibility(View.VISIBLE);
                holder.tv_reply_name.setVisibility(View.VISIBLE);
            } else {
                holder.tv_huifu.setVisibility(View.GONE);
                holder.tv_reply_name.setVisibility(View.GONE);
            }
            holder.tv_body.setText(qpCommentsBean.getBody());
            holder.tv_time.setText(TimeUtils.getTimeFriendlyNormal(qpCommentsBean.getCreated_at()));

            // A new throttled click subscription is made on each bind and captures this row's bean
            // for onCommentClick.
            RxView.clicks(holder.ll_right)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> onCommentClick(qpCommentsBean,aVoid));
        }

        private void onCommentClick(QPCommentsBean qpCommentsBean, Void aVoid) {
            // The comment is your own when its user id equals the logged-in user's id. For your
            // own comment any pending reply target is cleared first, and confirming the dialog
            // asks the presenter to delete the comment; onDeleteSucess then reloads the list.
            if (qpCommentsBean.getUser_id() == AppApplication.getmCurrentLoginAuth().getUser_id()) {
                //自己的评论：弹出删除对话框

                isHuiFuComments = false;
                replyeUserID = "";
                DeteleVideoCommentDialog dialog = new DeteleVideoCommentDialog(context);
                dialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        mPresenter.deleteVideoComments(dynamicDetailBean.getId() + "", qpCommentsBean.getId() + "");
                    }
                });
                dialog.show();
            } else {
                //跳转回复评论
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

        @Override
        public int getItemCount() {
            // The count comes from the adapter's own list reference, which points to the shared
            // mList.
            return commentsBeanList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private UserAvatarView iv_head;
            private TextView tv_name;
            private TextView tv_time;
            private LinearLayout ll_right;
            private TextView tv_body;
            private TextView tv_reply_name;
            private TextView tv_huifu;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_body = itemView.findViewById(R.id.tv_body);
                iv_head = itemView.findViewById(R.id.iv_head);
                ll_right = itemView.findViewById(R.id.ll_right);
                tv_reply_name = itemView.findViewById(R.id.tv_reply_name);
                tv_huifu = itemView.findViewById(R.id.tv_huifu);
            }
        }
    }

    /**
     * Declared last but assigned in init before the adapter is attached to the RecyclerView.
     */
    private MyAdapter myAdapter;

}
