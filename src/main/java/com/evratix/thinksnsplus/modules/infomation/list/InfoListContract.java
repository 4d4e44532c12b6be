/*
 * Contract for the info list: the view tells the presenter which list to fetch through getInfoType
 * and, for searches, through getKeyWords.
 */
package com.evratix.thinksnsplus.modules.infomation.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;

/**
 * 资讯列表：按分类、搜索或收藏的
 */
public interface InfoListContract {

    interface View extends ITSListView<InfoBean, Presenter> {
        /**
         * @return 分类 id；-2 搜索，-3 收藏，-1 全部
         */
        long getInfoType();

        String getKeyWords();
    }

    interface Presenter extends ITSListPresenter<InfoBean> {
    }
}
