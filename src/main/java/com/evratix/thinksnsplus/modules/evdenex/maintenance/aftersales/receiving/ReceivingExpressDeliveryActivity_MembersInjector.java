/*
 * Injects the presenter into ReceivingExpressDeliveryActivity. It keeps the presenter provider
 * given at construction and, for each activity, hands that provider to the shared base-activity
 * injector.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.receiving;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ReceivingExpressDeliveryActivity_MembersInjector implements MembersInjector<ReceivingExpressDeliveryActivity> {
    private final Provider<ReceivingExpressDeliveryPresenter> mPresenterProvider;

    public ReceivingExpressDeliveryActivity_MembersInjector(Provider<ReceivingExpressDeliveryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ReceivingExpressDeliveryActivity> create(Provider<ReceivingExpressDeliveryPresenter> mPresenterProvider) {
        return new ReceivingExpressDeliveryActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ReceivingExpressDeliveryActivity receivingExpressDeliveryActivity) {
        // A null activity raises a NullPointerException with this message before any field is set.
        Objects.requireNonNull(receivingExpressDeliveryActivity, "Cannot inject members into a null reference");
        // The provider itself is passed rather than a presenter, so the base injector decides when
        // get() is called.
        BaseActivity_MembersInjector.injectMPresenter(receivingExpressDeliveryActivity, this.mPresenterProvider);
    }
}
