/*
 * Shows a bottom dialog that lists the comments on one tango item, lets the user like it, and
 * sends new comments or replies. One of the setters (setData, setDataMine, setDataDetail or
 * setTangoSearch) must be called before use. It stores the item and one of four presenter types,
 * clears the list and starts a refresh, whose onRefresh asks every non-null presenter for the
 * first page. Fetched comments are handed in through setCommentsData, which replaces the adapter's
 * list. Likes, sends and deletes go out the same way to each non-null presenter, and the reply
 * target picked in a row's options dialog is held in isHuiFuComments and replyeUserID until the
 * next send.
 */
package com.evratix.thinksnsplus.modules.tango.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.evdenex.tango.TangoMinePresenter;
import com.evratix.thinksnsplus.modules.personal_center.view.DeteleVideoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.main.TangoMainPresenter;
import com.evratix.thinksnsplus.modules.tango.main.detail.TangoDeatilPresenter;
import com.evratix.thinksnsplus.modules.tango.main.search.TangoSerachPresenter;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own refresh listener, so both pull-to-refresh and the setters' autoRefresh calls
 * land in onRefresh.
 */
public class TangoCommentDialog extends Dialog implements OnRefreshLoadMoreListener {

    private TextView tv_num;
    private TextView tv_hint;
    private ImageView iv_close;
    private CheckBox iv_zan;
    private ImageView iv_share;
    private LinearLayout ll;
    private SmartRefreshLayout refresh_layout;
    private RecyclerView recyclerView;
    private List<TangoDetailBean> mList;
    private MyAdapter myAdapter;
    private EditText et_sendmessage;
    private LinearLayout ll_right;
    private TextView tv_sent;
    private Context context;
    /**
     * Page size sent with every comment request; offset advances by this amount per load-more,
     * e.g. 0, then 15, then 30.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * The item whose comments are shown; every request, like and send reads its id, so a setter
     * must run before any of them.
     */
    private TangoDetailBean tangoDetailBean;
    private TangoMainPresenter mPresenter;
    private TangoMinePresenter tangoMinePresenter;
    public TangoDeatilPresenter tangoDeatilPresenter;
    /**
     * Reply mode: set true by a row's options dialog for someone else's comment, then read and
     * cleared by sendCommentFromInput.
     */
    private boolean isHuiFuComments = false;
    /**
     * Author id of the comment being replied to, passed as the second argument of sendComment in
     * reply mode and empty otherwise.
     */
    private String replyeUserID = "";
    /**
     * Starts true, so the first checked-change after construction sends no like or unlike request.
     * setData, setDataMine, setDataDetail and setTangoSearch re-arm it when their setChecked changes the state.
     */
    private boolean isShowDialog = true;
    /**
     * Emoji names and glyphs read once when the dialog is built and used by content to render
     * [name] tokens.
     */
    public List<EmojiBean> emojiList = AppApplication.getEmojiListData();

    public TangoSerachPresenter tangoSerachPresenter;

