/*
 * Customer service fragment. It shows problem categories as a tab strip above a paged list of
 * problem details. On startup it asks the presenter for the manual service data and the problem
 * list, and the presenter answers through the contract callbacks. Both adapters and the callbacks
 * share one list, problemBeans: callbacks refill it in place and then hand it to both adapters.
 * The static network flag decides whether the no-network banner shows and whether refresh or
 * loading go ahead.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.adapter.CustomerAdapter;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.adapter.CustomerTitleAdapter;
import com.evratix.thinksnsplus.modules.tool.customer_service.problem_detail.ProblemDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CustomerServiceFragment extends TSFragment<CustomerServiceContract.Presenter> implements CustomerServiceContract.View ,CustomerAdapter.OnCustomerAdapterLitener{
    @BindView(R.id.content_rv)
    public RecyclerView content_rv;

    @BindView(R.id.service_tv)
    public TextView service_tv;

    @BindView(R.id.recycleview_title)
    public RecyclerView recycleview_title;

    @BindView(com.jalsaren.mp.R.id.ll_no_network_mine)
    public NoNetworkLinearLayout ll_no_network_mine;

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @Inject
    public CustomerServicePresenter customerServicePresenter;

    /**
     * Created in initRecyclerView and shared by reference with both adapters, so title index i and
     * content page i always refer to the same bean.
     */
    private List<ProblemBean> problemBeans;
    private CustomerAdapter customerAdapter;

    private CustomerTitleAdapter customerTitleAdapter;

    /**
     * Stays null until setServiceId runs; while it is null, tapping the service button does
     * nothing.
     */
    private ManualServiceBean serviceIdBean;

    private LinearSnapHelper linearSnapHelper;



    public static CustomerServiceFragment getInstance() {
        CustomerServiceFragment customerServiceFragment = new CustomerServiceFragment();
        return customerServiceFragment;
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
    public String setCenterTitle() {
        return "客服中心";
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_customer_service;
    }

    /**
     * Fires both requests whenever a presenter is present; when offline it only closes the loading
     * view, so no spinner keeps running.
     */
    @Override
    public void initData() {
        super.initData();

        if (mPresenter != null) {
            mPresenter.getServiceId();
            mPresenter.getProblemList();
        }
        if (!AppApplication.isNetWorkState) {
            closeLoadingView();
        }
    }

    /**
     * Must run before any list callback arrives, since setProblemList and onSuccessProblemList
     * clear this list and would throw on null.
     */
    public void initRecyclerView() {
        problemBeans=new ArrayList<>();
        // The pages are laid out horizontally, but the user cannot scroll them; a page changes
        // only through scrollToPosition from a title tap.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        content_rv.setLayoutManager(linearLayoutManager);
        customerAdapter = new CustomerAdapter(getContext(),problemBeans,this);
        content_rv.setAdapter(customerAdapter);

        linearSnapHelper=new LinearSnapHelper();
        // Lines pages up on a snap position so that one page fills the view.
        linearSnapHelper.attachToRecyclerView(content_rv);



        recycleview_title.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Receives the same list object as the content adapter, so a later refill updates both
        // strips.
        customerTitleAdapter=new CustomerTitleAdapter(getActivity(), problemBeans);
        customerTitleAdapter.setOnClickListiner(new CustomerTitleAdapter.OnClickListiner() {
            @Override
            public void onClick(int pos) {
                // Jumps without animation; the title position maps one to one onto the content
                // page, e.g. tapping the third title shows page 2.
                content_rv.scrollToPosition(pos);

            }
        });
        recycleview_title.setAdapter(customerTitleAdapter);

    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Runs first so both adapters exist before the network callbacks fire.
        initRecyclerView();
        //没有网络
        if (!AppApplication.isNetWorkState) {
            closeLoadingView();//如果没有网络关闭loadingView
            ll_no_network_mine.setVisibility(View.VISIBLE);
        } else {
            ll_no_network_mine.setVisibility(View.GONE);
        }

        // The refresh does nothing while still offline. Once the network is back, it hides the
        // banner and re-runs the same two requests as initData.
        ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                if (!AppApplication.isNetWorkState) {
                    return;
                }
                ll_no_network_mine.setVisibility(View.GONE);

                if (mPresenter != null) {
                    mPresenter.getServiceId();
                    mPresenter.getProblemList();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // throttleFirst lets through only the first tap in each 400 ms window; taps at 0, 150 and
        // 450 ms open the chat twice, at 0 and 450. bindToLifecycle ends the subscription with the
        // fragment's lifecycle.
        RxView.clicks(service_tv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(v -> openGroupChat(v));

    }

    private void openGroupChat(Void v){
        // When the logged-in user's id is exactly 34141, a toast saying you cannot chat with
        // yourself is shown instead of opening the chat.
        if(AppApplication.getmCurrentLoginAuth().getUser().getUser_id()==34141){
                    ToastUtil.showToast("你不能和自己聊天哦！");
        } else {
            // Also blocks the chat until the manual service request has returned a bean.
            if (serviceIdBean != null) {
                GroupChatActivity.startActivitys(getActivity());
            }
        }
    }

    /**
     * Gives the index of the first page that is fully visible, or -1 when there is no layout
     * manager or no page is fully visible.
     */
    private int getCurrentItemPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) content_rv.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return -1;
    }

    /**
     * Replaces the spinner with the error state; both presenter requests report failures here.
     */
    @Override
    public void loadError() {
        closeLoadingView();
        showLoadViewLoadError();
    }

    @Override
    public void setProblemList(List<ProblemBean> problemBeanList) {
        closeLoadingView();
        // On a null or empty result, only the spinner closes and the pages already shown stay as
        // they are.
        if (problemBeanList!=null&&problemBeanList.size()>0){
            // Refills the list in place rather than swapping it, so the reference each adapter was
            // built with stays valid.
            problemBeans.clear();
            problemBeans.addAll(problemBeanList);
            customerAdapter.setProblemBeans(problemBeans);
            customerTitleAdapter.setData(problemBeans);
        }
    }

    @Override
    public void setServiceId(ManualServiceBean serviceBeanList) {
        // The bean is stored only as a gate for openGroupChat; none of its contents are read here.
        this.serviceIdBean=serviceBeanList;
    }



    @Override
    public void setPresenter(CustomerServiceContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the flag on every resume, so returning offline never leaves the spinner
        // running.
        if (!AppApplication.isNetWorkState) {
            closeLoadingView();//如果没有网络关闭loadingView
        }
    }

    @Override
    public void onProblemClick(ProblemDetailBean problemDetailBean) {
        // Opens the detail screen with the problem's numeric id sent as a string, e.g. 42 becomes
        // "42".
        ProblemDetailActivity.startProblemDetail(getContext(), String.valueOf(problemDetailBean.getId()));
    }

    @Override
    public void onSuccessProblemList(List<ProblemBean> problemBeans) {
        closeLoadingView();
        if (problemBeans!=null&&problemBeans.size()>0){
            this.problemBeans.clear();
            this.problemBeans.addAll(problemBeans);
            customerAdapter.setProblemBeans(this.problemBeans);
            customerTitleAdapter.setData(this.problemBeans);
        }
    }
}
