/*
 * Declares the two sides of the video post screen. Through the View the presenter reads what the
 * user entered: the send data, the chosen topic, the word-limit and toll state, and whether a
 * cover must come from the video. The View also receives results: the send outcome, circle lists,
 * music score lists or their errors, and instruction text. The Presenter exposes sending, three
 * API strings, a music score query and two topic list queries.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**
 * 发布视频动态
 */
public interface SendDynamicVideoContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 发送动态后的结果
         */
        void sendDynamicComplete(boolean isSendSuccess);

        SendDynamicDataBean getDynamicSendData();

        void packageDynamicStorageDataV2(SendDynamicDataBeanV2 dynamicBeanV2);

        /**
         * @return 内容是否超出字数限制
         */
        boolean wordsNumLimit();

        boolean hasTollVerify();

        double getTollMoney();

        void initInstructionsPop(String des);

        void updateMyCircles(List<CircleListBean> circle, boolean isUpdateAll);

        void updateMyCirclesAndChoosedFirst(List<CircleListBean> circle);

        void onQPSucess(List<SheetMusicListBean> sheetMusicListBeans);

        void onQPErrors(String errors);

        /**
         * @return 当前选择的话题
         */
        QATopicListBean getCurrentQATopic();

        /**
         * @return 是否需要从视频里取封面
         */
        boolean needGetCoverFromVideo();
    }

    interface Presenter extends IBaseTouristPresenter {

        void sendDynamicV2(DynamicDetailBean dynamicDetailBeanV2, boolean isCommet);

        String getDeviceApi();

        String getHotWordstagApi();

        String getHotWordstagIDApi();

        void getMusicScore(String key1, String key2, String flags, String type);

        void getTopicListBean(String type, String keyword, String maxId, Integer pageSize, Long length, Long limit);

        /**
         * Differs from getTopicListBean in taking a sort key, a page number, before and after
         * bounds and an isCreate flag, in place of maxId, pageSize, length and limit.
         */
        void getTopicListBeanByCreat(String type, String keyword, String sort, Integer page, Long before, Long after, boolean isCreate);
    }
}
