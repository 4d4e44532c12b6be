/*
 * Shows a paged list of prizes with pull-to-refresh and load-more, and opens a dialog or another
 * screen when event-bus messages arrive. initView sets up the refresh layout and adapter and
 * starts an automatic refresh. onRefresh and onLoadMore set the page counter and call the
 * presenter, which reports back through onSucess. page is shared state: onSucess reads it when the
 * response arrives to choose between replacing and appending the list.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import android.content.Intent;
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
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.member.PrizeBean;
import com.evratix.thinksnsplus.data.beans.member.PrizeDataBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.adapter.PrizeExchangeAdapter;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.ExchangeRecordActivity;
import com.evratix.thinksnsplus.modules.shop.goods.address.area.AreaListActivity;
import com.evratix.thinksnsplus.widget.prizeexchange.PrizeExchangeDialogs;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class PrizeExchangeFragment extends TSFragment<PrizeExchangeContract.Presenter> implements PrizeExchangeContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView; //数据列表
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;//刷新控件
    /**
     * This is the 1-based page index sent to the presenter along with limit, both as strings; page
     * 3 with limit 20 is sent as "3" and "20".
     */
    private int page = 1;
    private int limit = 20;
    private List<PrizeDataBean> mList;
    private PrizeExchangeAdapter mAdapter;
    private PrizeExchangeDialogs prizeExchangeDialog;//弹框
    private SystemRepository mSystemRepository;
    public static PrizeExchangeFragment getInstance() {
        PrizeExchangeFragment fragment = new PrizeExchangeFragment();
        return fragment;
    }

    public void initListener() {


    }
    //选择收货地址
    @Subscriber(tag = "address")
    public void chooseAddress(String goodIn) {
        // Starts the area list for a result, with the extra prizeaddress set to 6. The result
        // comes back to this fragment under request code 1520.
        Intent intent = new Intent(mActivity, AreaListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("prizeaddress",6);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1520);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mSystemRepository = AppApplication.getContext().getSystemRepository();
        // The dialog is built here rather than where the field is declared because it needs the
        // host activity.
        prizeExchangeDialog = new PrizeExchangeDialogs(getActivity());
        initListener();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // SmartRefreshLayout's autoRefresh triggers onRefresh, which requests page 1.
        refresh_layout.autoRefresh();

        //布局
        LinearLayoutManager recycle = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recycle);
        mList = new ArrayList<>();
        //适配器
        mAdapter = new PrizeExchangeAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        // The page is incremented before the request, so the response's page check sees the new
        // value; after the first page, load-more sends page "2".
        page += 1;
        mPresenter.netWork("", "","brands",limit+"",page+""); //参数
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter == null) {
            return;
        }
        page = 1;
        // Refresh sends a single-space keyword and brand_id, while load-more sends empty strings;
        // both order by "brands".
        mPresenter.netWork(" ", " ","brands",limit+"",page+""); //参数
    }
    //返回数据
    @Override
    public void onSucess(PrizeBean prizeBean) {
        // refresh_layout becomes null once the view binding is cleared, so a response that arrives
        // after that returns before touching any views.
        if (refresh_layout == null) {
            return;
        }
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // On page 1 the list is cleared and then replaced by the response's own list, which the
        // adapter receives; later pages append to that same list.
        if (page == 1) {
            mList.clear();
            mList = prizeBean.getData();
            mAdapter.setData(mList);
        } else {
            mList.addAll(prizeBean.getData());
            mAdapter.setData(mList);
        }
    }


    //请求失败
    @Override
    public void onErrors(String string) {

    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        // Returns true; the tagged @Subscriber methods here depend on this fragment being
        // registered with the event bus.
        return true;
    }

    @Override
    public void setPresenter(PrizeExchangeContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public String setCenterTitle() {
        return "\u5956\u54c1\u5151\u6362";
    }

    @Override
    public int setRightImg() {
        return R.mipmap.ic_prizechange_right;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }
    //右边点击事件
    @Override
    public void setRightClick() {
        super.setRightClick();
        // The toolbar's right icon opens the exchange record screen.
        ExchangeRecordActivity.startActivitys(getActivity());//兑换记录
    }

  //奖品兑换
    @Subscriber(tag = "prizeexchange")
    public void prizeExchange(PrizeDataBean prizeDataBean){
        // The dialog is null until initView runs, so an event that arrives earlier is ignored. The
        // prize data is passed in after show().
        if (prizeExchangeDialog!=null){
            prizeExchangeDialog.show();
            prizeExchangeDialog.setData(prizeDataBean);
        }
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_prizeexchange;
    }

    @Override
    public boolean needMusicWindowView() {
        return super.needMusicWindowView();
    }
}
