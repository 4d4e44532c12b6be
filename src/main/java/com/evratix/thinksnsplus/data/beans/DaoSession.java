/*
 * Per-session holder of the four greenDAO DAOs. The constructor copies each DAO config from the
 * map DaoMaster built, gives the copy its own identity scope, creates the DAO on it and registers
 * it by entity class, so generic session calls on an entity reach the right DAO. clear() empties
 * those scopes, so later loads read from the database again instead of returning cached objects.
 */
package com.evratix.thinksnsplus.data.beans;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig circleListBeanDaoConfig;
    private final DaoConfig dynamicDetailBeanDaoConfig;
    private final DaoConfig sendDynamicDataBeanV2DaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;

    private final CircleListBeanDao circleListBeanDao;
    private final DynamicDetailBeanDao dynamicDetailBeanDao;
    private final SendDynamicDataBeanV2Dao sendDynamicDataBeanV2Dao;
    private final UserInfoBeanDao userInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone keeps this session's identity cache separate from other sessions built from the
        // same map; get returns null for a DAO that DaoMaster never registered, and clone then
        // throws.
        circleListBeanDaoConfig = daoConfigMap.get(CircleListBeanDao.class).clone();
        circleListBeanDaoConfig.initIdentityScope(type);

        dynamicDetailBeanDaoConfig = daoConfigMap.get(DynamicDetailBeanDao.class).clone();
        dynamicDetailBeanDaoConfig.initIdentityScope(type);

        sendDynamicDataBeanV2DaoConfig = daoConfigMap.get(SendDynamicDataBeanV2Dao.class).clone();
        sendDynamicDataBeanV2DaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, and each receives this
        // session so entities it loads can be attached to it.
        circleListBeanDao = new CircleListBeanDao(circleListBeanDaoConfig, this);
        dynamicDetailBeanDao = new DynamicDetailBeanDao(dynamicDetailBeanDaoConfig, this);
        sendDynamicDataBeanV2Dao = new SendDynamicDataBeanV2Dao(sendDynamicDataBeanV2DaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);

        // Maps each entity class to its DAO, which AbstractDaoSession uses to route calls such as
        // insert(entity).
        registerDao(CircleListBean.class, circleListBeanDao);
        registerDao(DynamicDetailBean.class, dynamicDetailBeanDao);
        registerDao(SendDynamicDataBeanV2.class, sendDynamicDataBeanV2Dao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
    }

    public void clear() {
        // Only the identity caches are emptied; the DAOs stay usable and the database rows are
        // untouched.
        circleListBeanDaoConfig.clearIdentityScope();
        dynamicDetailBeanDaoConfig.clearIdentityScope();
        sendDynamicDataBeanV2DaoConfig.clearIdentityScope();
        userInfoBeanDaoConfig.clearIdentityScope();
    }

    public CircleListBeanDao getCircleListBeanDao() {
        return circleListBeanDao;
    }

    public DynamicDetailBeanDao getDynamicDetailBeanDao() {
        return dynamicDetailBeanDao;
    }

    public SendDynamicDataBeanV2Dao getSendDynamicDataBeanV2Dao() {
        return sendDynamicDataBeanV2Dao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }

}
