/*
 * Links the send screen and its presenter. The presenter reads the launch data back through
 * getDynamicSendData, queues the dynamic, then calls sendDynamicComplete. Sheet music lookups from
 * getMusicScore come back through onQPSucess or onQPErrors.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**
 * 发布动态
 */
public interface SendDynamicContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 动态交给后台发送后
         */
        void sendDynamicComplete(boolean isSendSuccess);

        /**
         * 进入发布页时带来的数据
         */
        SendDynamicDataBean getDynamicSendData();

        /**
         * Receives the sheet music list, which the fragment hands only to a score dialog that
         * already exists.
         */
        void onQPSucess(List<SheetMusicListBean> sheetMusicListBeans);

        void onQPErrors(String errors);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * 发布动态；isCommet 为 true 时是作为评论发出的动态
         */
        void sendDynamicV2(DynamicDetailBean dynamicDetailBeanV2, boolean isCommet);

        /**
         * 曲谱列表：乐器、关键字、条数、偏移
         */
        void getMusicScore(String key1, String key2, String flags, String type);
    }
}
