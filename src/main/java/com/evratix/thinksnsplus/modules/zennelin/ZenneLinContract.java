/*
 * Declares the callbacks the ZenneLin view receives for loading and deleting, and the requests its
 * presenter accepts.
 */
package com.evratix.thinksnsplus.modules.zennelin;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.qiupu.ZenneLinBean;

import java.util.List;

public interface ZenneLinContract {
    interface View extends IBaseView<Presenter>{
        /**
         * Successful loads deliver the list of ZenneLinBean; failures reach onErrors as a String.
         */
        void onSucess(List<ZenneLinBean> datas);
        void onErrors(String error);
        /**
         * 所删除数据的基本信息
         * @param data
         */
        void onDeleteSucess(Object data);
        void onDeleteErrors(String error);

    }
    interface Presenter extends IBasePresenter{
        /**
         * Every argument, including limit and start, is a String, so callers convert numbers
         * themselves.
         */
        void netWork(String type, String getid,
                                  String currentUserId, String isFreeze
                , String orderByField, String limit, String start);
        void zanZenneLin(String courseid);
        void cancelZanZenneLin(String courseid);

    }
}
