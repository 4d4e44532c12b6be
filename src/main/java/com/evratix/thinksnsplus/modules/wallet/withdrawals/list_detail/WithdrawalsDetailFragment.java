/*
 * Shows withdrawal records in a list whose loading, paging and refresh come from TSListFragment,
 * with WithdrawalsDetailPresenter supplying the data. Each row uses the platform two-line layout,
 * with the formatted amount on top and the status text plus creation time below.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.PayConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 提现明细：一行是金额和状态、申请时间
 */
public class WithdrawalsDetailFragment extends TSListFragment<WithdrawalsDetailConstract.Presenter, WithdrawalsListBean>
        implements WithdrawalsDetailConstract.View {

    public static WithdrawalsDetailFragment newInstance() {
        return new WithdrawalsDetailFragment();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.withdrawals_detail_title);
    }

    /**
     * 没有缓存，缓存为空时向服务器取
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }

    /**
     * 状态：0 审核中，1 成功，2 失败
     */
    @Override
    public RecyclerView.Adapter getAdapter() {
        // Binds to the inherited mListDatas, so the rows reflect whatever that list holds.
        return new CommonAdapter<WithdrawalsListBean>(getContext(), android.R.layout.simple_list_item_2, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, WithdrawalsListBean withdrawal, int position) {
                // The value passes through PayConfig.realCurrencyFen2Yuan before it is formatted
                // with money_format.
                holder.setText(android.R.id.text1, getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(withdrawal.getValue())));
                // Any status other than 1 or 2, including unknown codes, shows as in progress.
                int status = withdrawal.getStatus() == 1 ? R.string.withdraw_apply_succes
                        : withdrawal.getStatus() == 2 ? R.string.withdraw_failed : R.string.withdraw_doing;
                holder.setText(android.R.id.text2, getString(status) + " " + withdrawal.getCreated_at());
            }
        };
    }
}
