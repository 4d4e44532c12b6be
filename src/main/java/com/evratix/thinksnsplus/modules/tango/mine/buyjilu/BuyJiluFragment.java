/*
 * Shows a paged, pull-to-refresh list of purchase and recharge records. initView hooks up the
 * refresh layout and starts an automatic refresh. onRefresh and onLoadMore move offset and ask the
 * presenter for a page of limit rows. The presenter answers through onSucess or onErrors, which
 * stop the spinners and then replace, extend or leave the list. The fragment and its adapter share
 * the one mlist, so rows added here appear once setData calls notifyDataSetChanged.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class BuyJiluFragment extends TSFragment<BuyJiluContract.Presenter>  implements BuyJiluContract.View, OnRefreshLoadMoreListener {
    @BindView(com.evratix.thinksnsplus.R.id.refreshlayout)
    public SmartRefreshLayout refreshlayout;

    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;

    private MineWalletAdapter adapter;
    private List<TiXianBean> mlist;

    /**
     * Page size sent with every request; offset counts the rows already requested, so it moves in
     * steps of limit: 0, 15, 30 and so on.
     */
    private int limit = 15;
    private int offset = 0;

    /**
     * Bound through the com.jalsaren.mp R class, unlike the two views above.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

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

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void setPresenter(BuyJiluContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public static BuyJiluFragment getInstance() {
        return new BuyJiluFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_mine_buyjilu;
    }
    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // A back click finishes the host activity; throttleFirst passes the first click and drops
        // any others within the next millisecond.
        RxView.clicks(iv_back)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> finishActivity(aVoid));
    }

    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // The listener is set before autoRefresh so that the automatic refresh reaches onRefresh
        // and sends the first request.
        refreshlayout.setOnRefreshLoadMoreListener(this);
        refreshlayout.autoRefresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // mlist is created here and handed to the adapter, so both refer to the same list.
        mlist = new ArrayList<>();
        adapter = new MineWalletAdapter(mlist);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Offset advances before the request: from 15, a load-more asks for the rows at offsets 30
        // to 44.
        offset = offset + limit;
        mPresenter.getMPCurrencyOrders(""+limit,""+offset);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts at the first page, and onSucess recognises that page by offset
        // being 0.
        offset = 0;
        mPresenter.getMPCurrencyOrders(""+limit,""+offset);
    }



    @Override
    public void onErrors(String str) {
        // Both spinners are stopped, because the fragment does not record whether a refresh or a
        // load-more is pending.
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
        // A failed load-more returns the offset to the last page that loaded.
        if (offset > 0) {
            // From 30, a failed load-more drops back to 15, so the next load-more asks for 30
            // again.
            offset = offset - limit;
        }
    }

    @Override
    public void onSucess(List<TiXianBean> listBean) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
        if (offset == 0){ //刷新
            // A non-empty first page replaces the whole list and re-enables load-more, which an
            // earlier empty page may have turned off; an empty or null first page only hides the
            // list and leaves mlist as it was.
            if (listBean !=null && listBean.size() >0){
                mlist.clear();
                mlist.addAll(listBean);
                adapter.setData(mlist);
                recyclerView.setVisibility(View.VISIBLE);
                refreshlayout.setEnableLoadMore(true);
            }else
                recyclerView.setVisibility(View.GONE);
        }else
        { //加载更多
            // A non-empty page is appended; an empty or null one turns load-more off, and offset
            // stays where onLoadMore moved it.
            if (listBean !=null && listBean.size() >0){
                mlist.addAll(listBean);
                adapter.setData(mlist);
            }else{
                refreshlayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Binds TiXianBean rows to item_buyjilu views, reading from the list it was built with until
     * setData replaces it.
     */
    public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHolder> {

        private List<TiXianBean> mlist;

        public MineWalletAdapter(List<TiXianBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        /**
         * Replaces the list and redraws every row; the fragment passes its own mlist here, so in
         * practice this only refreshes the view.
         */
        public void setData(List<TiXianBean> mlist) {
            this.mlist = mlist;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MineWalletViewHolder holder, int position) {
            TiXianBean bean = mlist.get(position);
            if (bean == null) {
                return;
            }
            holder.tv.setText(bean.getTitle());
            // A title containing 充值 gives a recharge row: the price line shows the target amount
            // with 人民币, the money shows +currency 乐币, and the user name and gift row are hidden.
            // Any other title hides the price, shows -total 乐币 and shows the user name and gift
            // row.
            holder.tv_price.setVisibility(bean.getTitle().contains("充值")?View.VISIBLE:View.GONE);
            // With no target, the price and money text are set to empty strings.
            holder.tv_price.setText(bean.getTarget()!=null?bean.getTarget().getAmount()+"人民币":"");
            holder.tv_money.setText(bean.getTarget()==null?"":(bean.getTitle().contains("充值")?"+"+bean.getTarget().getCurrency()+"乐币":"-"+bean.getTarget().getTotal()+"乐币"));
            holder.tv_user_name.setVisibility(bean.getTitle().contains("充值")?View.GONE:View.VISIBLE);
            // The user name and gift name are written only when the target and that nested object
            // are both present.
            if (bean.getTarget()!=null && bean.getTarget().getTarget_user() !=null){
                holder.tv_user_name.setText(bean.getTarget().getTarget_user().getName());
            }
            holder.ll_gifit.setVisibility(bean.getTitle().contains("充值")?View.GONE:View.VISIBLE);
            if (bean.getTarget()!=null && bean.getTarget().getGift() !=null){
                holder.tv_gifit_name.setText(bean.getTarget().getGift().getName());
            }
            holder.tv_gifit_nums.setText(bean.getTarget()!=null?bean.getTarget().getCount():"");
            // created_at is converted from UTC to a local timestamp, then formatted as yyyy-MM-dd
            // HH:mm:ss.
            holder.tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()),"yyyy-MM-dd HH:mm:ss"));
        }

        @NonNull
        @Override
        public MineWalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false, so the layout params come from parent while the RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.item_buyjilu, parent, false);
            return new MineWalletViewHolder(view);
        }

        /**
         * Looks up every row view once, when the holder is created, so that binding only sets text
         * and visibility.
         */
        public class MineWalletViewHolder extends RecyclerView.ViewHolder {
            private TextView tv;
            private TextView tv_money;
            private TextView tv_price;
            private TextView tv_time;
            private LinearLayout ll_gifit;
            private TextView tv_gifit_name;
            private TextView tv_gifit_nums;
            private TextView tv_user_name;


            public MineWalletViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv);
                // This id comes from the com.jalsaren.mp R class, unlike the other ids in this
                // holder.
                tv_user_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_user_name);
                tv_money = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_money);
                tv_price = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_price);
                tv_time = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_time);

                ll_gifit = itemView.findViewById(com.evratix.thinksnsplus.R.id.ll_gifit);
                tv_gifit_name = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_gifit_name);
                tv_gifit_nums = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_gifit_nums);

            }
        }
    }
}
