/*
 * Shows the user's bank cards, a button to add or replace a card and a back button, with no
 * toolbar and an immersive status bar. initView registers the fragment on the EventBus, wires the
 * clicks, attaches an inner adapter and asks the presenter for the card list. onSucessBankCardList
 * then fills the adapter, sets the button label and stores the first card's id in type. The add
 * button opens AddBankCradActivity with that id, and an ADDSUCESS event reloads the list. The
 * inner adapter picks each card's icon and background by keywords in the bank name.
 */
package com.evratix.thinksnsplus.modules.evdenex.addbankcard;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.evdenex.BankCardListBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.addbankcard.addcard.AddBankCradActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BankCardListAFragment extends TSFragment<BankCardListAContract.Presenter> implements BankCardListAContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.ll_add)
    public LinearLayout ll_add;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;

    @BindView(com.jalsaren.mp.R.id.tv_add)
    public TextView tv_add;
    private BankCardAdapter adapter;
    /**
     * Serves only as the adapter's starting list. Adapter setData swaps in the presenter's list
     * without changing this field.
     */
    private List<BankCardListBean> list = new ArrayList<>();


    //是否显示 toolbar
    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Is 0 until a non-empty card list arrives, then holds the id of the first card. It is handed
     * to AddBankCradActivity on each add tap.
     */
    private int type = 0;

    private void onBackClick(Void aVoid) {
        getActivity().finish();
    }

    /**
     * Found by its tag through EventBus only while registered, between initView and onDestroy.
     * Each ADDSUCESS post asks again for the full list.
     */
    @Subscriber(tag = "ADDSUCESS")
    private void addSucess(String str) {
        mPresenter.getBankCardList();
    }

    private void onAddCardClick(Void aVoid) {
        AddBankCradActivity.startActivitys(getActivity(), type);
    }


    //是否使用沉浸式
    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    public static BankCardListAFragment getInstance() {
        return new BankCardListAFragment();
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
        // A one-millisecond throttle drops only taps that come within a millisecond of the last
        // accepted one.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(ll_add).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onAddCardClick(aVoid));
    }

    /**
     * 初始化控件
     *
     * @param rootView
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Registering here and unregistering in onDestroy keeps the subscription tied to this
        // fragment's life.
        EventBus.getDefault().register(this);
        initListener();
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BankCardAdapter(list);
        recycleview.setAdapter(adapter);
        // The list is requested after the adapter is attached, so onSucessBankCardList always
        // finds a non-null adapter to call setData on.
        mPresenter.getBankCardList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(BankCardListAContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_addbankcard;
    }

    /**
     * Refresh and load-more callbacks do nothing. The list reloads only when the view is created
     * and on the ADDSUCESS event.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }


    /**
     * This screen ignores TiXianBean results and error messages.
     */
    @Override
    public void onSucess(List<TiXianBean> data) {

    }

    @Override
    public void onErrors(String message) {

    }

    @Override
    public void onSucessBankCardList(List<BankCardListBean> data) {
        // A null or empty result leaves the adapter's rows as they are and only resets the label
        // and type. Cards with ids 5 and 9, in that order, set type to 5.
        if(data!=null&&data.size()>0){
            adapter.setData(data);
            tv_add.setText("更换银行卡");
            type = data.get(0).getId();
        }else {
            tv_add.setText("添加银行卡");
            type = 0;

        }
    }


    /**
     * Inner, non-static class, so binding can reach the fragment's getResources() and
     * getActivity().
     */
    public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankCardViewHolder> {

        public List<BankCardListBean> list;


        public BankCardAdapter(List<BankCardListBean> list) {
            this.list = list;

        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void setData(List<BankCardListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull BankCardViewHolder holder, int i) {
            BankCardListBean bean = list.get(i);
            // A null card is skipped, and the reused holder keeps its earlier text and images.
            if (bean == null)
                return;
            holder.tv_cardnum.setText(bean.getCard_number());
            holder.tv_name.setText(bean.getBank_name());
            // Checks run in order and the first keyword found wins. A name holding both 农业 and 中国
            // gets the 农业 icon, since that check comes before 中国. A name matching none of the
            // keywords gets no icon or background set here.
            if(bean.getBank_name().contains("工商")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_gs);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_gs_bg));
            }else if(bean.getBank_name().contains("民生")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_minsheng);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_ms_bg));
            }else if(bean.getBank_name().contains("农业")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_ny);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_ny_bg));
            }else if(bean.getBank_name().contains("中国")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_china);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_china_bg));
            }else if(bean.getBank_name().contains("招商")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_zs);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_zs_bg));
            }else if(bean.getBank_name().contains("中信")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_zx);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_zx_bg));
            }else if(bean.getBank_name().contains("兴业")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_xy);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_xy_bg));
            }else if(bean.getBank_name().contains("浦发")){
                holder.iv_icon.setImageResource(R.mipmap.ic_card_pf);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_card_pf_bg));
            }else if(bean.getBank_name().contains("建行")){
                holder.iv_icon.setImageResource(R.mipmap.icon_bank_card);
                holder.ll_bg.setBackground(getResources().getDrawable(R.mipmap.ic_bank_card));
            }
        }

        @Override
        public @NonNull
        BankCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates through the fragment's activity, so the fragment must be attached when rows
            // are created.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_bankcard, viewGroup, false);
            return new BankCardViewHolder(view);
        }


        public class BankCardViewHolder extends RecyclerView.ViewHolder {

            private ImageView iv_icon;
            private TextView tv_name;
            private TextView tv_cardnum;
            private LinearLayout ll_bg;

            public BankCardViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_icon = itemView.findViewById(R.id.iv_icon);
                // tv_name is looked up through com.jalsaren.mp.R, the other views through the
                // app's own R.
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_cardnum = itemView.findViewById(R.id.tv_cardnum);
                ll_bg = itemView.findViewById(R.id.ll_bg);
            }
        }

    }
}
