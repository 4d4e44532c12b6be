package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * 钱包账单
 */
public class BillPresenter extends AppBasePresenter<BillContract.View> implements BillContract.Presenter {

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public BillPresenter(BillContract.View rootView) {
        super(rootView);
    }
}
