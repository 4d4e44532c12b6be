/*
 * Injects a RecordListActivity by passing the presenter provider to the shared base-activity
 * injector, which sets the activity's presenter field.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordListActivity_MembersInjector implements MembersInjector<RecordListActivity> {

    /**
     * Supplied by the component once and reused on every injectMembers call.
     */
    private final Provider<RecordListPresenter> mPresenterProvider;

    public RecordListActivity_MembersInjector(Provider<RecordListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecordListActivity> create(Provider<RecordListPresenter> mPresenterProvider) {
        return new RecordListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RecordListActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
