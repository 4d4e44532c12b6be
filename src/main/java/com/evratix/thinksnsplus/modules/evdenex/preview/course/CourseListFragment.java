/*
 * Lists the user's courses page by page with pull-to-refresh and load-more, and lets the user
 * choose courses and delete them. The fragment, its adapter and its result handling share one
 * list. A refresh sets page to 1 and asks the presenter for that page, and onSucess then replaces
 * or extends the list depending on page. Edit state is set by editState and cleared by
 * cannelChoose; it shows the bottom delete bar and the adapter's choose icons. The delete bar
 * collects the chosen ids and calls courseDelete, and a successful delete reloads from page 1.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.course;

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
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CourseListFragment extends TSFragment<CourseListContract.Presenter> implements CourseListContract.View, OnRefreshLoadMoreListener {
    @Inject
    public CourseListPresenter maintenanceListPresenter;
    @BindView(com.evratix.thinksnsplus.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.evratix.thinksnsplus.R.id.ll_edit_bottom)
    public LinearLayout ll_edit_bottom;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;

    public CourseListAdapter courseListAdapter;
    /**
     * page starts at 1. onLoadMore raises it before sending the request, and onErrors lowers it if
     * that request fails, so after a failed load it names the last page that did load.
     */
    private int page = 1;
    /**
     * The page size sent with every request.
     */
    private int limit = 15;
    /**
     * The adapter is given this same list instance, so clearing or appending here changes what the
     * adapter shows.
     */
    private List<DrarolioBean> list = new ArrayList<>();
    private boolean isEditState = false;
    /**
     * Tracks the last choose-all toggle, not the actual selection. Choosing rows one at a time
     * does not change it.
     */
    private boolean isAll = false;

    public static CourseListFragment getInstance() {
        CourseListFragment newRecentPreviewFragment = new CourseListFragment();
        return newRecentPreviewFragment;
    }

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
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_mineqa_list;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The loading view shown here is closed by onSucess or onErrors.
        showLoadingView();
        // Builds the component from the app component and a module that holds this fragment as the
        // view, then fills the @Inject fields.
        DaggerCourseListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .courseListPresenterModule(new CourseListPresenterModule(this))
                .build()
                .inject(this);
        initListener();

        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        courseListAdapter = new CourseListAdapter(getActivity(), list);
        recycleview.setAdapter(courseListAdapter);
        // The fragment itself handles both refresh and load-more.
        smartrefresh.setOnRefreshLoadMoreListener(this);


    }

    public void initListener() {
        // Each accepted click on the delete bar runs deleteChosenCourses.
        RxView.clicks(ll_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::deleteChosenCourses);
    }

    private void deleteChosenCourses(Void aVoid) {
        if (courseListAdapter.getCourseBeanList() != null && courseListAdapter.getCourseBeanList().size() > 0) {
            // The id string is built by appending each chosen bean's id and a comma. For example,
            // chosen ids 3 and 7 give "3,7," with a trailing comma.
            String choosedId = "";
            for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
                DrarolioBean drarolioBean = courseListAdapter.getCourseBeanList().get(i);
                if (drarolioBean.isChoose()) {
                    choosedId = choosedId + drarolioBean.getId() + ",";
                }
            }
            // With nothing chosen the string stays empty, so a toast is shown and no request is
            // sent. An empty list sends nothing and shows no toast.
            if (TextUtils.isEmpty(choosedId)) {
                ToastUtil.showToast("请选择曲谱");
                return;
            }
            mPresenter.courseDelete(choosedId);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload when the bound views are absent. Otherwise every resume
        // reloads from page 1.
        if (smartrefresh != null) {
            onRefresh(smartrefresh);

        }

    }

    @Override
    public void onSucess(List<DrarolioBean> dataList) {
        closeLoadingView();
        // A result that arrives after the views are gone only closes the loading view.
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // On page 1 the list is replaced. An empty first page leaves the old rows in the list but
        // hides the RecyclerView and shows the hint.
        if (page == 1) {
            if (dataList != null && dataList.size() > 0) {
                list.clear();
                list.addAll(dataList);
                courseListAdapter.setData(list);
                recycleview.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            } else {
                recycleview.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            // On later pages the results are appended. An empty page turns load-more off until the
            // next refresh turns it back on.
            if (dataList != null && dataList.size() > 0) {
                list.addAll(dataList);
                courseListAdapter.setData(list);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void onErrors(String errors) {
        closeLoadingView();
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishLoadMore();
        smartrefresh.finishRefresh();
        // A failed later page keeps the list and steps the page back, so the next load-more asks
        // for it again. An error on the first page hides the list and shows the hint.
        if (page > 1) {
            page--;
            return;
        }
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccessDelete() {
        // A successful delete reloads from page 1 so the removed courses drop out. Edit state
        // stays on.
        if (smartrefresh != null) {
            onRefresh(smartrefresh);
        }
    }


    @Override
    public void onErrorsDelete(String errors) {
        ToastUtil.showToast(errors);
    }

    /**
     * page is raised before the request, and onErrors lowers it again if the request fails.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;
        mPresenter.getCourseList(page, limit);
    }

    /**
     * Turning load-more back on undoes the end-of-list state left by an empty later page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        smartrefresh.setEnableLoadMore(true);
        page = 1;
        mPresenter.getCourseList(page, limit);
    }

    /**
     * Enters edit state by showing the delete bar and the choose icons. Chosen flags already on
     * the beans are left as they are.
     */
    public void editState() {
        isEditState = true;
        ll_edit_bottom.setVisibility(isEditState ? View.VISIBLE : View.GONE);
        courseListAdapter.setEditState(isEditState);
    }

    /**
     * Leaves edit state and clears every chosen flag. It redraws only when the list has entries.
     */
    public void cannelChoose() {
        isEditState = false;
        ll_edit_bottom.setVisibility(View.GONE);
        courseListAdapter.setEditState(isEditState);
        if (courseListAdapter.getCourseBeanList() != null && courseListAdapter.getCourseBeanList().size() > 0) {
            for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
                DrarolioBean drarolioBean = courseListAdapter.getCourseBeanList().get(i);
                drarolioBean.setChoose(false);
            }
            courseListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Toggles between choosing all rows and none. The first call sets every flag and isAll to
     * true, and the next call clears every flag and sets isAll to false. isAll flips even when the
     * list is empty.
     */
    public void chooseAllMusic() {
        if (isAll) {
            if (courseListAdapter.getCourseBeanList() != null && courseListAdapter.getCourseBeanList().size() > 0) {
                for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
                    DrarolioBean drarolioBean = courseListAdapter.getCourseBeanList().get(i);
                    drarolioBean.setChoose(false);
                }
                courseListAdapter.notifyDataSetChanged();
            }
            isAll = false;
        } else {
            if (courseListAdapter.getCourseBeanList() != null && courseListAdapter.getCourseBeanList().size() > 0) {
                for (int i = 0; i < courseListAdapter.getCourseBeanList().size(); i++) {
                    DrarolioBean drarolioBean = courseListAdapter.getCourseBeanList().get(i);
                    drarolioBean.setChoose(true);
                }
                courseListAdapter.notifyDataSetChanged();
            }
            isAll = true;
        }
    }


    /**
     * Lets callers outside the fragment reload from page 1, once the bound views exist.
     */
    public void setUpdata() {
        if (smartrefresh != null) {
            onRefresh(smartrefresh);
        }
    }
}
