/*
 * Shows a paged, pull-to-refresh list of tango music items and handles taps on them. initView
 * builds the injection component, registers for EventBus events, reads type and category_id from
 * the arguments and starts a refresh. Refresh and load-more call the presenter with limit and
 * offset, and onSuccess either replaces or extends mList. Favourite toggles from the list or the
 * rank dialog go to the presenter; on success the fragment posts an UPDATASCSTATE event to itself
 * and answers it with a new refresh. A detail request opens TangoEasySingActivity once the
 * presenter returns the item.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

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

public class TangoMusicListHpFragment extends TSFragment<TangoMusicListHpContract.Presenter> implements TangoMusicListHpContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, TangoMusicAdapter.TangoMusicListiner {
    @Inject
    public TangoMusicListHpPresenter mPresenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    public SmartRefreshLayout refreshlayout;
    @BindView(R.id.ll_hep)
    public LinearLayout ll_hep;
    
    private TangoMusicAdapter adapter;
    /**
     * Sent unchanged as the order parameter of every list request.
     */
    private String order = "in_tango";
    /**
     * Null means no category filter; the value is set once in initView.
     */
    private String category_id = null;
    private String type;
    /**
     * The same list instance is passed to the adapter, changed in place and passed again through
     * setData.
     */
    private List<TangoDetailBean> mList;
    
    public static TangoMusicListHpFragment getInstance() {
        return new TangoMusicListHpFragment();
    }
    
    /**
     * Receives beans posted with the TangoRankDialog tag. isFavorited false calls
     * cancelShouCangTangoMusic and true calls shouCangTangoMusic, the opposite mapping to
     * shoucangClick, which cancels when its flag is true.
     */
    @Subscriber(tag = "TangoRankDialog")
    private void shoucang(TangoDetailBean bean) {
        if (!bean.isFavorited()) {
            mPresenter.cancelShouCangTangoMusic(bean.getId() + "");
            
        } else {
            mPresenter.shouCangTangoMusic(bean.getId() + "");
        }
        
    }
    
    /**
     * Fired by this fragment's own onSuccessShoucang post, so each successful favourite change
     * reloads the list from offset zero.
     */
    @Subscriber(tag = "UPDATASCSTATE")
    private void updataScState(String s) {
      refreshlayout.autoRefresh();
    }
    
    /**
     * Page size; offset moves in steps of it. Example: after two load-mores offset is 30, so the
     * request asks for items 30 to 44.
     */
    private int limit = 15;
    private int offset = 0;
    
    @Override
    public void getDetailData(TangoDetailBean data) {
        // Only the id is sent, and the result comes back through onSucessDetail or onErrorDetail.
        mPresenter.getTangoMusicDetail(data.getId() + "");
    }
    
    
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection must come first: mPresenter is null until this chain runs, and the autoRefresh
        // below leads to onRefresh calling it.
        DaggerTangoMusicListHpComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMusicListHpPresenterModule(new TangoMusicListHpPresenterModule(this))
                .build().inject(this);
        // Paired with unregister in onDestroy; without registration neither @Subscriber method
        // receives events.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        // A type equal to the literal 全部 forces category_id to null. Any other or missing type
        // takes category_id from the arguments, which may also be null.
        if (!TextUtils.isEmpty(type) && type.equals("全部")) {
            category_id = null;
        } else {
            category_id = getArguments() != null ? getArguments().getString("category_id") : null;
        }
        refreshlayout.setOnRefreshLoadMoreListener(this);
        // onSuccess writes to mList and adapter, which are created just below, so any reordering
        // must keep them set before a list result can arrive.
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
    public boolean showToolbar() {
        return false;
    }
    
  @Override
  public boolean setUseStatusView() {
    return false;
  }
  
    @Override
    public boolean setUseSatusbar() {
        return true;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }
    
    @Override
    public void onPageSelected(int position) {
        
    }
    
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_music_list;
    }
    
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offset advances before the request is sent. Example: offset 15 becomes 30, and 15 items
        // are requested from 30.
        offset += limit;
        mPresenter.getTangoMusicScore(order, category_id, null, limit + "", offset + "");
    }
    
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A zero offset makes onSuccess take its replace branch instead of appending.
        offset = 0;
        mPresenter.getTangoMusicScore(order, category_id, null, limit + "", offset + "");
    }
    
    @Override
    public void onSuccess(List<TangoDetailBean> data) {
        // One callback serves both refresh and load-more, so both finish calls run and close
        // whichever action is active.
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
        // Zero offset marks a first page. A non-empty result replaces the list and re-enables
        // load-more, while an empty or null one hides the list and shows ll_hep.
        if (offset == 0) {
            if (data != null && data.size() > 0) {
                refreshlayout.setEnableLoadMore(true);
                mList.clear();
                mList.addAll(data);
                adapter.setData(mList);
                ll_hep.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                ll_hep.setVisibility(View.VISIBLE);
            }
        } else {
            //多的
            if (data != null && data.size() > 0) {
                // A later page is appended after the earlier items, and the whole list is passed
                // to setData again.
                mList.addAll(data);
                adapter.setData(mList);
            } else {
                // An empty later page ends paging, so load-more stays off until a refresh returns
                // a non-empty first page.
                refreshlayout.setEnableLoadMore(false);
            }
        }
    }
    
    @Override
    public void onErrors(String errorMsg) {
        // Favourite failures land here too, so only a failed load-more moves the offset back.
        if (refreshlayout.getState() == RefreshState.Loading && offset >= limit) {
            // Example: a load-more that moved offset from 15 to 30 and then failed puts it back to
            // 15, so the next attempt asks for items 15 to 29 again.
            offset -= limit;
        }
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }
    
    @Override
    public void onSuccessShoucang(Object data) {
        // Posts under the UPDATASCSTATE tag, which updataScState in this same fragment receives,
        // so the list reloads after each favourite or unfavourite.
        EventBus.getDefault().post("updata", "UPDATASCSTATE");
    }
    
    @Override
    public void onSucessDetail(TangoDetailBean data) {
        // Opens the sing activity only after the presenter delivers the bean requested in
        // getDetailData.
        TangoEasySingActivity.startActivitys(getActivity(), data);
    }
    
    @Override
    public void onErrorDetail(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }
    
    @Override
    public void rankClick(TangoDetailBean data, String tangoMusicid) {
        // The dialog gets the bean and id through a Bundle. It is shown with the child fragment
        // manager, so it belongs to this fragment.
        TangoRankDailog tangoRankDailog = new TangoRankDailog();
        Bundle bundle = new Bundle();
        bundle.putString("tangoMusicid", tangoMusicid);
        bundle.putSerializable("bean", data);
        tangoRankDailog.setArguments(bundle);
        tangoRankDailog.show(getChildFragmentManager(), "tag");
    }
    
    @Override
    public void shoucangClick(String id, boolean state) {
        // A true state calls cancelShouCangTangoMusic and false calls shouCangTangoMusic. Either
        // success then reloads the list through onSuccessShoucang.
        if (state) {
            //取消
            mPresenter.cancelShouCangTangoMusic(id);
        } else {
            //收藏
            mPresenter.shouCangTangoMusic(id);
        }
    }
}
