package com.evratix.thinksnsplus.modules.home.qatopic.list;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.List;

/**
 * 问答话题列表
 */
public interface QATopicListContract {

    interface View extends ITSListView<QATopicListBean, Presenter> {
        /**
         * Topic ids named by the header adverts ("theme:id"), sent so the list leaves them out.
         */
        List<Long> getAdvertIds();

        /**
         * Topic titles named by the header adverts ("theme:title").
         */
        List<String> getAdvertNames();
    }

    interface Presenter extends ITSListPresenter<QATopicListBean> {
        /**
         * The header adverts of the topic list, from the advert cache.
         */
        List<RealAdvertListBean> getQATopicHeadAdvert();
    }
}
