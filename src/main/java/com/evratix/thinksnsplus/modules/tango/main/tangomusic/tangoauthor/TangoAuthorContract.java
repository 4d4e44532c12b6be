/*
 * Pairs the author screen's view and presenter: getTangoAuthors starts the load, and the view is
 * called back with either the grouped author list or an error message.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthor;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoAuthorContract {

    interface View extends IBaseView<Presenter> {
        void onSuccessAuthors(List<TangoDetailBean> list);
        void onErrors(String msg);
    }

    interface Presenter extends IBasePresenter {
        void getTangoAuthors();
    }
}
