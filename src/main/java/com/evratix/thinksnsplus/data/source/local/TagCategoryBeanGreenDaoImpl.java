/*
 * Holds a UserTagBeanGreenDaoImpl that Dagger sets through field injection after the constructor
 * runs, so the field is still null inside the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import javax.inject.Inject;

/**
 * 标签分类；用户标签由 UserTagBeanGreenDaoImpl 保存
 */
public class TagCategoryBeanGreenDaoImpl extends CommonCacheImpl {

    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public TagCategoryBeanGreenDaoImpl(Application context) {
        super(context);
    }
}
