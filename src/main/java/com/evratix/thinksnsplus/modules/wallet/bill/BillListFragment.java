/*
 * List screen for wallet bills. It has no cache, so every load goes to the server through
 * BillPresenter. Each row shows the bill title and its converted amount, and a tap opens
 * BillDetailActivity for that bill.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.modules.wallet.bill_detail.BillDetailActivity;
import com.evratix.thinksnsplus.modules.wallet.bill_detail.BillDetailFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 钱包账单：一行是说明和金额，点开看账单详情
 */
public class BillListFragment extends TSListFragment<BillContract.Presenter, RechargeSuccessBean> implements BillContract.View {

    public static BillListFragment newInstance() {
        return new BillListFragment();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.bill_title);
    }

    /**
     * 没有缓存，缓存为空时向服务器取
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        // Works together with BillPresenter.requestCacheData, which always reports null.
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter reads mListDatas directly, so rows follow whatever the base list fragment
        // places in that list.
        return new CommonAdapter<RechargeSuccessBean>(getContext(), android.R.layout.simple_list_item_2, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, RechargeSuccessBean bill, int position) {
                holder.setText(android.R.id.text1, bill.getTitle());
                // The amount goes through PayConfig.realCurrencyFen2Yuan, the same conversion used
                // on the detail page, so both screens show the same figure.
                holder.setText(android.R.id.text2, getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(bill.getAmount())));
                holder.getConvertView().setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The bean is put into an inner Bundle, and that Bundle is attached to the
                    // Intent under the same BILL_INFO key. The receiving side therefore has to
                    // read the Bundle extra first and then the Serializable inside it.
                    bundle.putSerializable(BillDetailFragment.BILL_INFO, bill);
                    startActivity(new Intent(getActivity(), BillDetailActivity.class).putExtra(BillDetailFragment.BILL_INFO, bundle));
                });
            }
        };
    }
}
