/*
 * Shows a paged, pull-to-refresh list of question-and-answer items, with an edit mode for choosing
 * and deleting entries. initView runs injection first, then sets up the delete click, the adapter
 * over the shared list and the refresh listener. Refresh and load-more ask the presenter for a
 * page. onSucess and onErrors stop the refresh animations, fill or extend the list, and switch
 * between the list and the hint view. A successful delete, and each resume once views are bound,
 * reloads from page 1.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.modules.home.questionsanswers.adapter.QuestionsAnswersAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class QAPreviewListFragment extends TSFragment<QAPreviewListContract.Presenter> implements QAPreviewListContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;

    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;

    public QuestionsAnswersAdapter courseListAdapter;

    @Inject
    public QAPreviewListPresenter maintenanceListPresenter;

    @BindView(com.evratix.thinksnsplus.R.id.ll_edit_bottom)
    public LinearLayout ll_edit_bottom;

    @BindView(com.evratix.thinksnsplus.R.id.ll_delete)
    public LinearLayout ll_delete;

    /**
     * page tracks the last page requested. onLoadMore raises it before the call, and onErrors
     * lowers it again after a failed later page, so the next load-more asks for the same page.
     * limit is the page size sent with each request.
     */
    private int page = 1, limit = 15;

    /**
     * This is the single list the adapter shows. Page 1 results replace its contents, and later
     * pages append to it.
     */
    private List<QuestionsAnswersBean> list = new ArrayList<>();

    private boolean isEditState = false;
    private boolean isAll = false;

    public static QAPreviewListFragment getInstance() {
        return new QAPreviewListFragment();
    }

    @Override
    public void onSuccessDelete() {
        // After a delete, the list reloads from page 1, which also turns load-more back on.
        onRefresh(smartrefresh);
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_mineqa_list;
    }

    @Override
    public View getContentView() {

        View view = super.getContentView();
        return view;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        showLoadingView();

        // The component must be built before any presenter call, and its module needs this
        // fragment as the view.
        DaggerQAPreviewListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .qAPreviewListPresenterModule(new QAPreviewListPresenterModule(this))
                .build()
                .inject(this);

        initListener();

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseListAdapter = new QuestionsAnswersAdapter(getActivity(), list);
        recycleview.setAdapter(courseListAdapter);

        smartrefresh.setOnRefreshLoadMoreListener(this);

    }

    public void initListener() {
        // Clicks on the delete bar are throttled to the first click in each 1 ms window before
        // deleteChosen runs.
        RxView.clicks(ll_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> deleteChosen(aVoid));
    }

    //删除
    private void deleteChosen(Void aVoid) {
        if (courseListAdapter.getCourseBeanList() == null || courseListAdapter.getCourseBeanList().size() <= 0) {
            return;
        }
        // ids collects the id of each chosen item followed by a comma, so chosen ids 4 and 9 give
        // "4,9,". An empty string means nothing was chosen, so a toast is shown and no request is
        // sent.
        String ids = "";

        for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
            QuestionsAnswersBean bean = (QuestionsAnswersBean) courseListAdapter.getCourseBeanList().get(i);
            if (bean.isChoose()) {
                ids = ids + bean.getId() + ",";
            }
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtil.showToast("请选择曲谱");
            return;
        }
        mPresenter.QAPreviewDelete(ids);
    }

    /**
     * Edit mode is only switched on here, and cannelChoose is the way out of it.
     */
    public void editState() {
        isEditState = true;
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        courseListAdapter.setEditState(isEditState);
    }

    public void chooseAllMusic() {
        // Each call flips between choosing all items and clearing them. isAll flips even when the
        // list is empty, so the next call does the opposite.
        if (isAll) {
            if (courseListAdapter.getCourseBeanList() != null && courseListAdapter.getCourseBeanList().size() > 0) {
                for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
                    ((QuestionsAnswersBean) courseListAdapter.getCourseBeanList().get(i)).setChoose(false);
                }
                courseListAdapter.notifyDataSetChanged();
            }
            isAll = false;
        } else {
            if (courseListAdapter.getCourseBeanList() != null && courseListAdapter.getCourseBeanList().size() > 0) {
                for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
                    ((QuestionsAnswersBean) courseListAdapter.getCourseBeanList().get(i)).setChoose(true);
                }
                courseListAdapter.notifyDataSetChanged();
            }
            isAll = true;
        }
    }


    public void cannelChoose() {
        isEditState = false;
        // The bottom bar and the adapter leave edit mode before the empty-list check, so they
        // reset even when there are no items. Otherwise every item is also unchosen.
        ll_edit_bottom.setVisibility(View.GONE);
        courseListAdapter.setEditState(isEditState);
        if (courseListAdapter.getCourseBeanList() == null || courseListAdapter.getCourseBeanList().size() <= 0) {
            return;
        }
        for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
            ((QuestionsAnswersBean) courseListAdapter.getCourseBeanList().get(i)).setChoose(false);
        }
        courseListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onErrors(String msg) {
        closeLoadingView();
        // A null smartrefresh ends the handling once the loading view has closed.
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // A failed later page only undoes the page increment and keeps the items already shown. A
        // failed first page hides the list and shows the hint. For example, if page 3 fails, page
        // goes back to 2.
        if (page > 1) {
            page--;
            return;
        }
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);
    }


    @Override
    public void onErrorsDelete(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    public void onSucess(List<QuestionsAnswersBean> musicsDetailBean) {
        closeLoadingView();
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // Page 1 with items replaces the list, and an empty page 1 shows the hint. A later page
        // with items is appended. An empty later page turns load-more off until onRefresh turns it
        // on again.
        if (page == 1) {
            if (musicsDetailBean != null && musicsDetailBean.size() > 0) {
                list.clear();
                list.addAll(musicsDetailBean);
                courseListAdapter.setData(list);
                recycleview.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            } else {
                recycleview.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (musicsDetailBean != null && musicsDetailBean.size() > 0) {
                list.addAll(musicsDetailBean);
                courseListAdapter.setData(list);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned back on before asking for page 1, because an earlier empty page may
        // have disabled it.
        smartrefresh.setEnableLoadMore(true);
        page = 1;
        mPresenter.getQAPreviewList(1, limit);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.getQAPreviewList(page, limit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload when views are not bound. Otherwise every resume reloads
        // from page 1.
        if (smartrefresh != null) {
            onRefresh(smartrefresh);
        }
    }

}
