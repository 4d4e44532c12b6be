/*
 * Links view and presenter: netWork asks for award records by type and page, and the view gets
 * either the list through onSucess or a message through onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public interface VideoMusicKecContract {
    interface View extends IBaseView<Presenter> {
        void onSucess(List<AwardRecordBean> cashRecordLists);

        void onErrors(String msg);

    }

    interface Presenter extends IBasePresenter {
        void netWork(String type,String page);
    }
}