    public TangoCommentDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TangoCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public TangoCommentDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }


    /**
     * Builds the view tree once. The adapter is bound to mList here, and every later setData call
     * passes that same list back, so the adapter and the dialog share one list object.
     */
    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_video_comments, null);
        tv_num = (TextView) inflate.findViewById(R.id.tv_num);
        tv_hint = (TextView) inflate.findViewById(R.id.tv_hint);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_zan = (CheckBox) inflate.findViewById(R.id.iv_zan);
        iv_share = (ImageView) inflate.findViewById(com.jalsaren.mp.R.id.iv_share);
        ll = (LinearLayout) inflate.findViewById(R.id.ll);
        refresh_layout = (SmartRefreshLayout) inflate.findViewById(com.jalsaren.mp.R.id.refresh_layout);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        et_sendmessage = (EditText) inflate.findViewById(R.id.et_sendmessage);
        ll_right = (LinearLayout) inflate.findViewById(R.id.ll_right);
        tv_sent = (TextView) inflate.findViewById(R.id.btn_send);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // With load-more switched off, only pull-to-refresh and autoRefresh fetch comments;
        // onLoadMore is reached only if load-more is turned back on.
        refresh_layout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mList = new ArrayList<TangoDetailBean>();
        myAdapter = new MyAdapter(mList);
        recyclerView.setAdapter(myAdapter);
        setContentView(inflate);
        initListener();
    }

    /**
     * Only the first click in each 400 ms window is handled, so a double tap does not send or
     * close twice; the share button's subscription does nothing.
     */
    private void initListener() {
        RxView.clicks(iv_close).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                dismissOnClose(aVoid));
        RxView.clicks(iv_share).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });


        RxView.clicks(tv_sent).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                sendCommentFromInput(aVoid));
        et_sendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty. INVISIBLE keeps ll_right's space in the
                // layout while the send button shows, and clearing the text swaps the two back.
                if (!TextUtils.isEmpty(s.toString().trim())) {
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
                // Swallows the single change event caused by a setter's setChecked (see
                // isShowDialog), so only later user toggles reach the presenters.
                if (isShowDialog) {
                    isShowDialog = false;
                    return;
                }
                // Each non-null presenter gets the like or unlike for the current item's id, so
                // several are called if more than one setter has been used on this dialog.
                if (isChecked) {
                    if (mPresenter != null) {
                        mPresenter.zanTango(tangoDetailBean.getId() + "");
                    }
                    if (tangoDeatilPresenter != null) {
                        tangoDeatilPresenter.zanTango(tangoDetailBean.getId() + "");
                    }
                    if (tangoSerachPresenter != null) {
                        tangoSerachPresenter.zanTango(tangoDetailBean.getId() + "");
                    }
                    if (tangoMinePresenter != null) {
                        tangoMinePresenter.zanTango(tangoDetailBean.getId() + "");
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.cancelZanTango(tangoDetailBean.getId() + "");
                    }
                    if (tangoDeatilPresenter != null) {
                        tangoDeatilPresenter.cancelZanTango(tangoDetailBean.getId() + "");
                    }
                    if (tangoSerachPresenter != null) {
                        tangoSerachPresenter.cancelZanTango(tangoDetailBean.getId() + "");
                    }
                    if (tangoMinePresenter != null) {
                        tangoMinePresenter.cancelZanTango(tangoDetailBean.getId() + "");
                    }
                }
            }
        });
    }

    private void dismissOnClose(Void aVoid) {
        dismiss();
    }

    /**
     * Points the dialog at a new item: the old comments leave the screen at once, and autoRefresh
     * then triggers onRefresh to load page one for this item.
     */
    public void setData(TangoDetailBean bean, TangoMainPresenter mPresenter) {
        this.tangoDetailBean = bean;
        this.mPresenter = mPresenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        isShowDialog = iv_zan.isChecked() != bean.isLiked();
        iv_zan.setChecked(bean.isLiked());
    }

    /**
     * Same flow as setData, with the mine presenter receiving the requests.
     */
    public void setDataMine(TangoDetailBean bean, TangoMinePresenter mPresenter) {
        this.tangoDetailBean = bean;
        this.tangoMinePresenter = mPresenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        isShowDialog = iv_zan.isChecked() != bean.isLiked();
        iv_zan.setChecked(bean.isLiked());
    }

    public void setDataDetail(TangoDetailBean bean, TangoDeatilPresenter mPresenter) {
        this.tangoDetailBean = bean;
        this.tangoDeatilPresenter = mPresenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        isShowDialog = iv_zan.isChecked() != bean.isLiked();
        iv_zan.setChecked(bean.isLiked());
    }

    public void setTangoSearch(TangoDetailBean bean, TangoSerachPresenter mPresenter) {
        this.tangoDetailBean = bean;
        this.tangoSerachPresenter = mPresenter;
        refresh_layout.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        mList.clear();
        myAdapter.setData(mList);
        refresh_layout.autoRefresh();
        // Re-armed just before setChecked when it changes the state, so this programmatic change is
        // not sent as a like or unlike.
        isShowDialog = iv_zan.isChecked() != bean.isLiked();
        iv_zan.setChecked(bean.isLiked());
    }

    /**
     * Stops both the refresh and the load-more indicators first, so a spinner ends even on an
     * empty result. A non-empty list replaces mList instead of being appended, and the header
     * shows that list's size, e.g. 15 rows gives 15 plus the fixed suffix. A null or empty list
     * hides the list and shows tv_hint.
     */
    public void setCommentsData(List<TangoDetailBean> list) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (list != null && list.size() > 0) {
            tv_num.setText(list.size() + "条评论");
            refresh_layout.setVisibility(View.VISIBLE);
            tv_hint.setVisibility(View.GONE);
            mList.clear();
            mList.addAll(list);
            myAdapter.setData(mList);
        } else {
            refresh_layout.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            tv_num.setText("评论");
        }

    }

    @Override
    public void show() {
        // The window attributes are set after super.show(). The dialog is pinned to the bottom,
        // with width from ScreenUtils.getScreenWidth() and a wrapping height.
        super.show();
        Window win = getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ScreenUtils.getScreenWidth();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    /**
     * Moves offset forward by one page before asking, e.g. from 0 to 15, and sends the same id,
     * limit and offset to each non-null presenter.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offset += limit;
        if (mPresenter != null) {
            mPresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
        if (tangoDeatilPresenter != null) {
            tangoDeatilPresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
        if (tangoSerachPresenter != null) {
            tangoSerachPresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
        if (tangoMinePresenter != null) {
            tangoMinePresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
    }

    /**
     * Resets offset to 0, so a refresh always asks for the first page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        if (mPresenter != null) {
            mPresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
        if (tangoDeatilPresenter != null) {
            tangoDeatilPresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
        if (tangoSerachPresenter != null) {
            tangoSerachPresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
        if (tangoMinePresenter != null) {
            tangoMinePresenter.getTangoComment(tangoDetailBean.getId() + "", limit + "", offset + "");
        }
    }

    /**
     * After a send or a delete, autoRefresh reloads the first page through onRefresh, so the list
     * and the count reflect the change.
     */
    public void sendCommentsSucess() {
        refresh_layout.autoRefresh();
    }

    public void onDeleteSucess() {
        refresh_layout.autoRefresh();
    }

    /**
     * Row adapter for the comments; setData swaps its list reference and then redraws every row
     * with notifyDataSetChanged.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<TangoDetailBean> commentsBeanList;

        public MyAdapter(List<TangoDetailBean> commentsBeanList) {
            this.commentsBeanList = commentsBeanList;
        }

        @Override
        public int getItemCount() {
            return commentsBeanList.size();
        }

        public void setData(final List<TangoDetailBean> commentsBeanList) {

            this.commentsBeanList = commentsBeanList;
            notifyDataSetChanged();

        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Reads from mList, not commentsBeanList; both point at the same list because every
            // setData call passes mList.
            TangoDetailBean commentsBean = mList.get(position);
            if (commentsBean == null) return;
            if (commentsBean.getUser() != null) {
                ImageUtils.loadCircleUserHeadPic(commentsBean.getUser(), holder.iv_head);
                holder.tv_name.setText(commentsBean.getUser().getName());
            }
            // The reply views are hidden explicitly in the else branch because a recycled holder
            // may still show a previous row's reply name.
            if (commentsBean.getReply() != null) {
                holder.tv_reply_name.setText(commentsBean.getReply().getName());
                holder.tv_huifu.setVisibility(View.VISIBLE);
                holder.tv_reply_name.setVisibility(View.VISIBLE);
            } else {
                holder.tv_huifu.setVisibility(View.GONE);
                holder.tv_reply_name.setVisibility(View.GONE);
            }
            // Emoji [name] tokens in the body are replaced by glyphs before display.
            holder.tv_body.setText(content(commentsBean.getBody()));

            holder.tv_time.setText(TimeUtils.getTimeFriendlyNormal(commentsBean.getCreated_at()));
            // Tapping a row's right-hand area opens the options for that comment.
            RxView.clicks(holder.ll_right).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid ->
                    showCommentOptions(commentsBean, aVoid));
        }

        /**
         * Compares the comment's author id with the logged-in user's id as strings. For the user's
         * own comment, the options dialog offers deletion and reply mode is cleared. For anyone
         * else's comment, setData configures the dialog, and its callback instead arms reply mode
         * with that author's id, which the next send uses.
         */
        private void showCommentOptions(TangoDetailBean commentsBean, Void aVoid) {
            String currentId = AppApplication.getmCurrentLoginAuth().getUser_id() + "";
            if (commentsBean.getUser_id().equals(currentId)) {
                isHuiFuComments = false;
                replyeUserID = "";
                DeteleVideoCommentDialog videoCommentDialog = new DeteleVideoCommentDialog(context);
                videoCommentDialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {

                        // Deletion goes through the main and mine presenters only.
                        if (mPresenter != null) {
                            mPresenter.deleteTangoComments(tangoDetailBean.getId() + "", commentsBean.getId() + "");
                        }
                        if (tangoMinePresenter != null) {
                            tangoMinePresenter.deleteTangoComments(tangoDetailBean.getId() + "", commentsBean.getId() + "");
                        }
                    }
                });
                videoCommentDialog.show();
            } else {
                DeteleVideoCommentDialog videoCommentDialog = new DeteleVideoCommentDialog(context);
                videoCommentDialog.setData();
                videoCommentDialog.setDeleteVideoComment(new DeteleVideoCommentDialog.DeleteVideoComment() {
                    @Override
                    public void deleteComment() {
                        isHuiFuComments = true;
                        replyeUserID = commentsBean.getUser_id() + "";
                    }
                });
                videoCommentDialog.show();
            }

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_video_comments, parent, false);
            return new MyViewHolder(view);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;
            private TextView tv_time;
            private TextView tv_body;
            private UserAvatarView iv_head;
            private LinearLayout ll_right;
            private TextView tv_reply_name;
            private TextView tv_huifu;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_body = (TextView) itemView.findViewById(R.id.tv_body);
                iv_head = (UserAvatarView) itemView.findViewById(R.id.iv_head);
                ll_right = (LinearLayout) itemView.findViewById(R.id.ll_right);
                tv_reply_name = (TextView) itemView.findViewById(R.id.tv_reply_name);
                tv_huifu = (TextView) itemView.findViewById(R.id.tv_huifu);
            }
        }


    }


    /**
     * Hides the keyboard, then sends the trimmed input to each non-null presenter: in reply mode
     * with replyeUserID as the target, otherwise with an empty target. The input is cleared and
     * the send button swapped back afterwards; the list is not reloaded here, sendCommentsSucess
     * does that.
     */
    private void sendCommentFromInput(Void aVoid) {
        InputMethodManager imm = (InputMethodManager) et_sendmessage.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_sendmessage.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        if (isHuiFuComments) {
            if (mPresenter != null) {
                mPresenter.sendComment(tangoDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            }
            if (tangoDeatilPresenter != null) {
                tangoDeatilPresenter.sendComment(tangoDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            }
            if (tangoSerachPresenter != null) {
                tangoSerachPresenter.sendComment(tangoDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            }
            if (tangoMinePresenter != null) {
                tangoMinePresenter.sendComment(tangoDetailBean.getId() + "", replyeUserID, et_sendmessage.getText().toString().trim());
            }
            // Reply mode lasts for one send only; the next comment is top-level unless a row is
            // picked again.
            replyeUserID = "";
            isHuiFuComments = false;
            et_sendmessage.setText("");
            tv_sent.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        } else {
            if (mPresenter != null) {
                mPresenter.sendComment(tangoDetailBean.getId() + "", "", et_sendmessage.getText().toString().trim());
            }
            if (tangoDeatilPresenter != null) {
                tangoDeatilPresenter.sendComment(tangoDetailBean.getId() + "", "", et_sendmessage.getText().toString().trim());
            }
            if (tangoSerachPresenter != null) {
                tangoSerachPresenter.sendComment(tangoDetailBean.getId() + "", "", et_sendmessage.getText().toString().trim());
            }
            if (tangoMinePresenter != null) {
                tangoMinePresenter.sendComment(tangoDetailBean.getId() + "", "", et_sendmessage.getText().toString().trim());
            }
            et_sendmessage.setText("");
            tv_sent.setVisibility(View.GONE);
            ll_right.setVisibility(View.VISIBLE);
        }


    }

    /**
     * For each emoji in the list, replaces every [name] token with its glyph, e.g. with an emoji
     * named smile, "hi [smile]" becomes hi followed by that glyph. Null or empty text, or an empty
     * emoji list, returns the input unchanged.
     */
    private String content(String comment_content) {
        if (!TextUtils.isEmpty(comment_content) && (this.emojiList != null) && (this.emojiList.size() > 0))
            for (int index = 0; index < this.emojiList.size(); index++)
                if (comment_content.contains("[" + this.emojiList.get(index).getName() + "]")) {
                    comment_content = comment_content.replace("[" + this.emojiList.get(index).getName() + "]", this.emojiList.get(index).getGlyph());

                }
        return comment_content;
    }
}
