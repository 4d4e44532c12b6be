/*
 * Shows a two-column grid of stock items for one column bean taken from the host activity's
 * intent, loading it page by page through the presenter. initView reads the bean, sets the title,
 * wires the refresh layout and adapter over a shared list, then calls autoRefresh, which leads to
 * onRefresh. onRefresh resets offset to 0 and onLoadMore advances it by limit before asking the
 * presenter. The presenter's callbacks onSucess and onErrors then read that same offset to decide
 * whether to replace or append the list, and onErrors rolls back a failed page.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.data.beans.ColumnListBean;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.modules.showcase.adapter.ShowCaseInAdapter;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShowCaseMoreFragment extends TSFragment<ShowCaseMoreContract.Presenter> implements ShowCaseMoreContract.View,
        OnRefreshLoadMoreListener{
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView   tv_title;
    /**
     * Backing list shared with the adapter; onSucess clears or appends to it and then hands it
     * back to the adapter.
     */
    private List<StockListBean> mList;
    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    /**
     * Page size sent to the presenter; offset below is the start index of the page last requested,
     * e.g. 0, then 15, then 30 after two loads more.
     */
    private int limit=15;
    private int offset=0;
    private ColumnListBean bean;
    private ShowCaseInAdapter showCaseInAdapter;
    public static ShowCaseMoreFragment getInstance(){
        return new ShowCaseMoreFragment();
    }
    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_show_case_more;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }


    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // Back clicks go through throttleFirst, so taps falling within the window after a handled
        // one are dropped before the activity is finished.
        RxView.clicks(iv_back)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The bean may be absent; the title then keeps its layout text, and both refresh and load
        // more do nothing because they require a bean.
        bean=(ColumnListBean) getActivity().getIntent().getSerializableExtra("bean");
        if(bean!=null){
            tv_title.setText(bean.getTitle());
        }
        smartrefresh.setOnRefreshLoadMoreListener(this);
        smartrefresh.setRefreshFooter(new TSRefreshFooter(getActivity()));
        // Grid with two spans, so items fill two columns per row.
        recycleview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mList = new ArrayList<>();
        showCaseInAdapter = new ShowCaseInAdapter(getActivity(), mList);
        recycleview.setAdapter(showCaseInAdapter);
        // Must come after the listener and adapter are set, since the refresh it starts calls
        // onRefresh, whose result fills mList through the adapter.
        smartrefresh.autoRefresh();
    }


    @Override
    public void onSucess(List<StockListBean> mlists) {
        // Results can arrive after unbind has nulled the views; returning here keeps them from
        // being touched.
        if(smartrefresh==null){
            return;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // Offset 0 means the response answers a refresh: a nonempty page replaces the list and
        // re-enables load more, while an empty or null one hides the grid.
        if(offset==0){
            if(mlists!=null&&mlists.size()>0){
                mList.clear();
                mList.addAll(mlists);
                showCaseInAdapter.setData(mList);
                smartrefresh.setEnableLoadMore(true);
                recycleview.setVisibility(View.VISIBLE);
            }else{
                recycleview.setVisibility(View.GONE);
            }
        }else{
            // Any other offset is a load more: items are appended, and an empty or null page turns
            // load more off, e.g. a request at offset 30 that returns nothing stops further
            // paging.
            if(mlists!=null&&mlists.size()>0){
                mList.addAll(mlists);
                showCaseInAdapter.setData(mList);
            }else{
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onErrors(String error) {
        if(smartrefresh==null){
            return;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // A failed load more gives back its page, so the next load asks for it again.
        if(offset>0){
            offset=offset-limit;
        }
        ToastUtil.showToast(error);
    }


    @Override
    public void setPresenter(ShowCaseMoreContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if(mPresenter!=null&&bean!=null){
            // Advanced before the request so onSucess sees the offset of the page it answers; with
            // limit 15 the second page asks for offset 15.
            offset=offset+limit;
            mPresenter.getColumnList(bean.getId(),""+limit,""+offset);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if(mPresenter!=null&&bean!=null){
            // Reset before the request so the response is treated as a first page and replaces the
            // list.
            offset=0;
            mPresenter.getColumnList(bean.getId(),""+limit,""+offset);
        }
    }
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }
}
