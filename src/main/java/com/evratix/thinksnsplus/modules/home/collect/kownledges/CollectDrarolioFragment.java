/*
 * Shows two lists on one screen: a horizontal row of course-order entries (DrarolioOrderBean) and
 * a two-column grid of collected knowledge items (DrarolioBean). initView builds the Dagger
 * component that injects the presenter, registers the fragment on EventBus, attaches the adapters
 * and then calls onRefresh, which asks the presenter for both lists. The presenter answers through
 * onSucessList, onSucessOrderList, onErrors and updateCollection, and each answer refills one list
 * or switches it to its empty placeholder. EventBus events from elsewhere can trigger an
 * uncollect, a grid reload or a scroll to the top. Scrolling posts COLLECTSCROLL events back out.
 */
package com.evratix.thinksnsplus.modules.home.collect.kownledges;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.modules.home.collect.join.JoinDrarolioActivity;
import com.evratix.thinksnsplus.modules.home.newwind.adapter.CollectJoinDrarolioAdapter;
import com.evratix.thinksnsplus.modules.home.newwind.adapter.NewCollectDrarolioAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CollectDrarolioFragment extends TSFragment<CollectDrarolioContract.Presenter> implements CollectDrarolioContract.View, OnRefreshLoadMoreListener {


    /**
     * ButterKnife sets these fields by assigning them directly, so they cannot be private;
     * CollectDrarolioFragment_ViewBinding fills them and sets them back to null.
     */
    @BindView(com.evratix.thinksnsplus.R.id.recycleview_join)
    public RecyclerView recycleview_join;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.jalsaren.mp.R.id.hot_kown_more_tv)
    public TextView hot_kown_more_tv;
    @BindView(com.evratix.thinksnsplus.R.id.ll_null)
    public LinearLayout ll_null;
    @BindView(com.evratix.thinksnsplus.R.id.ll_null2)
    public LinearLayout ll_null2;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.cjj.R.id.scrollView)
    public NestedScrollView scrollView;

    /**
     * Set by the component in initView and null before that, which is why the event handlers check
     * it before use.
     */
    @Inject
    public CollectDrarolioPresenter mPresenter;

    private CollectJoinDrarolioAdapter drarolioAdapter;
    /**
     * The adapter is given this same list instance, and onSucessOrderList refills it in place
     * instead of replacing it.
     */
    private List<DrarolioOrderBean> drarolioBeanList = new ArrayList<>();

    private NewCollectDrarolioAdapter newCollectDrarolioAdapter;
    /**
     * The grid adapter is given this same list instance, and onSucessList refills it in place.
     */
    private List<DrarolioBean> collectList = new ArrayList<>();

    //控制headview显示消失的
    private int lastScrollY = 0;
    /**
     * Starts at -1, becomes 1 after the upward event is posted and 2 when the view reaches the
     * top; this posts the upward event once per upward run instead of on every scroll tick.
     */
    private int scrollType = -1;

    /**
     * Records the analytics event and a log entry, then opens JoinDrarolioActivity. The log entry
     * is skipped when there is no current login auth.
     */
    private void onHotKownMoreClick(Void v) {
        Map<String, String> map = new HashMap<>();
        // The same label string is used as the analytics button name and as the name of the log
        // entry.
        map.put("buttonName", "首页-顶部-已加课程");
        MobclickAgent.onEvent(getActivity(), "click_button", map);
        if (AppApplication.getmCurrentLoginAuth() != null) {
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "首页-顶部-已加课程", "info", "点击了按钮", null, null, null, null, "" + AppApplication.getmCurrentLoginAuth().getUser_id(), "" + AppApplication.getmCurrentLoginAuth().getUser().getName(), getCurrentTime(), null, getActivity()));
        }
        // Navigation happens whether or not the user is logged in.
        JoinDrarolioActivity.startActivitys(getActivity());
    }

    @Subscriber(tag = "UPDATA")
    private void updata(int position){

    }

    /**
     * The int payload is ignored; the null check covers an event that arrives after the view
     * fields have been cleared.
     */
    @Subscriber(tag = "CLICKMAINBUTTON")
    private void clickmainbutton(int position){
        if(scrollView != null){
            scrollView.scrollTo(0,0);
        }

    }

    /**
     * Returns a plain instance with no arguments bundle.
     */
    public static CollectDrarolioFragment getInstance() {
        return new CollectDrarolioFragment();
    }

    /**
     * Hands the item to the presenter for uncollecting; the presenter answers through
     * updateCollection, which reloads the grid.
     */
    @Subscriber(tag = "SHOUCANGKNOWLEDGE")
    private void shoucangDrarolio(DrarolioBean drarolioBean) {
        if(mPresenter != null){
            mPresenter.doCollect(drarolioBean);
        }

    }

    //删除知识后进行更新
    @Subscriber(tag = "UPDATAKNOWLEDGE")
    private void updataDrarolio(String position) {

        // Runs the same grid query as onRefresh; the position payload is not used.
        if(mPresenter != null){
            mPresenter.getDrarolioList(null, null, "1", null, "only", 0, 20, "topped_at");
        }

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_collect_kownledges;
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
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Uses bound views, so it is called from initView after binding.
     */
    public void initListener() {
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap opens the activity once.
        RxView.clicks(hot_kown_more_tv)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> onHotKownMoreClick(aVoid));

        //监听scrollview滑动改变顶部标题栏
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int x, int y, int oldX, int oldY) {

                {
                    //向上滑动
                    if (y > lastScrollY) {
                        // Example: y goes 0, 30, 60; at 30 scrollType changes from -1 to 1 and the
                        // event is posted, and at 60 nothing is posted. After y returns to 0 (type
                        // 2), the next upward move posts 1 again.
                        if (scrollType != 1) {
                            EventBus.getDefault().post(1, "COLLECTSCROLL");
                            scrollType = 1;
                        }

                    //向下滑动
                    } else if (y < lastScrollY) {
                    }
                }
                // Stored before the top check so that the next callback compares against this
                // position.
                lastScrollY = y;

                //当滑动到scrollView顶部时
                if (y == 0) {
                    // Posted on every callback where y is 0, not only the first time.
                    EventBus.getDefault().post(2, "COLLECTSCROLL");
                    scrollType = 2;
                }

            }
        });

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Must run before anything uses mPresenter; the module passes this fragment to the
        // presenter as its view.
        DaggerCollectDrarolioComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .collectDrarolioPresenterModule(new CollectDrarolioPresenterModule(this))
                .build()
                .inject(this);

        // Paired with unregister in onDestroyView, so the subscribers receive events only while
        // this view exists.
        EventBus.getDefault().register(this);
        recycleview_join.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapters get the field lists themselves, so later clear/addAll calls change the data
        // they show.
        drarolioAdapter = new CollectJoinDrarolioAdapter(getActivity(), drarolioBeanList);
        recycleview_join.setAdapter(drarolioAdapter);

        recycleview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        newCollectDrarolioAdapter = new NewCollectDrarolioAdapter(getActivity(), collectList);
        recycleview.setAdapter(newCollectDrarolioAdapter);

        initListener();
        // Load-more is turned off, so only pull-to-refresh triggers onRefresh.
        refresh_layout.setEnableLoadMore(false);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // The first load uses the same path as a pull-to-refresh.
        onRefresh(refresh_layout);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onErrors(String error) {
        // Returns early if the views have already been cleared.
        if (refresh_layout == null) {
            return;
        }
        refresh_layout.finishRefresh();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        if (mPresenter != null) {
            // Both requests are sent one after the other. Each success handler calls
            // finishRefresh, so the indicator stops when the first reply arrives.
            mPresenter.getDrarolioList(null, null, "1", null, "only", 0, 20, "topped_at");
            // By position, type is "user", goods_id is "1,2", level is 15 and search_key is
            // "knowledge,last_read_chapter"; every other argument is null.
            mPresenter.getMyKownOrderList("user", null, null, null,
                    null, null, "1,2", null,
                    null, null, null, null, 15, "knowledge,last_read_chapter");
        }
    }

    @Override
    public void onSucessList(List<DrarolioBean> drarolioBeanList) {
        if (refresh_layout == null) {
            return;
        }
        refresh_layout.finishRefresh();
        // A non-empty result replaces the grid contents and hides ll_null2. A null or empty result
        // hides the grid and shows ll_null2, but collectList keeps its old items.
        if (drarolioBeanList != null && drarolioBeanList.size() > 0) {
            collectList.clear();
            collectList.addAll(drarolioBeanList);
            newCollectDrarolioAdapter.setData(collectList);
            recycleview.setVisibility(View.VISIBLE);
            ll_null2.setVisibility(View.GONE);
        } else {
            recycleview.setVisibility(View.GONE);
            ll_null2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSucessOrderList(List<DrarolioOrderBean> drarolioBeanList) {

        if (refresh_layout == null) {
            return;
        }
        refresh_layout.finishRefresh();
        if (drarolioBeanList != null && drarolioBeanList.size() > 0) {

            // The this. prefix is needed because the parameter has the same name as the field.
            this.drarolioBeanList.clear();
            this.drarolioBeanList.addAll(drarolioBeanList);
            drarolioAdapter.setData(this.drarolioBeanList);
            recycleview_join.setVisibility(View.VISIBLE);
            // The "more" link is shown only when there are order entries to show.
            hot_kown_more_tv.setVisibility(View.VISIBLE);
            ll_null.setVisibility(View.GONE);
        } else {
            recycleview_join.setVisibility(View.GONE);
            hot_kown_more_tv.setVisibility(View.GONE);
            ll_null.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateCollection(Boolean reCollections) {
        // Reloads the grid with the same query whatever the value of reCollections, so success and
        // failure both refresh it.
        mPresenter.getDrarolioList(null, null, "1", null, "only", 0, 20, "topped_at");

    }
}
