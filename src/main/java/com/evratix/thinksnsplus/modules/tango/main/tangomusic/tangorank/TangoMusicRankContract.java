/*
 * Pairs the rank screen's view and presenter: the presenter loads entries for a music id through
 * netWork, and the view receives either the list through onSuccess or an error message through
 * onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangorank;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMusicRankContract {
    interface View extends IBaseView<Presenter> {
        void onSuccess(List<TangoDetailBean> list);

        void onErrors(String error);
    }

    interface Presenter extends IBasePresenter {
        public void netWork(String musicId);
    }
}
