/*
 * Defines how the style presenter and its view talk: the presenter takes a netWork request for a
 * music id, and the view receives either a list of TangoDetailBean or an error message.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle.stytle;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoStytleContract {
    interface View  extends IBaseView<Presenter> {
        public void onSuccess(List<TangoDetailBean> tangoDetailBeans);
        public void onErrors(String msg);
    }

    interface Presenter extends IBasePresenter {
        public void netWork(String music_id);
    }
}
