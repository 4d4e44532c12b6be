/*
 * Pairs the list screen's presenter requests with the view callbacks that report them: page loads,
 * detail loads and the two shouCang calls each come back through a matching View method.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMusicListScContract {
    interface View extends IBaseView<Presenter> {

        void onSuccess(List<TangoDetailBean> tangoDetailBeans);
        void onErrors(String message);
        void onSuccessShoucang(Object data);
        void onSucessDetail(TangoDetailBean detailBean);
        void onErrorDetail(String message);

    }

    interface Presenter extends IBasePresenter {

   /**
    * limit and offset arrive as strings. The fragment sends its page size and the index of the
    * first row, and passes null for order.
    */
   void getTangoMusicScore(String order, String category_id, String limit, String offset);

        void  getTangoMusicDetail(String tangoMusicid);
        void  shouCangTangoMusic(String tangoMusicid);
        void  cancelShouCangTangoMusic(String tangoMusicid);
    }

}
