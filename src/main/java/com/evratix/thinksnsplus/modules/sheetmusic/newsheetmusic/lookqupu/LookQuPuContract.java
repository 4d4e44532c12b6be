package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

/**
 * 看曲谱: the view gets either a failure message or the award records of one score and instrument.
 */
public interface LookQuPuContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String info);

        void onSucess(List<AwardRecordBean> paysAwardsBean);
    }

    interface Presenter extends IBasePresenter {

        void netWork(String musicScoreId, String instrument_id);

    }
}
