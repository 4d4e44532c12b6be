/*
 * Dagger members injector that fills the fragment's presenter field: injectMembers asks the held
 * provider for a QAPreviewListPresenter and assigns it to maintenanceListPresenter, and the static
 * helper does the same with a provider the caller passes in.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview.questionanswer;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QAPreviewListFragment_MembersInjector implements MembersInjector<QAPreviewListFragment> {
    private final Provider<QAPreviewListPresenter> maintenanceListPresenterProvider;

    public QAPreviewListFragment_MembersInjector(Provider<QAPreviewListPresenter> maintenanceListPresenterProvider) {
        this.maintenanceListPresenterProvider = maintenanceListPresenterProvider;
    }

    public static MembersInjector<QAPreviewListFragment> create(Provider<QAPreviewListPresenter> maintenanceListPresenterProvider) {
        return new QAPreviewListFragment_MembersInjector(maintenanceListPresenterProvider);
    }

    @Override
    public void injectMembers(QAPreviewListFragment instance) {
        // A null fragment fails fast here with a NullPointerException carrying this message,
        // before any provider is asked for a presenter.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }

    /**
     * This static variant has no null check, so a null instance fails on the field write instead.
     */
    public static void injectMaintenanceListPresenter(QAPreviewListFragment instance, Provider<QAPreviewListPresenter> maintenanceListPresenterProvider) {
        instance.maintenanceListPresenter = maintenanceListPresenterProvider.get();
    }
}
