package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * 提现明细
 */
public class WithdrawalsDetailPresenter extends AppBasePresenter<WithdrawalsDetailConstract.View>
        implements WithdrawalsDetailConstract.Presenter {

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public WithdrawalsListBeanGreenDaoImpl mWithdrawalsListBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public WithdrawalsDetailPresenter(WithdrawalsDetailConstract.View rootView) {
        super(rootView);
    }
}
