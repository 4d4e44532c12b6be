package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.lookexpressdelive;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Fills only the presenter field declared on the base activity. Nothing declared on this activity
 * itself is injected.
 */
public final class LookExpressDeliveryActivity_MembersInjector implements MembersInjector<LookExpressDeliveryActivity> {
    private final Provider<LookExpressDeliveryPresenter> mPresenterProvider;

    public LookExpressDeliveryActivity_MembersInjector(Provider<LookExpressDeliveryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LookExpressDeliveryActivity> create(Provider<LookExpressDeliveryPresenter> mPresenterProvider) {
        return new LookExpressDeliveryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LookExpressDeliveryActivity lookExpressDeliveryActivity) {
        // Fails at once on a null activity with this message, before any presenter is created.
        Objects.requireNonNull(lookExpressDeliveryActivity, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(lookExpressDeliveryActivity, this.mPresenterProvider);
    }
}
