/*
 * Shows a paged, pull-to-refresh list of TangoDetailBean entries for the tango id taken from the
 * activity intent. Refresh resets offset to 0 and load-more advances it by limit; both ask the
 * presenter for a page. onSucess replaces the list for the first page and appends later pages, and
 * onErrors steps the offset back. Follow taps from the adapter go to the presenter, and a
 * successful follow starts a new refresh. "USERINFO" events on the default EventBus open a user's
 * personal center. The fragment registers for them in initView and unregisters in onDestroy.
 */
package com.evratix.thinksnsplus.modules.tango.main.giftlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.tango.main.giftlist.adapter.TangoGifitListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TangoGifitlistFragment extends TSFragment<TangoGifitlistContract.Presenter> implements TangoGifitlistContract.View ,OnRefreshLoadMoreListener , TangoGifitListAdapter.OnItemUserFolloClickListener {
    @BindView(R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    private List<TangoDetailBean> mList;
    private  TangoGifitListAdapter adapter;
    /**
     * Page size and start index sent with each request. offset is 0 for the first page and a
     * multiple of limit after later loads.
     */
    private int limit = 15;
    private int offset = 0;
    private String tangoId;

    @Subscriber(tag = "USERINFO")
    private void userInfo(UserInfoBean userInfoBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (userInfoBean.getUser_id() != null && userInfoBean.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    public void initListener() {

    }

    public static TangoGifitlistFragment getInstance() {
        return new TangoGifitlistFragment();
    }

    /**
     * Both indicators are finished first, so the spinner stops whatever the result. At offset 0, a
     * non-empty page replaces mList and re-enables load-more, while an empty page hides the list
     * and shows tv_hint. At a later offset, a non-empty page is appended and an empty one disables
     * load-more, which marks the end of the list.
     */
    @Override
    public void onSucess(List<TangoDetailBean> listBean) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (offset==0){
            if (listBean!=null&&listBean.size()>0){
                refrash_layout.setEnableLoadMore(true);
                mList.clear();
                mList.addAll(listBean);
                adapter.setData(mList);
                recyclerView.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        }else {
            if (listBean!=null&&listBean.size()>0){
                mList.addAll(listBean);
                adapter.setData(mList);
            }else {
                refrash_layout.setEnableLoadMore(false);
            }
        }

    }

    /**
     * Undoes the step made in onLoadMore, so the next load-more asks for the same page again. For
     * example, a failed load at offset 30 returns it to 15. At offset 0 nothing is subtracted.
     */
    @Override
    public void onErrors(String error) {
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if (offset >= limit) {
            offset = offset - limit;
        }
    }

    /**
     * Reloads from the first page. autoRefresh leads to onRefresh, which resets offset to 0.
     */
    @Override
    public void followSuccess() {
        refrash_layout.autoRefresh();
    }

    @Override
    public String setCenterTitle() {
        return "礼物榜";
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_main_gifitlist;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    /**
     * mList and the adapter must exist before the autoRefresh at the end, because its request
     * leads to onSucess, which uses both.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        EventBus.getDefault().register(this);
        // getStringExtra returns null when the extra is absent, and that null is then sent with
        // every request.
        tangoId=getActivity().getIntent().getStringExtra("tangoId");
        refrash_layout.setOnRefreshLoadMoreListener(this);

        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives mList itself, and onSucess hands the same list back through setData
        // after each change.
        adapter= new TangoGifitListAdapter(getActivity(), mList);
        adapter.setOnItemUserFollowClickLisenter(this);
        recyclerView.setAdapter(adapter);
        refrash_layout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setPresenter(TangoGifitlistContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onUserFollowClick(int position, TangoDetailBean detailBean) {
        mPresenter.handUserFollow(detailBean.getUser());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request, so onSucess treats the reply as the first page.
        offset=0;
        mPresenter.netWork(tangoId,""+limit,""+offset);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset goes 0, then 15, then 30. It moves forward before the request, and onErrors
        // moves it back if the request fails.
        offset=offset+limit;
         mPresenter.netWork(tangoId,""+limit,""+offset);
    }

}
