/*
 * Shows a pull-to-refresh list of cash award records with a total amount above it, fetched fifteen
 * at a time. initView injects the presenter, wires the refresh layout and starts an automatic
 * refresh. Refresh and load-more both call netWork, and onSucess or onErrors ends the loading
 * states. These callbacks share the offset field: refresh resets it to zero, load-more advances
 * it, a failed load-more rolls it back, and onSucess reads it to choose between replacing and
 * appending. The ViewPager listener methods do nothing.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;
import com.evratix.thinksnsplus.data.beans.member.MoneyBean;
import com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.adapter.MoneyAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoneyFragment extends TSFragment<MoneyContract.Presenter> implements MoneyContract.View, ViewPager.OnPageChangeListener, OnRefreshLoadMoreListener {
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

    /**
     * Set by the Dagger component inside initView; every network request in this fragment goes
     * through this field.
     */
    @Inject
    public MoneyPresenter mPresenter;
    /**
     * Page size sent to the server, and the step by which offset advances or rolls back.
     */
    private int limit = 15;
    /**
     * Index of the first record requested; zero means the first page.
     */
    private int offset = 0;
    private MoneyAdapter moneyAdapter;

    public MoneyFragment() {
    }

    /**
     * Backing list shared with MoneyAdapter. It is created in initView before the adapter, and
     * onSucess clears it or appends to it.
     */
    private List<AwardRecordBean> mList;

    public static MoneyFragment getInstance() {

        MoneyFragment fragment = new MoneyFragment();

        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_money;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection comes before autoRefresh below, so mPresenter is set by the time a refresh
        // callback calls netWork.
        DaggerMoneyComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .moneyPresenterModule(new MoneyPresenterModule(this))
                .build().inject(this);
        mList = new ArrayList<>();
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        // This fragment handles both refresh and load-more; the next line registers it once more
        // for refresh alone.
        refresh_layout.setOnRefreshLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // Starts the first load, which reaches onRefresh and requests offset 0.
        refresh_layout.autoRefresh();

        LinearLayoutManager mLinearLayoutManagerOfFlushList = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManagerOfFlushList);

        // The adapter gets the same list object that onSucess fills.
        moneyAdapter = new MoneyAdapter(getContext(), mList);
        recyclerView.setAdapter(moneyAdapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With limit 15, the first load-more moves offset from 0 to 15 and the next to 30;
        // onErrors undoes one step on failure.
        offset = offset + limit;
        // Sends type "cash", page "1", then limit and offset as strings, for example "15" and "15"
        // on the first load-more.
        mPresenter.netWork("cash", "1", "" + limit, "" + offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to zero makes onSucess replace the list instead of appending to it.
        offset = 0;
        mPresenter.netWork("cash", "1", "" + limit, "" + offset);
    }

    @Override
    public void onSucess(MoneyBean data) {
        closeLoadingView();
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();

        // The total is shown on every response, first page or later.
        tv_price.setText(data.getAward_total() + "");

        // Offset 0 means a refresh, so the list is rebuilt from this response alone.
        if (offset == 0) {

            mList.clear();
            if (data.getAward_list() != null && data.getAward_list().size() > 0) {
                refresh_layout.setVisibility(View.VISIBLE);

                iv_hint.setVisibility(View.GONE);
                tv_hint.setVisibility(View.GONE);

                mList.addAll(data.getAward_list());
                moneyAdapter.setData(mList);

            } else {
                // An empty or missing first page hides the list and shows the hint image and text
                // in its place.
                refresh_layout.setVisibility(View.GONE);

                iv_hint.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);

            }

        } else {

            // On later pages, an empty or missing list leaves the current items as they are.
            if (data.getAward_list() != null && data.getAward_list().size() > 0) {
                mList.addAll(data.getAward_list());
                moneyAdapter.setData(mList);

            }


        }
    }

    @Override
    public void onErrors(String errors) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        // Only a failed load-more is rolled back. For example, a failure at offset 30 returns it
        // to 15, so the next load-more asks for 30 again; a failed refresh leaves offset at 0.
        if (offset > 0) {
            offset = offset - limit;
        }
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
}
