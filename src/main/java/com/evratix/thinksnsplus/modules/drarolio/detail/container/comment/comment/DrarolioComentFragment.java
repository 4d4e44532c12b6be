/*
 * Shows the comments for the DrarolioBean carried in the host activity's intent, one page at a
 * time, with previous and next buttons, a link to the full comment screen and a send box that is
 * hidden from the item's author. initView injects the presenter, reads the intent and sets up the
 * adapter, then requests page 1 on a background thread. Results reach onSuccessList, which
 * switches to the UI thread, updates the page label and button states, and refills the list. page
 * holds the page last requested and mShownPage holds the page the server last reported, so
 * onErrors can roll back. An EventBus event marks the item as joined, which allows sending.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.comment.DrarolioCommentBean;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail.DrarolioCommentContainerActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Shows one page of comments on a knowledge item, with previous/next paging and a send box. The
 * host activity's intent must carry "bundle_data_drarolio".
 */
public class DrarolioComentFragment extends TSFragment<DrarolioComentContract.Presenter> implements DrarolioComentContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_head_icon)
    public UserAvatarView iv_head_icon;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.comment_ll)
    public LinearLayout comment_ll;
    @BindView(com.jalsaren.mp.R.id.et_content)
    public EditText et_content;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint)
    public TextView tv_hint;
    @BindView(com.jalsaren.mp.R.id.up_page_tv)
    public TextView up_page_tv;
    @BindView(com.jalsaren.mp.R.id.down_page_tv)
    public TextView down_page_tv;
    @BindView(com.jalsaren.mp.R.id.count_page_tv)
    public TextView count_page_tv;
    @BindView(com.jalsaren.mp.R.id.drarolio_all_comment_tv)
    public TextView drarolio_all_comment_tv;
    /**
     * Filled by inject; the requests in this class go through mPresenter, not this field.
     */
    @Inject
    public DrarolioComentPresenter comprehensivePresenter;
    private DrarolioComentAdapter drarolioComentAdapter;
    private long bundle_application_source_id;
    private String dynamic_type;
    private DrarolioBean drarolioBean;
    /**
     * The page size sent with every request.
     */
    private int limit = 50;
    /**
     * Changed before each request is sent, so it can run ahead of the page actually displayed
     * until a response or an error settles it.
     */
    private int page = 1;
    private int mShownPage = 1;
    /**
     * The same instance is given to the adapter; onSuccessList clears and refills it in place.
     */
    public List<DynamicDetailBean> mlist = new ArrayList<>();

    public static DrarolioComentFragment getInstance() {
        DrarolioComentFragment listFragment = new DrarolioComentFragment();
        return listFragment;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registered here and unregistered in onDestroy, so the join event can update
        // drarolioBean while the fragment is alive.
        EventBus.getDefault().register(this);
        // The component is built after EventBus registration and before any request, since the
        // requests further down need the presenter.
        DaggerDrarolioComentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .drarolioComentPresenterModule(new DrarolioComentPresenterModule(this))
                .build()
                .inject(this);
        dynamic_type = getActivity().getIntent().getStringExtra("dynamic_type");
        bundle_application_source_id = getActivity().getIntent().getLongExtra("bundle_application_source_id", 0);
        // Must be present: isAuthor and every request dereference drarolioBean without a null
        // check.
        drarolioBean = getActivity().getIntent().getParcelableExtra("bundle_data_drarolio");
        ImageUtils.loadCircleUserHeadPic(AppApplication.getmCurrentLoginAuth().getUser(), iv_head_icon);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        drarolioComentAdapter = new DrarolioComentAdapter(getActivity(), mlist);
        recyclerView.setAdapter(drarolioComentAdapter);
        // The author cannot comment on their own item, so the send box is removed.
        if(isAuthor()){
            comment_ll.setVisibility(View.GONE);
        }
        initListener();
        // The first request is started off the main thread, which is why onSuccessList has to
        // switch back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDrarolioComentList(drarolioBean.getId() + "", limit, page);
            }
        }).start();
        // Pull-to-refresh and load-more gestures are turned off, so paging goes only through the
        // page buttons.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setEnableRefresh(false);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_kownledgecomentnew;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onSuccessList(final DrarolioCommentBean drarolioCommentBean) {
        // The UI thread is needed because requests are started from background threads.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();
                if (drarolioCommentBean != null) {
                    if (drarolioCommentBean.getMeta() != null) {
                        // Recorded so that a failed move to another page can roll page back to
                        // what is on screen.
                        mShownPage = drarolioCommentBean.getMeta().getCurrent_page();
                        count_page_tv.setText(drarolioCommentBean.getMeta().getCurrent_page() + "/" + drarolioCommentBean.getMeta().getLast_page());
                        // Button states, with grey meaning disabled and dark meaning enabled. For
                        // example, with last_page 5: page 1 enables only next, page 3 enables
                        // both, page 5 enables only previous. With last_page 1 or less, both are
                        // disabled.
                        if (drarolioCommentBean.getMeta().getLast_page() <= 1) {
                            up_page_tv.setTextColor(Color.parseColor("#b3b3b3"));
                            down_page_tv.setTextColor(Color.parseColor("#b3b3b3"));
                            up_page_tv.setClickable(false);
                            down_page_tv.setClickable(false);
                        } else if (drarolioCommentBean.getMeta().getCurrent_page() == 1) {
                            up_page_tv.setTextColor(Color.parseColor("#b3b3b3"));
                            down_page_tv.setTextColor(Color.parseColor("#333333"));
                            up_page_tv.setClickable(false);
                            down_page_tv.setClickable(true);
                        } else if (drarolioCommentBean.getMeta().getCurrent_page() == drarolioCommentBean.getMeta().getLast_page()) {
                            up_page_tv.setTextColor(Color.parseColor("#333333"));
                            down_page_tv.setTextColor(Color.parseColor("#b3b3b3"));
                            up_page_tv.setClickable(true);
                            down_page_tv.setClickable(false);
                        } else if (drarolioCommentBean.getMeta().getCurrent_page() > 1 && drarolioCommentBean.getMeta().getCurrent_page() < drarolioCommentBean.getMeta().getLast_page()) {
                            up_page_tv.setTextColor(Color.parseColor("#333333"));
                            down_page_tv.setTextColor(Color.parseColor("#333333"));
                            up_page_tv.setClickable(true);
                            down_page_tv.setClickable(true);
                        }
                    }
                    // Non-empty data replaces the shared list and shows it; empty or missing data
                    // hides the list and shows tv_hint, whatever the page.
                    if (drarolioCommentBean.getData() != null && drarolioCommentBean.getData().size() > 0) {
                        refresh_layout.setVisibility(View.VISIBLE);
                        tv_hint.setVisibility(View.GONE);
                        mlist.clear();
                        mlist.addAll(drarolioCommentBean.getData());
                        drarolioComentAdapter.setData(mlist);
                    } else {
                        if (drarolioCommentBean.getMeta() != null && drarolioCommentBean.getMeta().getCurrent_page() == 1) {
                            refresh_layout.setVisibility(View.GONE);
                            tv_hint.setVisibility(View.VISIBLE);
                        } else {
                            refresh_layout.setVisibility(View.GONE);
                            tv_hint.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // A null response is handled like an empty one.
                    refresh_layout.setVisibility(View.GONE);
                    tv_hint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onErrors(String error) {
        // Rolls the requested page back to the one shown. For example, showing page 2 and pressing
        // next sets page to 3; if that fails, page returns to 2, so the next press asks for 3
        // again.
        page = mShownPage;
        showSnackWarningMessage(error);
    }

    public void initListener() {
        // throttleFirst drops taps within 400 ms of the last accepted one, so a double tap moves
        // only one page.
        RxView.clicks(up_page_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> loadPreviousPage(v));
        RxView.clicks(down_page_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> loadNextPage(v));
        RxView.clicks(drarolio_all_comment_tv).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> openDrarolioComment(v));


        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String editTextContent = et_content.getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // shows the hint.
                    if (!TextUtils.isEmpty(editTextContent)) {
                        // Until the item is purchased or joined, sending is refused with a warning
                        // asking the user to join the course first.
                        if (!drarolioBean.isPurchased()){
                            showSnackWarningMessage("请先加入课程!");
                        }else {
                            if (editTextContent.length() == 0) {
                                showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.send_goods_comment_hint2));
                                return true;
                            } else {
                                // The bean is built with belong 0, type 1 and the current item,
                                // then handed with the text to SendDynamicActivity. The success
                                // message and the clearing of the input follow straight after that
                                // call, without waiting for any result.
                                SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                                sendDynamicDataBean.setDynamicBelong(0);
                                sendDynamicDataBean.setDynamicType(1);
                                sendDynamicDataBean.setmDrarolioBean(drarolioBean);
                                SendDynamicActivity.startToSendDrarolioCommentActivity(getActivity(), sendDynamicDataBean, editTextContent, true);
                                showSnackSuccessMessage("点评课程成功！");
                                et_content.setText("");
                            }
                        }
                        return true;
                    } else {
                        showSnackWarningMessage(getString(com.evratix.thinksnsplus.R.string.send_goods_comment_hint2));
                        return true;
                    }

                }
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the "comment_yes" payload flips the purchased flag; the send handler reads that flag on
     * each send, so the change takes effect at once.
     */
    @Subscriber(tag = "EVENT_DRAROLIO_GO_COMMENT_YES")
    private void changeDrarolioJoinStatu(String status) {
        if ("comment_yes".equals(status)) {
            if (drarolioBean != null)
                drarolioBean.setPurchased(true);
        }
    }

    private void loadPreviousPage(Void v) {
        // There is no lower bound here: this relies on the previous button being unclickable on
        // page 1.
        page--;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDrarolioComentList(drarolioBean.getId() + "", limit, page);
            }
        }).start();

    }

    private void loadNextPage(Void v) {
        page++;
        new Thread(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDrarolioComentList(drarolioBean.getId() + "", limit, page);
            }
        }).start();
    }

    /**
     * Opens the full comment screen, passing the source id and the item taken from the intent.
     */
    private void openDrarolioComment(Void v) {
        DrarolioCommentContainerActivity.startDrarolioCommentContainer(getActivity(),bundle_application_source_id,drarolioBean);

    }

    private boolean isAuthor(){
        // An author id of 0 never counts as a match, so an item without an author still shows the
        // send box.
        if (drarolioBean.getAuthor_id() != 0 && drarolioBean.getAuthor_id() == AppApplication.getMyUserIdWithdefault())
            return true;
        else
            return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Unlike the page buttons, this and onRefresh request on the calling thread.
        page++;
        mPresenter.getDrarolioComentList(drarolioBean.getId() + "", limit, page);
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page before requesting it.
        page = 1;
        mPresenter.getDrarolioComentList(drarolioBean.getId() + "", limit, page);
    }
}
