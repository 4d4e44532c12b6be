package com.evratix.thinksnsplus.modules.evdenex.mineqa;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qa.MineQABean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @Describe   我的问答
 */
public interface MineQAListContract {
    //view
    interface View extends IBaseView<Presenter> {
        /**
         * 获取列表
         */
        void onSucess(List<MineQABean> list);
        /**
         * 获取列表失败
         */
        void onErrors(String msg);
        /**
         * 删除成功
         *
         */
        void onSuccessDelete();
        /**
         * 删除失败
         *
         */
        void onErrorsDelete(String msg);
    }
    //present
    interface Presenter extends IBaseTouristPresenter {
        //获取我的问答列表
        void getMineAQList(Integer page, Integer limit);
        //问答管理,删除问题
        void mineQADelete(String wendaId);
        //问答管理,删除回答
        void mineQADeleteAnswer(String feedId);
        //问答管理,修改
        void mineQAEdit(RequestBody body, String wendaId);
    }


}
