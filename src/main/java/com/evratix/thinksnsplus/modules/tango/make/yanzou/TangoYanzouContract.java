/*
 * Pairs the two roles of the screen. The presenter fetches detail for a music score id given as a
 * string, and the view takes the result through onSucess with a TangoDetailBean or through
 * onErrors with a message.
 */
package com.evratix.thinksnsplus.modules.tango.make.yanzou;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public interface TangoYanzouContract {
    interface View extends IBaseView<TangoYanzouContract.Presenter> {

        void onSucess(TangoDetailBean data);
        void onErrors(String errorMsg);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getTangoMusicDetail(String music_score_id);

    }
}
