/*
 * Defines how the music list screen and its presenter talk. The Presenter starts detail, list and
 * favourite requests, and the View receives each outcome through a success or error callback.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface TangoMusicListHpContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView<Presenter> {

        void onSuccess(List<TangoDetailBean> data);

        void onErrors(String errorMsg);

        void onSuccessShoucang(Object data);

        void onSucessDetail(TangoDetailBean data);

        void onErrorDetail(String errorMsg);
    }

    interface Presenter extends IBasePresenter {

        void getTangoMusicDetail(String id);

        /**
         * Every argument travels as a string: the fragment sends limit and offset as decimal text
         * and always passes null for type.
         */
        void getTangoMusicScore(String order, String category_id, String type, String limit, String offset);

        void shouCangTangoMusic(String tango_id);

        void cancelShouCangTangoMusic(String tango_id);
    }
}
