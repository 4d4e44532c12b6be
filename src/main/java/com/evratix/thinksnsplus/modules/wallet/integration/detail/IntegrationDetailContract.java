/*
 * MVP contract for paged points detail. The view states which bill type to load and receives each
 * page. The presenter fetches the page after a given id cursor and says whether it should replace
 * or append the list.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;

import java.util.List;

/**
 * 积分明细
 */
public interface IntegrationDetailContract {

    interface View extends IBaseView<Presenter> {
        /**
         * @return 明细类型：1 收入，-1 支出
         */
        int getBillType();

        /**
         * @param data 一页明细；请求失败为 null
         */
        void onDataResponse(List<RechargeSuccessV2Bean> data, boolean isLoadMore);
    }

    /**
     * Extends the tourist presenter base, which also supplies the gold name the fragment uses for
     * its title.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * @param after 分页游标：上一页最后一条的 id，首页为 0
         */
        void requestData(int after, boolean isLoadMore);
    }
}
