/*
 * Shows a vertical list of the ColumnListBean columns carried by the ShowCaseListBean passed to
 * newInstance. initView first injects the presenter through DaggerMainProductComponent, passing
 * the fragment itself as the view. It then reads the bean from the arguments, copies its columns
 * into mList and binds a ShowCaseAdapter over that list.
 */
package com.evratix.thinksnsplus.modules.showcase.mainproduct;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;
import com.evratix.thinksnsplus.modules.showcase.adapter.ShowCaseAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Describe 主打栏目
 */
public class MainProductFragment extends TSFragment<MainProductContract.Presenter>
        implements MainProductContract.View {
  @Inject
  public MainProductPresenter musicScorePresenter;
  @BindView(R.id.recycleview)
  public RecyclerView recycleview;
  private List<ColumnListBean> mList = new ArrayList<>();
  private ShowCaseListBean showCaseListBean;

  /**
   * The bean is stored under the key "bean", the same key initView reads back, so the two must
   * change together.
   */
  public static final MainProductFragment newInstance(ShowCaseListBean bean) {
    MainProductFragment fragment = new MainProductFragment();
    Bundle args = new Bundle();
    args.putSerializable("bean", bean);
    fragment.setArguments(args);
    return fragment;
  }
  @Override
  public void initData() {
    super.initData();
  }

  @Override
  public int getBodyLayoutId() {
    return R.layout.fragment_showcase_mainproduct;
  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void onError(String message) {

  }

  @Override
  public boolean showToolbar() {
    return false;
  }

  /**
   * 是否显示分割线
   */
  @Override
  public boolean showToolBarDivider() {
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
  public void initView(View rootView) {
    super.initView(rootView);
    // Each call of initView builds a fresh component and so assigns a new presenter to
    // musicScorePresenter.
    DaggerMainProductComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getAppComponent())
            .mainProductPresenterModule(new MainProductPresenterModule(this))
            .build()
            .inject(this);
    if (getArguments() != null) {
      ShowCaseListBean bean = (ShowCaseListBean) getArguments().get("bean");
      showCaseListBean = bean;
      // With no arguments or a null bean, mList stays empty and the list shows no rows.
      if (bean != null)
        mList.addAll(bean.getColumn());

    }
    // Rows are laid out vertically, which is the default orientation of LinearLayoutManager.
    recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
    ShowCaseAdapter adapter = new ShowCaseAdapter(getActivity(), mList, 1);
    recycleview.setAdapter(adapter);
    initListner();
  }

  private void initListner() {

  }
}
