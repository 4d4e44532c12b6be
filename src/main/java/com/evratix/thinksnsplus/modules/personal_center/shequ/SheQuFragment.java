/*
 * Shows one user's dynamics in a RecyclerView, paging by offset. initView reads the user id from
 * the arguments, requests the first page and installs an adapter over mList. onLoadMore advances
 * the offset by limit and requests again. The presenter answers with onSucess or onErrors, and
 * both stop the refresh and load-more spinners. onSucess merges results into mList, which the
 * adapter shares, while onErrors rolls the offset back.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SheQuFragment extends TSFragment<SheQuContract.Presenter> implements SheQuContract.View, OnRefreshLoadMoreListener {
    @Inject
    public SheQuPresenter mPresenter;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    private ShequAdapter shequAdapter;
    /**
     * after is the offset of the next request and limit the page size, so successive load-more
     * requests use after = 0, 6, 12 and so on.
     */
    public int after = 0 ;
    public int limit = 6 ;

    public String userId;
    private UserInfoBean userInfoBean;
    /**
     * The same list instance is given to the adapter in initView and passed back through setData,
     * so it is filled in place and never replaced.
     */
    public List<DynamicDetailBean> mList =new ArrayList<>();

    public static SheQuFragment getInstance(Bundle bundle) {
        SheQuFragment fragment = new SheQuFragment();
        fragment.setArguments(bundle);
        return fragment;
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
        // Prefers the parcelable user; otherwise it falls back to the long id, which becomes "0"
        // when that key is absent. With no arguments at all, userId stays null and is still sent
        // to the presenter.
        if (getArguments() != null) {
            userInfoBean = getArguments().getParcelable("personal_center_data");
            if (userInfoBean != null) {
                userId = userInfoBean.getUser_id() + "";
            } else {
                long userId = getArguments().getLong("personal_center_id");
                this.userId = userId + "";
            }
        }
       smartrefresh.setEnableRefresh(false);
        smartrefresh.setOnRefreshLoadMoreListener(this);
       initListener();
        // mPresenter is null when the component never injected this fragment, and then no first
        // page is requested.
        if (mPresenter != null) {
             after =0;
            mPresenter.getShequList(after,limit,userId,"users");
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        shequAdapter = new ShequAdapter(getActivity(),mList);
        recycleview.setAdapter(shequAdapter);

    }




    public void initListener() {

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
    public int getBodyLayoutId() {
        return R.layout.fragment_shequ;
    }

    @Override
    public void onErrors(String msg) {
        // Rolls the offset back so the next load-more retries the failed page: a failure at after
        // = 12 resets it to 6, and the next onLoadMore asks for 12 again. A failure at 0 leaves it
        // at 0.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (after > 0) {
            after = after - limit;
        }
    }



    @Override
    public void onSucess(List<DynamicDetailBean> list) {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // At offset 0 the list is replaced only when the page is non-empty, so an empty first page
        // leaves any earlier items on screen.
        if (after ==0) {
            if (list!=null && list.size()>0) {
           mList.clear();
           mList.addAll(list);
           shequAdapter.setData(mList);
            }
        } else {
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                shequAdapter.setData(mList);
            } else {
                // An empty later page is taken as the end of the data. Load-more is switched off,
                // and no shown code turns it back on.
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request, for example from 6 to 12. onErrors undoes this step if the
        // request fails.
        after =  after+limit;
        mPresenter.getShequList(after,limit,userId,"users");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes onSucess take the replace branch instead of appending.
        after =0;
        mPresenter.getShequList(after,limit,userId,"users");
    }
}
