/*
 * Resolves the topic a detail screen was opened with. It searches the locally cached topic list
 * first and falls back to the server's topic list, matching by id or by title. A found topic goes
 * to the view and is also posted on the event bus under "event_qa_topic_updated"; a null or
 * unmatched topic shows the deleted state. It also writes the originating dynamic to the local
 * dynamic cache. Both DAOs are field-injected after construction, so they are usable only once the
 * members injector has run.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.QATopicListBeanGreenDaoImpl;

import org.simple.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答话题详情
 */
public class QATopicDetailContanerPresenter extends AppBasePresenter<QATopicDetailContanerContract.View>
        implements QATopicDetailContanerContract.Presenter {

    @Inject
    QATopicListBeanGreenDaoImpl mQATopicListBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;

    @Inject
    public QATopicDetailContanerPresenter(QATopicDetailContanerContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestQATopic(QATopicListBean qaTopicListBean) {
        // A screen opened without a topic shows the deleted state, not an error.
        if (qaTopicListBean == null) {
            mRootView.showTopicDeleted();
            return;
        }
        QATopicListBean cached = findTopic(mQATopicListBeanGreenDao.getMultiDataFromCache(), qaTopicListBean);
        // A cache hit returns without any network request, so the view shows the entry as the
        // cache holds it.
        if (cached != null) {
            onTopicFound(cached);
            return;
        }
        // Fetches with all three arguments null and matches locally, so the topic is found only if
        // it appears in that returned list.
        addSubscrebe(mBaseDynamicRepository.getQATopicList(null, null, null)
                .subscribe(new BaseSubscribeForV2<List<QATopicListBean>>() {
                    @Override
                    public void onSuccess(List<QATopicListBean> data) {
                        QATopicListBean found = findTopic(data, qaTopicListBean);
                        if (found != null) {
                            onTopicFound(found);
                        } else {
                            mRootView.showTopicDeleted();
                        }
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * Matches by id when the topic has one, otherwise by title.
     */
    private QATopicListBean findTopic(List<QATopicListBean> topics, QATopicListBean target) {
        if (topics == null) {
            return null;
        }
        for (QATopicListBean topic : topics) {
            // A nonzero id decides the match. With id 0 the match falls back to an exact,
            // case-sensitive title: a target with id 0 and title "Art" matches "Art" but not
            // "art", and an empty title matches nothing.
            if (target.getId() != 0 ? topic.getId() == target.getId()
                    : !TextUtils.isEmpty(target.getTitle()) && target.getTitle().equals(topic.getTitle())) {
                return topic;
            }
        }
        return null;
    }

    /**
     * The view is updated before the event is posted, so this screen shows the topic whether or
     * not anything listens.
     */
    private void onTopicFound(QATopicListBean topic) {
        mRootView.updateQATopic(topic);
        // 话题列表里的同一话题跟着更新
        EventBus.getDefault().post(topic, "event_qa_topic_updated");
    }

    @Override
    public void saveDynamic(DynamicDetailBean dynamicDetailBean) {
        // A null dynamic is ignored; otherwise any cached copy with the same key is replaced.
        if (dynamicDetailBean != null) {
            mDynamicDetailBeanGreenDao.insertOrReplace(dynamicDetailBean);
        }
    }
}
