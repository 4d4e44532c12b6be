/*
 * Caches question-and-answer topics as JSON rows in JsonCacheStore, keyed by topic id.
 * saveMultiData writes each topic, getMultiDataFromCache reads them back newest first, and
 * clearTable drops them all.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答话题（没有生成的 Dao，以 JSON 存在 JsonCacheStore）
 */
public class QATopicListBeanGreenDaoImpl extends CommonCacheImpl {

    private static final String KIND = "QATopicListBean";

    @Inject
    public QATopicListBeanGreenDaoImpl(Application context) {
        super(context);
    }

    public void saveMultiData(List<QATopicListBean> multiData) {
        JsonCacheStore store = JsonCacheStore.get(mContext);
        // Walking backwards writes the first element last, giving it the newest TIME; for [A, B,
        // C] the writes go C, B, A and list returns A, B, C. A repeated id overwrites its earlier
        // row.
        for (int i = multiData.size() - 1; i >= 0; i--) {
            QATopicListBean bean = multiData.get(i);
            store.put(KIND, String.valueOf(bean.getId()), bean);
        }
    }

    public List<QATopicListBean> getMultiDataFromCache() {
        return JsonCacheStore.get(mContext).list(KIND, QATopicListBean.class);
    }

    public void clearTable() {
        JsonCacheStore.get(mContext).clear(KIND);
    }
}
