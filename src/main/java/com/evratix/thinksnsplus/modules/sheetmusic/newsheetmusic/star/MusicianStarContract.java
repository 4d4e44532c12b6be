/*
 * Pairs the musician-star view with its presenter. The presenter loads data for an order and an
 * instrument id, and the view receives either an error string or a list of AwardRecordBean.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface MusicianStarContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String soure);

        void onSucess(List<AwardRecordBean> temps);
    }

    interface Presenter extends IBasePresenter {

        void netWork(String order,String instrumentId);

    }
}
