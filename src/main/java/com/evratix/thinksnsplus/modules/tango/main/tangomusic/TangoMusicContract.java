/*
 * Pairs the music tool view and presenter. The presenter's newWork starts a request keyed by a
 * type string. The view then receives either the resulting TangoDetailBean list through onSucess
 * or an error message through onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

/**
 * 音乐工具
 */
public interface TangoMusicContract {
    interface View extends IBaseView<Presenter> {
        //请求接口失败的回调
        void onErrors(String error);
        void onSucess(List<TangoDetailBean> result);
    }

    interface Presenter extends IBaseTouristPresenter {
        void newWork(String type);
    }
}
