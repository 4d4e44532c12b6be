/*
 * Shows one category of tango music as a paged list with pull-to-refresh and load-more, using a
 * presenter injected in initView. Refresh resets offset to 0 and load-more advances it by limit
 * before each request, and onSuccess replaces or appends rows depending on whether offset is 0.
 * Favourite toggles, from list rows or from an EventBus event tagged TangoRankDialog, end in an
 * event that this fragment posts and also receives, and that event triggers a full refresh.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musiclist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

public class TangoMusicListFragment extends TSFragment<TangoMusicListContract.Presenter> implements TangoMusicListContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener, TangoMusicAdapter.TangoMusicListiner {

  @Inject
  public TangoMusicListPresenter mPresenter;

  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;

  @BindView(R.id.refreshlayout)
  public SmartRefreshLayout refreshlayout;

  private List<TangoDetailBean> mList;

  private TangoMusicAdapter adapter;

  /**
   * Page size; onLoadMore adds it to offset, so pages start at 0, 15, 30 and so on.
   */
  private int limit = 15;

  private int offset = 0;

  private String type;

  private String category_id;

  /**
   * Sort key sent with every list request; nothing in this fragment changes it.
   */
  private String order = "hot";

  public static TangoMusicListFragment getInstance() {
    TangoMusicListFragment fragment = new TangoMusicListFragment();
    return fragment;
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
  public void initView(View rootView) {
    super.initView(rootView);
    // Injection must come before any presenter call, because autoRefresh below leads to onRefresh,
    // which uses mPresenter.
    DaggerTangoMusicListComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .tangoMusicListPresenterModule(
                    new TangoMusicListPresenterModule(this))
            .build()
            .inject(this);

    EventBus.getDefault().register(this);

    if (getArguments() != null) {
      type = getArguments().getString("type");
    }
    // When the type argument equals this literal, category_id stays null even if the arguments
    // carry one.
    if (!TextUtils.isEmpty(type) && type.equals("全部")) {
      category_id = null;
    } else {
      category_id = getArguments() != null ? getArguments().getString("category_id") : null;
    }

    refreshlayout.setOnRefreshLoadMoreListener(this);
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
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onSuccess(List<TangoDetailBean> list) {
    refreshlayout.finishRefresh();
    refreshlayout.finishLoadMore();
    // Offset 0 means the response is a fresh first page. It replaces all rows and turns load-more
    // back on, which an earlier empty page may have turned off; an empty first page hides the list
    // instead.
    if (offset == 0) {
      if (list != null && list.size() > 0) {
        refreshlayout.setEnableLoadMore(true);
        mList.clear();
        mList.addAll(list);
        adapter.setData(mList);
        recyclerView.setVisibility(View.VISIBLE);
      } else {
        recyclerView.setVisibility(View.GONE);
      }
    } else {
      // A non-empty later page is appended; an empty one disables load-more until a refresh at
      // offset 0 brings back rows.
      if (list != null && list.size() > 0) {
        mList.addAll(list);
        adapter.setData(mList);
      } else {
        refreshlayout.setEnableLoadMore(false);
      }
    }
  }

  @Override
  public void onErrors(String message) {
    // Favourite failures land here too, so only a failed load-more moves the offset back.
    if (refreshlayout.getState() == RefreshState.Loading && offset >= limit) {
      // Example: a failed load-more at offset 30 sets offset back to 15, so the next load-more
      // asks for 30 again.
      offset = offset - limit;
    }
    refreshlayout.finishRefresh();
    refreshlayout.finishLoadMore();
  }

  @Override
  public void onSucessDetail(TangoDetailBean bean) {
    TangoEasySingActivity.startActivitys(getActivity(), bean);
  }

  @Override
  public void onErrorDetail(String message) {
    ToastUtil.showToast(message);
  }

  @Override
  public void onSuccessShoucang(Object data) {
    // Posts a String under tag UPDATASCSTATE; updataScState below receives it and reloads the
    // list, so the new favourite state is shown from a fresh first page.
    EventBus.getDefault().post("updata", "UPDATASCSTATE");
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Offset is advanced before the request, and onErrors undoes this step when the request fails.
    offset = offset + limit;
    mPresenter.getTangoMusicScore(order, category_id, null, "" + limit, "" + offset);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    offset = 0;
    mPresenter.getTangoMusicScore(order, category_id, null, "" + limit, "" + offset);
  }

  @Override
  public void rankClick(TangoDetailBean bean, String tangoMusicId) {
    TangoRankDailog dailog = new TangoRankDailog();
    Bundle bundle = new Bundle();
    bundle.putString("tangoMusicid", tangoMusicId);
    bundle.putSerializable("bean", bean);
    dailog.setArguments(bundle);
    dailog.show(getChildFragmentManager(), "tag");
  }

  @Override
  public void getDetailData(TangoDetailBean beans) {
    // The result comes back through onSucessDetail, which opens the sing screen, or through
    // onErrorDetail, which shows a toast.
    mPresenter.getTangoMusicDetail("" + beans.getId());
  }

  @Override
  public void shoucangClick(String id, boolean favorited) {
    // The flag is the current state, so favorited true sends a cancel and false sends a favourite.
    if (favorited) {
      mPresenter.cancelShouCangTangoMusic(id);
    } else {
      mPresenter.shouCangTangoMusic(id);
    }
  }

  @Subscriber(tag = "TangoRankDialog")
  private void shoucang(TangoDetailBean bean) {
    // Here the mapping is the reverse of shoucangClick: isFavorited false sends a cancel and true
    // sends a favourite.
    if (!bean.isFavorited()) {
      mPresenter.cancelShouCangTangoMusic("" + bean.getId());
    } else {
      mPresenter.shouCangTangoMusic("" + bean.getId());
    }
  }

  @Subscriber(tag = "UPDATASCSTATE")
  private void updataScState(String s) {
    // autoRefresh leads to onRefresh, which resets offset to 0 and reloads the first page.
    refreshlayout.autoRefresh();
  }
}
