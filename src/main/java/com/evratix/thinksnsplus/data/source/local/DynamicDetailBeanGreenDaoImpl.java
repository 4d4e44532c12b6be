/*
 * Reads and writes DynamicDetailBean rows through greenDAO's DynamicDetailBeanDao on the shared
 * session. Both user queries filter on user id and topic id together and sort by feed mark,
 * highest first. The second query also drops rows whose state equals SEND_SUCCESS.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanDao;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态表（DYNAMIC_DETAIL_BEAN），也存着本地正在发送或发送失败的动态
 */
public class DynamicDetailBeanGreenDaoImpl extends CommonCacheImpl {

    /**
     * DynamicDetailBean 的 state：发送成功
     */
    public static final int SEND_SUCCESS = 2;

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application context) {
        super(context);
    }

    private DynamicDetailBeanDao dao() {
        return getWDaoSession().getDynamicDetailBeanDao();
    }

    public long insertOrReplace(DynamicDetailBean newData) {
        return dao().insertOrReplace(newData);
    }

    public void saveMultiData(List<DynamicDetailBean> multiData) {
        dao().insertOrReplaceInTx(multiData);
    }

    public void deleteSingleCache(DynamicDetailBean dt) {
        dao().delete(dt);
    }

    /**
     * 某用户在本地的动态（qaTopicId 为所属问答话题，0 为不属于话题）
     */
    public List<DynamicDetailBean> getDynamicDetailsByUserId(Long userId, long qaTopicId) {
        // where() ANDs its conditions. For example, userId 5 with qaTopicId 0 matches only rows
        // having user_id 5 and topic 0, so that user's rows under any other topic are excluded.
        return dao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.User_id.eq(userId),
                        DynamicDetailBeanDao.Properties.QaTopicId.eq(qaTopicId))
                .orderDesc(DynamicDetailBeanDao.Properties.Feed_mark)
                .list();
    }

    /**
     * 某用户正在发送或发送失败的动态
     */
    public List<DynamicDetailBean> getSendingOrFailedDynamics(Long userId, long qaTopicId) {
        // Same filter plus state not equal to 2, so rows with any other state value stay in the
        // result.
        return dao().queryBuilder()
                .where(DynamicDetailBeanDao.Properties.User_id.eq(userId),
                        DynamicDetailBeanDao.Properties.QaTopicId.eq(qaTopicId),
                        DynamicDetailBeanDao.Properties.State.notEq(SEND_SUCCESS))
                .orderDesc(DynamicDetailBeanDao.Properties.Feed_mark)
                .list();
    }

    public void clearTable() {
        dao().deleteAll();
    }
}
