/*
 * Shows the user's goods orders in a paged pull-to-refresh list and lets the user confirm receipt
 * of an order. initView builds the Dagger component so mPresenter is set, then starts an automatic
 * refresh. onRefresh and onLoadMore ask the presenter for pages, and the results come back through
 * onSucess or onErrors. The after field is the shared paging state: it is reset to 0 on refresh,
 * moved ahead by limit before a load-more, and onSucess uses it to choose between replacing and
 * appending. Confirming goes through a popup, and the presenter's onCompleted starts a fresh
 * refresh.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.adapter.GoodRewardAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodRewardFragment extends TSFragment<GoodRewardContract.Presenter>
        implements GoodRewardContract.View, ViewPager.OnPageChangeListener,
        OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(R.id.iv_hint)
    public ImageView iv_hint;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tv2)
    public TextView tv2;
    /**
     * Set by GoodRewardFragment_MembersInjector during the inject call in initView, and null
     * before it.
     */
    @Inject
    public GoodRewardPresenter mPresenter;
    /**
     * Backing list shared with goodRewardAdapter; it is created in initView before the adapter,
     * and onSucess clears or extends it.
     */
    private List<GoodsOrderBean> mList;
    private GoodRewardAdapter goodRewardAdapter;
    /**
     * Offset of the next page request, kept a multiple of limit: 0 after a refresh, then 15, 30
     * and so on after each load-more.
     */
    private int after = 0;
    private int limit = 15;

    public static GoodRewardFragment getInstance() {
        return new GoodRewardFragment();
    }

    @Override
    public void initView(android.view.View rootView) {
        super.initView(rootView);
        // Injection must come before anything touches mPresenter, since autoRefresh below can lead
        // to onRefresh, which calls it.
        DaggerGoodRewardComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .goodRewardPresenterModule(new GoodRewardPresenterModule(this)).build().inject(this);
        // The price and the two extra text views of the fragment_money layout are hidden for this
        // list.
        tv_price.setVisibility(View.GONE);
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        // mList must exist before the adapter is built from it and before any onSucess arrives.
        mList = new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        refresh_layout.autoRefresh();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        goodRewardAdapter = new GoodRewardAdapter(getContext(), mList);
        // Each adapter click passes the order id to a confirmation popup instead of confirming at
        // once.
        goodRewardAdapter.setOnClickListner(l -> {
            confirmReceipt(l);
        });
        recyclerView.setAdapter(goodRewardAdapter);
        tv_hint.setText("暂时没有实物奖品哦~");
    }

    /**
     * The presenter call sits inside a listener, so the order is confirmed only when the user
     * picks the confirm item.
     */
    private void confirmReceipt(long id) {
        showDeleteTipPopupWindow(new ActionPopupWindow.ItemClickListener() {
            @Override
            public void onItemClicked() {
                mPresenter.confirmOrdre(id);
            }
        });
    }

    @Override
    public void onCompleted() {
        // After a confirmed order the list reloads from offset 0 through onRefresh, so the order's
        // new state shows.
        refresh_layout.autoRefresh();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_money;
    }

    @Override
    public boolean setUseSatusbar() {
        return false;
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
        // The offset moves forward before the request is sent and is stepped back in onErrors if
        // the request fails.
        after += limit;
        // Example: the first load-more after a refresh sends after 15 with limit 15; type "user"
        // and status "2" are sent as they are, and the other filter arguments go empty or null.
        mPresenter.netWork("user", "2", null, "", "", "", null, "", "", "", (long) after, limit);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting after before the request also makes onSucess treat the response as a first
        // page and replace mList.
        after = 0;
        mPresenter.netWork("user", "2", null, "", "", "", null, "", "", "", (long) 0, limit);
    }

    @Override
    public void onSucess(List<GoodsOrderBean> list) {
        // Both finish calls run for either kind of request, so the refresh and load-more
        // indicators stop either way.
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // after picks the mode: 0 means a refresh, so the list is replaced and a null or empty
        // result switches to the empty-state image; any other value appends, and an empty page
        // leaves the list as it is.
        if (after == 0) {
            mList.clear();
            if (list != null && list.size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);
                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);
                mList.addAll(list);
                goodRewardAdapter.setData(mList);
            } else {
                // The whole list area is hidden on an empty first page; a later refresh that
                // returns items makes it visible again.
                refresh_layout.setVisibility(View.GONE);
                iv_hint.setVisibility(View.VISIBLE);
            }
        } else {
            if (list != null && list.size() > 0) {
                mList.addAll(list);
                goodRewardAdapter.setData(mList);
            }
        }
    }

    @Override
    public void onErrors(String error) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Example: a failed request at 30 returns after to 15, so the next load-more asks for 30
        // again; at 0 nothing changes, which keeps after non-negative.
        if (after > 0) {
            after = after - limit;
        }
    }

    /**
     * Built once on first use and reused; mConfirmListener is replaced on every call, so the
     * shared popup confirms the order chosen last.
     */
    private ActionPopupWindow mDeleteTipPopupWindow;
    private ActionPopupWindow.ItemClickListener mConfirmListener;

    public void showDeleteTipPopupWindow(ActionPopupWindow.ItemClickListener listener) {
        mConfirmListener = listener;
        // The item listeners read mConfirmListener at click time, which is why the popup can be
        // cached while the target order changes.
        if (mDeleteTipPopupWindow == null) {
            mDeleteTipPopupWindow = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.confirm_receipt))
                    .item1Color(ContextCompat.getColor(getContext(), R.color.important_for_note))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .item1ClickListener(
                            new ActionPopupWindow.ItemClickListener() {
                                @Override
                                public void onItemClicked() {
                                    // The popup is dismissed before the confirm action runs.
                                    mDeleteTipPopupWindow.dismiss();
                                    if (mConfirmListener != null) {
                                        mConfirmListener.onItemClicked();
                                    }
                                }
                            })
                    .bottomClickListener(new ActionPopupWindow.ItemClickListener() {
                        @Override
                        public void onItemClicked() {
                            // Cancel only hides the popup, and the cached instance is shown again
                            // by the show call below on the next confirmation.
                            mDeleteTipPopupWindow.hide();
                        }
                    })
                    .build();
        }
        mDeleteTipPopupWindow.show();
    }
}
