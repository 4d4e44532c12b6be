/*
 * Presenter for the address screen with no members of its own; its injected constructor only
 * passes the view on to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * 选择活动地址：页面不请求数据，presenter 只提供基础能力
 */
public class ChooseActivitiesAddressPresenter extends AppBasePresenter<ChooseActivitiesAddressContract.View>
        implements ChooseActivitiesAddressContract.Presenter {

    @Inject
    public ChooseActivitiesAddressPresenter(ChooseActivitiesAddressContract.View rootView) {
        super(rootView);
    }
}
