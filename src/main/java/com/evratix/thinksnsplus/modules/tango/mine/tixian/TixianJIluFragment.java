/*
 * Shows the user's withdrawal records as a paged, pull-to-refresh list. A refresh resets offset to
 * 0 and a load-more advances it by limit; both then ask the presenter for a page. The presenter
 * calls back onSucess or onErrors. onSucess replaces the list for the first page and appends to it
 * for later pages, and the inner adapter renders each record's amount, state and time. limit,
 * offset and mlist form the shared paging state: offset is changed before each request and read
 * again when the reply arrives.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TixianJIluFragment extends TSFragment<TixianJIluContract.Presenter> implements TixianJIluContract.View, OnRefreshLoadMoreListener {

    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.evratix.thinksnsplus.R.id.refreshlayout)
    public SmartRefreshLayout refreshlayout;
    /**
     * The single list behind the adapter. It is cleared and refilled by a non-empty first page and
     * appended to by later pages.
     */
    private List<TiXianBean> mlist;
    private MineWalletAdapter adapter;

    /**
     * Page size. It is also the step by which offset moves forward on load-more and back on a
     * failed load-more.
     */
    private int limit = 15;
    /**
     * Index of the first record of the last page requested, where 0 means the first page. After
     * two load-mores with limit 15 it is 30.
     */
    private int offset = 0;


    private void onBackClick(Void avoid) {
        getActivity().finish();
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
    public boolean setUseCenterLoading() {
        return false;
    }


    public static TixianJIluFragment getInstance() {
        TixianJIluFragment fragment = new TixianJIluFragment();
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

    public void initListener() {
        // Back-button clicks close the host activity. throttleFirst drops further clicks that
        // arrive within 1 millisecond of the first.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClick);

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        tv_title.setText("提现记录");

        // Registers this fragment for both gestures. autoRefresh then starts the first page
        // request through onRefresh.
        refreshlayout.setOnRefreshLoadMoreListener(this);
        refreshlayout.autoRefresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mlist = new ArrayList<>();
        // The adapter holds the same list object as mlist, so later changes to mlist reach it.
        adapter = new MineWalletAdapter(mlist);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_mine_buyjilu;
    }

    @Override
    public void setPresenter(TixianJIluContract.Presenter presenter) {
        // onRefresh and onLoadMore send their requests through the presenter stored here.
        mPresenter = presenter;

    }


    @Override
    public void onErrors(String s) {
        // Both spinners are stopped because the failing request may have come from either gesture.
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
        // A failed load-more returns the offset to the last page that loaded.
        if (offset > 0) {
            offset = offset - limit;
        }
    }

    @Override
    public void onSucess(List<TiXianBean> list) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
        // offset is read at reply time to tell which request this reply answers: 0 means a
        // refresh, and any other value means a load-more.
        if (offset == 0) {
            if (list != null && list.size() > 0) {
                mlist.clear();
                mlist.addAll(list);
                adapter.setData(mlist);
                recyclerView.setVisibility(View.VISIBLE);
                // A non-empty first page re-enables load-more, which an earlier empty later page
                // may have switched off.
                refreshlayout.setEnableLoadMore(true);
            } else {
                // A null or empty first page hides the list view. mlist keeps whatever it already
                // held.
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (list != null && list.size() > 0) {
                mlist.addAll(list);
                adapter.setData(mlist);
            } else {
                // An empty later page turns load-more off until a non-empty refresh. offset is not
                // stepped back, so an empty reply at offset 30 leaves it at 30.
                refreshlayout.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request so the reply sees the new value. With limit 15, successive
        // offsets are 0, 15, 30.
        offset += limit;
        mPresenter.getMpRewardCashOrders("" + limit, "" + offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset first so that onSucess treats the reply as a first page.
        offset = 0;
        mPresenter.getMpRewardCashOrders("" + limit, "" + offset);
    }



    public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHolder> {
        private List<TiXianBean> data;

        public MineWalletAdapter(List<TiXianBean> dataList) {
            data = dataList;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Replaces the list reference and redraws every row. In this fragment it is always given
         * mlist.
         */
        public void setData(List<TiXianBean> dataList) {
            data = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MineWalletViewHolder mineWalletViewHolder, int i) {
            TiXianBean bean = data.get(i);
            // A null entry returns early, so the recycled row keeps the text from its previous
            // bind.
            if (bean == null) {
                return;
            }
            mineWalletViewHolder.tv_money.setText("+" + bean.getAmount() + "元");
            // A state of "0" gets the first label in red. Any other state value gets the second
            // label in dark text, and getState must not return null.
            mineWalletViewHolder.tv_state_content.setText( bean.getState().equals("0") ? "提现中" : "已提现");
            mineWalletViewHolder.tv_state_content.setTextColor(Color.parseColor(bean.getState().equals("0") ? "#FF7A7A" : "#262626"));
            // created_at is read as UTC, converted to local time, and shown as year-month-day
            // hours:minutes:seconds.
            mineWalletViewHolder.tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()), "yyyy-MM-dd HH:mm:ss"));
        }

        @NonNull
        @Override
        public MineWalletViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            MineWalletViewHolder mineWalletViewHolder;
            // Inflates with the parent for layout parameters but attach set to false, because the
            // RecyclerView adds the row itself.
            mineWalletViewHolder = new MineWalletViewHolder(LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.item_tixian, viewGroup, false));
            return mineWalletViewHolder;
        }


        public class MineWalletViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_money, tv_state_content, tv_time;

            public MineWalletViewHolder(@NonNull View itemView) {
                super(itemView);
                // Each row's text views are looked up once, when the holder is created, and reused
                // on every bind.
                tv_money = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_money);
                tv_state_content = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_state_content);
                tv_time = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_time);
            }
        }
    }

}
