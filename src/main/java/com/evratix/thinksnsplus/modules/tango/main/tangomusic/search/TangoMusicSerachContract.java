/*
 * Defines the search screen's view and presenter pair. Presenter methods take a user bean or
 * string arguments such as ids, a name and a URL. View callbacks receive either results (a list of
 * TangoDetailBean, a single bean, an object) or an error message string.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.search;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMusicSerachContract {

    /**
     * IBaseView is parameterised with this contract's Presenter, which ties the view to the
     * matching presenter type.
     */
    interface View extends IBaseView<Presenter> {
        void onErrors(String message);
        void onSucess(List<TangoDetailBean> detailBeans);
        void onSucessDetail(TangoDetailBean tangoDetailBean);
        void onErrorDetail(String s);
        void onSuccessShoucang(Object o);
        void followSuccess();
    }

    /**
     * Extends IBaseTouristPresenter, so the presenter carries that interface's members in addition
     * to the five declared here.
     */
    interface Presenter extends IBaseTouristPresenter {
        void handUserFollow(UserInfoBean userInfoBean);

        void getTangoMusicDetail(String id);

        void shouCangTangoMusic(String item_id);

        void cancelShouCangTangoMusic(String item_id);

        void newWork(String tango_id,String name,String voice_url);
    }

}
