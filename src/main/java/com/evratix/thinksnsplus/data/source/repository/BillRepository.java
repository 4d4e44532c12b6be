/*
 * Handles wallet operations through the wallet client: cash withdrawal, the withdrawal and bill
 * lists, point orders and point withdrawal. Each method forwards its arguments unchanged and
 * returns the client's Observable, subscribed on the IO scheduler and observed on the Android main
 * thread. The lists are paged with a limit and an after cursor, not a page number.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.beans.WithdrawResultBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 钱包：提现、积分订单、账单
 */
public class BillRepository {

    private WalletClient mWalletClient;

    @Inject
    public BillRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    /**
     * The amount is not checked here, so a zero or negative value reaches the client as given,
     * along with the password and channel.
     */
    public Observable<WithdrawResultBean> withdraw(double value, String cost_password, String channel) {
        return mWalletClient.withdraw(value, cost_password, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param after 上一页最后一条的 id，首页为 0
     */
    public Observable<List<WithdrawalsListBean>> getWithdrawalsList(int limit, long after) {
        // Example: with limit 15, the first call passes after = 0, and the next call passes the id
        // of the last withdrawal in the previous page.
        return mWalletClient.getWithdrawalsList(limit, after)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @param after 上一页最后一条的 id，首页为 0
     */
    public Observable<List<RechargeSuccessBean>> getBillList(int limit, long after) {
        return mWalletClient.getBillList(limit, after)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The four arguments, including the untyped string and the int type, are passed to the client
     * in this order.
     */
    public Observable<List<RechargeSuccessV2Bean>> integrationOrdersSuccess(int limit, int after, String param2, int type) {
        return mWalletClient.integrationOrdersSuccess(limit, after, param2, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 积分提取
     *
     * @param amount 提取的积分数
     */
    public Observable<Object> integrationWithdrawals(long amount) {
        // The point count is a long and is passed on without any conversion.
        return mWalletClient.integrationWithdrawals(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
