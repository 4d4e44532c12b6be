/*
 * Presenter for the coins page that keeps the integration presenter's behaviour except for one
 * config type. For type 4, when mBillRepository has been injected, it fetches the user's task list
 * and opens CoinsObtainRuleActivity with the result. Every other case goes to the parent.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public class MineCoinsPresenter extends MineIntegrationPresenter {

    @Inject
    public MineCoinsPresenter(@NotNull MineIntegrationContract.View rootView) {
        super(rootView);
    }

    private void dismissRootSnackBar() {
        mRootView.dismissSnackBar();
    }

    @Override
    public void checkIntegrationConfig(int type, boolean isIntegration) {
        // Type 4 is handled here only when mBillRepository is set; without it, type 4 falls
        // through to the parent like any other type.
        if (type == 4 && mBillRepository != null) {
            // 获取任务列表
            addSubscrebe(getUserInfoRepository().getTaskList()
                    .doAfterTerminate(this::dismissRootSnackBar)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscribeForV2<List<CydatraTaskBean>>() {
                        @Override
                        public void onSuccess(List<CydatraTaskBean> data) {
                            CoinsObtainRuleActivity.startCoinsObtainRuleActivity(mContext, data);
                        }
                    }));
            // Returning here keeps the parent from also handling type 4.
            return;
        }
        super.checkIntegrationConfig(type, isIntegration);
    }
}
