/*
 * Shows a paged list of TangoDetailBean rows for one category and turns row actions into presenter
 * calls. initView injects the presenter, registers with EventBus, reads the arguments and starts a
 * refresh. onRefresh and onLoadMore set offset and call the presenter, whose callbacks close the
 * indicators and then replace, extend or roll back the list. Subscribers on the TangoRankDialog
 * and UPDATASCSTATE tags receive posted events, so the register in initView and the unregister in
 * onDestroy must stay paired.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.adapter.TangoMusicAdapter;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoRankDailog;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TangoMusicListScFragment extends TSFragment<TangoMusicListScContract.Presenter> implements TangoMusicListScContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, TangoMusicAdapter.TangoMusicListiner {
    private String type;
    private String category_id;
    @Inject
    public TangoMusicListScPresenter mPresenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    public SmartRefreshLayout refreshlayout;
    @BindView(R.id.ll_sc)
    public LinearLayout ll_sc;
    private TangoMusicAdapter adapter;
    private List<TangoDetailBean> mList;
    private String order;
    /**
     * Page size. offset only moves in steps of this value starting from 0, so it stays a multiple
     * of it.
     */
    private int limit = 15;
    private int offset = 0;


    public static TangoMusicListScFragment getInstance() {
        return new TangoMusicListScFragment();
    }

    /**
     * When isFavorited() is false this sends cancelShouCangTangoMusic, and when true it sends
     * shouCangTangoMusic, so the posted bean's flag picks the request.
     */
    @Subscriber(tag = "TangoRankDialog")
    private void shoucang(TangoDetailBean bean) {
        if (!bean.isFavorited())
            mPresenter.cancelShouCangTangoMusic(bean.getId() + "");
        else
            mPresenter.shouCangTangoMusic(bean.getId() + "");
    }
        /**
         * onSuccessShoucang posts this tag. autoRefresh runs onRefresh, which sets offset back to
         * 0 and reloads the first page.
         */
        @Subscriber(tag = "UPDATASCSTATE")
    private void updataScState(String s) {
        refreshlayout.autoRefresh();

    }

    /**
     * Loads the full detail by id. onSucessDetail then opens TangoEasySingActivity, and
     * onErrorDetail shows a toast.
     */
    @Override
    public void getDetailData(TangoDetailBean detailBean) {
        mPresenter.getTangoMusicDetail(detailBean.getId() + "");

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_music_list;
    }

    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);
        // Injection comes first because autoRefresh below leads to onRefresh, which uses
        // mPresenter.
        DaggerTangoMusicListScComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).tangoMusicListScPresenterModule(new TangoMusicListScPresenterModule(this)).build().inject(this);
        EventBus.getDefault().register(this);
        if (getArguments() != null)
            type = getArguments().getString("type");
        // A type equal to this literal sends null as category_id. Any other type takes the
        // "category_id" argument, or null when there are no arguments.
        if (!TextUtils.isEmpty(type) && type.equals("全部")) {
            category_id = null;
        } else {
            category_id = getArguments() != null ? getArguments().getString("category_id") : null;

        }
        refreshlayout.setOnRefreshLoadMoreListener(this);
        // onSuccess uses mList and adapter, which are set just below, so the result of this
        // refresh has to be delivered after initView finishes.
        refreshlayout.autoRefresh();
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TangoMusicAdapter(getActivity(), mList);
        adapter.setTangoMusicListiner(this);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onErrors(String message) {
        // Favourite failures land here too, so only a failed load-more moves the offset back.
        if (refreshlayout.getState() == RefreshState.Loading && offset >= limit) {
            // Example with limit 15: a load-more that moved offset from 15 to 30 and then failed
            // puts it back to 15, so the next load-more asks for 30 again.
            offset = offset - limit;
        }
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void onSuccessShoucang(Object data) {
        // Posts to every UPDATASCSTATE subscriber, including this fragment's updataScState, which
        // reloads the list.
        EventBus.getDefault().post("updata", "UPDATASCSTATE");

    }

    @Override
    public void onSucessDetail(TangoDetailBean detailBean) {
        TangoEasySingActivity.startActivitys(getActivity(), detailBean);
    }

    @Override
    public void onErrorDetail(String message) {
        ToastUtil.showToast(message);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // offset moves before the request, so the first load-more after a refresh asks for 15 rows
        // starting at offset 15.
        offset = offset + limit;
        mPresenter.getTangoMusicScore(null, category_id, limit + "", offset + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offset = 0;
        mPresenter.getTangoMusicScore(null, category_id, limit + "", offset + "");

    }

    @Override
    public void onSuccess(List<TangoDetailBean> tangoDetailBeans) {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
        // At offset 0 the rows replace the list, or an empty result hides the list and shows
        // ll_sc. At a later offset the rows are appended, and an empty page turns load-more off
        // until a non-empty first page turns it back on.
        if (offset == 0) {
            if (tangoDetailBeans != null && tangoDetailBeans.size() > 0) {
                refreshlayout.setEnableLoadMore(true);
                mList.clear();
                mList.addAll(tangoDetailBeans);
                adapter.setData(mList);
                recyclerView.setVisibility(View.VISIBLE);
                ll_sc.setVisibility(View.GONE);
            } else {
                ll_sc.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

            }

        } else {
            if (tangoDetailBeans != null && tangoDetailBeans.size() > 0) {
                mList.addAll(tangoDetailBeans);
                adapter.setData(mList);

            } else {
                refreshlayout.setEnableLoadMore(false);
            }
        }


    }


    /**
     * Opens TangoRankDailog as a child fragment, with tango_id under "tangoMusicid" and the bean
     * under "bean".
     */
    @Override
    public void rankClick(TangoDetailBean detailBean, String tango_id) {
        TangoRankDailog rankDailog = new TangoRankDailog();
        Bundle bundle = new Bundle();
        bundle.putString("tangoMusicid", tango_id);
        bundle.putSerializable("bean", detailBean);
        rankDailog.setArguments(bundle);
        rankDailog.show(getChildFragmentManager(), "tag");
    }

    /**
     * isSChou is the current state: true sends a cancel and false sends a new shouCang. The
     * outcome comes back through onSuccessShoucang or onErrors.
     */
    @Override
    public void shoucangClick(String tango_id, boolean isSChou) {
        if (isSChou)
            mPresenter.cancelShouCangTangoMusic(tango_id);
        else
            mPresenter.shouCangTangoMusic(tango_id);
    }

}
