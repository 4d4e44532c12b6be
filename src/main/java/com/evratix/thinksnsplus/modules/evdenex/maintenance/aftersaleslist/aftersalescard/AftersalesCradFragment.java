/*
 * Shows a paged list of after-sales orders under a row of seven status tabs, with pull-to-refresh
 * and load-more. A tab tap, refresh, resume or load-more sets page and asks the presenter for one
 * page filtered by state. The presenter answers through onSucess or onErrors, which replace or
 * extend mList, the same list the adapter draws. Rows open the address, shipping or edit screens,
 * and an order returned from them updates mList in onActivityResult. The binding's unbind can set
 * the view fields to null, which is why the callbacks check smartrefresh first.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist.aftersalescard;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BxStateBean;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AfterSalesTopAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter.AfterSaleslistAdapter;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.AfterSalesMainActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addaddress.AddAddressActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.sending.SendingExpressDeliveryActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.BatchRepairReportActivity;
import com.evratix.thinksnsplus.modules.evdenex.maintenance.batchrepairreport.edit.EditBatchActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class AftersalesCradFragment extends TSFragment<AftersalesCradContract.Presenter>
        implements AftersalesCradContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.recycleview_top)
    public RecyclerView recycleview_top;
    @BindView(R.id.tv_batch)
    public TextView tv_batch;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    /**
     * Index of the last tapped status tab, from 0 to 6.
     */
    private int currentPosition = 0;
    /**
     * Status code sent with each request; 0 sends a null status, so every status is returned. The
     * tab handler maps tab indexes 0..6 to 0, 1, 2, 5, 8, 9 and 10.
     */
    private int state = 0;
    /**
     * The same list instance is given to the adapter and passed again through setData after every
     * change: page 1 clears and refills it, and later pages append to it.
     */
    private List<AfterScalesBean> mList = new ArrayList<>();
    @Inject
    public AftersalesCradPresenter aftersalesCradPresenter;
    /**
     * Row whose address action was tapped last; it is set before either address screen opens.
     */
    private AfterScalesBean currentAfterScalesBean;
    private AfterSaleslistAdapter adapter;
    /**
     * Decided in initView from the arguments. It shows the batch button and is passed to the list
     * adapter, so it must be set before initFirst builds the adapter.
     */
    public boolean isShop = false;
    /**
     * Page size sent with every request.
     */
    private int limit = 15;
    /**
     * Page number, starting at 1. Every full reload resets it to 1, onLoadMore raises it and
     * onErrors can roll it back.
     */
    private int page = 1;
    /**
     * True while a load-more request is out. The presenter can report one failure twice, so the
     * page is rolled back only once.
     */
    private boolean loadingMore;

    /**
     * Creates a fragment without arguments, so initView leaves isShop false unless arguments are
     * set on the fragment before its view is built.
     */
    public static AftersalesCradFragment getInstance() {

        return new AftersalesCradFragment();
    }

    /**
     * Builds the order list: it hooks the batch button, creates the adapter over mList, wires the
     * row callbacks, attaches the refresh listener and starts a page-1 load through onRefresh.
     */
    private void initFirst() {
        initListener();
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the values of state and isShop once, when it is built.
        adapter = new AfterSaleslistAdapter(getActivity(), mList, state, isShop);
        adapter.setAfterSalesListener(new AfterSaleslistAdapter.AfterSalesListener() {
            @Override
            public void addAddress(AfterScalesBean afterScalesBean) {
                currentAfterScalesBean = afterScalesBean;
                // An order that already has client address info goes straight to the shipping
                // screen; otherwise the address screen opens first.
                if (currentAfterScalesBean.getAddress_client_info() != null) {
                    SendingExpressDeliveryActivity.startActivitys(getActivity(), currentAfterScalesBean);
                } else {
                    AddAddressActivity.startActivitys(getActivity(), currentAfterScalesBean);

                }
            }

            @Override
            public void changeEditMessage(AfterScalesBean afterScalesBean, int currentPosition) {

                // Order type 1 opens the single-order screen with pageNum 1, and any other type
                // opens the batch editor. Both use request code 1721, but onActivityResult checks
                // only the result code.
                if (afterScalesBean.getOrder_type() == 1) {
                    Intent intent = new Intent(getActivity(), AfterSalesMainActivity.class);
                    intent.putExtra("afterScalesBean", afterScalesBean);
                    intent.putExtra("position", currentPosition);
                    intent.putExtra("pageNum", 1);
                    AftersalesCradFragment.this.startActivityForResult(intent, 1721);
                } else {
                    Intent intent = new Intent(getActivity(), EditBatchActivity.class);
                    intent.putExtra("afterScalesBean", afterScalesBean);
                    intent.putExtra("position", currentPosition);
                    AftersalesCradFragment.this.startActivityForResult(intent, 1721);
                }


            }
        });

        recycleview.setAdapter(adapter);
        smartrefresh.setOnRefreshLoadMoreListener(this);
        // state is still 0 at this point, so the first request sends a null status.
        onRefresh(smartrefresh);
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
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Subscribes to clicks on the batch button; throttleFirst drops any further click within 1 ms
     * of the one it lets through.
     */
    public void initListener() {
        // 点击跳转到批量报修界面
        RxView.clicks(tv_batch).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openBatchRepairReport(aVoid);
            }

        });
    }

    /**
     * The steps run in a fixed order: injection, then EventBus registration, then isShop from the
     * arguments, then the tab row, and last initFirst, which reads isShop and state and starts the
     * first load.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerAftersalesCradComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .aftersalesCradPresenterModule(new AftersalesCradPresenterModule(this))
                .build().inject(this);

        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // bus keeps holding the destroyed fragment as a subscriber.
        EventBus.getDefault()
                .register(this);
        if (getArguments() != null) {
            BxStateBean bxStateBean = (BxStateBean) getArguments().getSerializable("bxstate");
            // getInt returns 0 when the key is missing, which leaves isShop false. Values 1 and 2
            // read a flag from the serialized BxStateBean, and any other value leaves isShop at
            // its initial false.
            int agent_dealer_id = getArguments().getInt("agent_dealer_id");
            if (agent_dealer_id == 0) {
                isShop = false;
            } else if (agent_dealer_id == 1) {
                // 返回 dealer_order_dimei true就是有吧
                isShop = bxStateBean.isDealer_order_dimei();
            } else if (agent_dealer_id == 2) {
                // 返回 dealer_order_yuesheng true就是有吧
                isShop = bxStateBean.isDealer_order_yuesheng();
            }
        }
        // This only makes the batch button visible and never hides it, so the layout's own
        // visibility applies when isShop is false.
        if(isShop){
            if( tv_batch!=null){
                tv_batch.setVisibility(View.VISIBLE);
            }
        }
        recycleview_top.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<String> list = new ArrayList<>();
        // Seven tab labels; the position of each label is the index that the tap handler maps to a
        // status code.
        list.add("全部");
        list.add("待审核");
        list.add("待寄出");
        list.add("待缴费");

        list.add("待确认");
        list.add("待收货");
        list.add("已完成");
        final AfterSalesTopAdapter afterSalesTopAdapter = new AfterSalesTopAdapter(getActivity(), list);
        afterSalesTopAdapter.setAfterSalesTopListener(new AfterSalesTopAdapter.AfterSalesTopListener() {
            @Override
            public void ClickItem(String msg, int currentPositions, android.view.View view) {
                currentPosition = currentPositions;
                // Example: tapping index 3 sets state to 5 and requests status "5", while index 0
                // sets state to 0 and requests a null status. An index outside 0..6 leaves state
                // unchanged.
                switch (currentPosition) {
                    case 0:
                        state = 0;
                        break;
                    case 1:
                        state = 1;
                        break;
                    case 2:
                        state = 2;
                        break;
                    case 3:
                        state = 5;
                        break;
                    case 4:
                        state = 8;
                        break;
                    case 5:
                        state = 9;
                        break;
                    case 6:
                        state = 10;
                        break;
                }
                // Turns load-more back on, since an empty later page may have turned it off, and
                // reloads from page 1 for the new status.
                if (smartrefresh != null) {
                    smartrefresh.setEnableLoadMore(true);
                    page = 1;
                    mPresenter.fixOrdersList(state == 0 ? null : state + "", page, limit);
                }

            }
        });
        recycleview_top.setAdapter(afterSalesTopAdapter);
        initFirst();
    }

    /**
     * Accepts a result only when resultCode is 1137 and data is present. A position of -1, which
     * is also the default when the extra is absent, appends the returned order; any other position
     * replaces that row, and List.set throws IndexOutOfBoundsException if the position lies
     * outside mList.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1137 && data != null) {
            AfterScalesBean afterScalesBean = (AfterScalesBean) data.getSerializableExtra("bean");
            int position = data.getIntExtra("position", -1);

            if (position == -1) {
                mList.add(afterScalesBean);
            } else {
                mList.set(position, afterScalesBean);
            }
            adapter.setData(mList);
        }
    }

    private void openBatchRepairReport(Void aVoid) {
        BatchRepairReportActivity.startActivitys(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_aftersales_card;
    }

    @Override
    public void setPresenter(AftersalesCradContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    /**
     * Page 1 replaces mList, or shows the empty hint when the result is null or empty. A later
     * page appends, and an empty later page turns off load-more. Example with limit 15: if page 1
     * held 15 rows and page 2 returns 15, mList grows to 30.
     */
    @Override
    public void onSucess(List<AfterScalesBean> afterScalesBeans) {
        closeLoadingView();
        // closeLoadingView is called before this check, so it runs even after the bindings are
        // cleared.
        if (smartrefresh == null) {
            return;
        }
        // Both finishers are called because this callback cannot tell whether a refresh or a
        // load-more started the request.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (page == 1) {
            if (afterScalesBeans != null && afterScalesBeans.size() > 0) {
                mList.clear();
                mList.addAll(afterScalesBeans);
                adapter.setData(mList);
                recycleview.setVisibility(View.VISIBLE);
                ll_hint.setVisibility(View.GONE);
            } else {
                recycleview.setVisibility(View.GONE);
                ll_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (afterScalesBeans != null && afterScalesBeans.size() > 0) {
                mList.addAll(afterScalesBeans);
                adapter.setData(mList);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }

    }

    /**
     * Example: a load-more for page 3 fails, page drops back to 2, and the next onLoadMore asks
     * for page 3 again. Any error, whichever page it came from, hides the list and shows the empty
     * hint.
     */
    @Override
    public void onErrors(String msg) {
        closeLoadingView();
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        ToastUtil.showToast(msg);
        recycleview.setVisibility(View.GONE);
        ll_hint.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads page 1 for the current status on every resume; the null check skips the reload while
     * the view fields are not set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (smartrefresh != null) {
            smartrefresh.setEnableLoadMore(true);
            page = 1;
            mPresenter.fixOrdersList(state == 0 ? null : state + "", page, limit);
        }
    }

    /**
     * Pull-to-refresh handler, which initFirst also calls once after the views are bound.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smartrefresh.setEnableLoadMore(true);
        page = 1;
        mPresenter.fixOrdersList(state==0?null:state+"",page,limit);
    }

    /**
     * Raises page before the request and sets loadingMore so onErrors can undo the raise. With
     * page 1 shown, the first call asks for page 2.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadingMore = true;
        mPresenter.fixOrdersList(state==0?null:state+"",page,limit);

    }
    /**
     * Public entry point that runs the same page-1 reload as onResume.
     */
    public  void onRefreshData(){
        if (smartrefresh != null) {
            smartrefresh.setEnableLoadMore(true);
            page = 1;
            mPresenter.fixOrdersList(state == 0 ? null : state + "", page, limit);
        }
    }
}
