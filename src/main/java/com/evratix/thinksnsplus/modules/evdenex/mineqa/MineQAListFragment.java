/*
 * Shows the user's own questions and answers as a paged list with pull-to-refresh and load-more,
 * and lets each row be deleted or opened for editing through one shared dialog. initView injects
 * with this fragment as the view, then wires the dialog, adapter and refresh listener. Requests
 * send page and limit to the presenter, which answers through onSucess, onErrors, onSuccessDelete
 * or onErrorsDelete. The page and list fields carry state between a request and its callback.
 */
package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;
import com.evratix.thinksnsplus.modules.home.questionssend.editQueston.EditQuestionsActivity;
import com.evratix.thinksnsplus.modules.home.questionssend.editanswer.EditAnswersActivity;
import com.evratix.thinksnsplus.modules.evdenex.adapter.MineQAListAdapter;
import com.evratix.thinksnsplus.modules.evdenex.mineqa.dialog.MineQAEditDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * Describe 我的问答列表
 */
public class MineQAListFragment extends TSFragment<MineQAListContract.Presenter> implements MineQAListContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    public static MineQAListFragment getInstance() {
        return new MineQAListFragment();
    }


    @Inject
    public MineQAListPresenter maintenanceListPresenter;
    /**
     * Holds the current page number. It is reset to 1 on refresh and bumped before each load-more
     * request, and onSucess reads it to choose between replacing and appending.
     */
    private int page = 1;
    private int limit = 15;
    /**
     * Backing list handed to the adapter. It is cleared only when a non-empty first page arrives.
     */
    private List<MineQABean> list = new ArrayList<>();
    private MineQAListAdapter adapter;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_mineqa_list;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        showLoadingView();
        // Injection passes this fragment to the module as the contract view, so presenter
        // callbacks land on the methods below.
        DaggerMineQAListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .mineQAListPresenterModule(new MineQAListPresenterModule(this))
                .build()
                .inject(this);
        initListener();
        // One dialog serves every row: a click stores the row with setItem and shows the dialog.
        // Its callbacks then act on whichever item was stored last.
        MineQAEditDialog mineQAEditDialog = new MineQAEditDialog(getActivity());
        mineQAEditDialog.setOnListener(new MineQAEditDialog.onListener() {
            @Override
            public void deleteItem(MineQABean data) {
                if (data!=null){
                    // Type 1 marks a question, which is deleted by its wenda id. Any other type is
                    // treated as an answer and deleted by its feed id. Editing below uses the same
                    // split.
                    if (data.getType()==1){
                        mPresenter.mineQADelete(data.getWenda_id());
                    }else {
                        mPresenter.mineQADeleteAnswer(data.getFeed_id());
                    }
                }

            }

            @Override
            public void editItem(MineQABean data) {
                if (data!=null){
                    if (data.getType()==1){
                        EditQuestionsActivity.startActivitys(getActivity(),data);
                    }else {
                        EditAnswersActivity.startActivitys(getActivity(),data);
                    }
                }

            }

            @Override
            public void cancel() {

            }
        });
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineQAListAdapter(getActivity(),list);
        adapter.setMineQAListener(new MineQAListAdapter.MineQAListener() {
            @Override
            public void onclickItem(MineQABean data) {
                mineQAEditDialog.setItem(data);
                mineQAEditDialog.show();
            }
        });
        recycleview.setAdapter(adapter);
        smartrefresh.setOnRefreshLoadMoreListener(this);
    }

    public void initListener() {

    }

    @Override
    public void onErrors(String msg) {
        closeLoadingView();
        // Views are null before binding or after the binding is cleared, so a late callback stops
        // here instead of throwing.
        if (null == smartrefresh) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // A failure hides the list and shows the hint view, whichever page was requested.
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorsDelete(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after the first page, a load-more asks for page 2 with limit 15, and the reply
        // is appended.
        page++;
        mPresenter.getMineAQList(page, limit);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled here because an earlier empty page may have switched it off.
        smartrefresh.setEnableLoadMore(true);
        page = 1;
        mPresenter.getMineAQList(page, limit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once views are bound, resuming restarts at page 1, so returning from the edit screens
        // shows fresh data.
        if (null != smartrefresh) {
            onRefresh(smartrefresh);
        }
    }

    /**
     * 删除成功
     */
    @Override
    public void onSuccessDelete() {
        // After a delete the list reloads from page 1, and the tagged event lets other subscribers
        // react to the removal.
        onRefresh(smartrefresh);
        EventBus.getDefault().post("deletesuccess", "DELETEQASUCCESS");
    }

    @Override
    public void onSucess(List<MineQABean> pageItems) {
        closeLoadingView();
        if (null == smartrefresh) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // An empty first page shows the hint but leaves the old rows in the adapter. An empty
        // later page turns load-more off until the next refresh.
        if (page == 1) {
            if (pageItems != null && pageItems.size() > 0) {
                list.clear();
                list.addAll(pageItems);
                adapter.setData(list);
                recycleview.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            } else {
                recycleview.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (pageItems != null && pageItems.size() > 0) {
                list.addAll(pageItems);
                adapter.setData(list);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

}
