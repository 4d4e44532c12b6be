/*
 * Wires the object graph for the sheet music detail screen. The Builder collects the screen's
 * presenter module and the app-wide AppComponent, build() checks both, and the constructor runs
 * initialize once to chain the providers: application and ServiceManager come from AppComponent,
 * the repository is made from the ServiceManager, the presenter from its members injector plus the
 * view held by the module, and the activity injector from the presenter provider. inject() then
 * passes an activity to that last injector, which sets its presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerSheetMusicDetailComponent implements SheetMusicDetailComponent {
    /**
     * Each lookup through this provider calls AppComponent again; no value is kept here.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<SheetMusicDetailPresenter> sheetMusicDetailPresenterMembersInjector;

    private Provider<SheetMusicDetailContract.View> provideExchangeContractViewProvider;

    private Provider<SheetMusicDetailPresenter> sheetMusicDetailPresenterProvider;

    private MembersInjector<SheetMusicDetailActivity> sheetMusicDetailActivityMembersInjector;

    private DaggerSheetMusicDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each provider is passed by reference into the next factory as it
     * is created, so using one before its assignment would capture null.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The AppComponent is copied into the anonymous factory, so the factory keeps
                    // working from its own reference after the Builder is gone.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null from the component method fails here with a NullPointerException
                        // rather than travelling further into the graph.
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The repository is constructed from the ServiceManager provider alone.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.sheetMusicDetailPresenterMembersInjector =
                SheetMusicDetailPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        // The view that reaches the presenter is whatever object the module was built with; the
        // module's factory turns a null view into a NullPointerException.
        this.provideExchangeContractViewProvider =
                SheetMusicDetailPresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.sheetMusicDetailPresenterModule);

        this.sheetMusicDetailPresenterProvider =
                SheetMusicDetailPresenter_Factory.create(
                        sheetMusicDetailPresenterMembersInjector,
                        provideExchangeContractViewProvider);

        // None of these providers is wrapped for scoping, so each activity injection pulls a fresh
        // presenter, view lookup and repository.
        this.sheetMusicDetailActivityMembersInjector =
                SheetMusicDetailActivity_MembersInjector.create(sheetMusicDetailPresenterProvider);
    }

    @Override
    public void inject(SheetMusicDetailActivity sheetMusicDetailActivity) {
        sheetMusicDetailActivityMembersInjector.injectMembers(sheetMusicDetailActivity);
    }

    public static final class Builder {
        private SheetMusicDetailPresenterModule sheetMusicDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {  }

        /**
         * Both inputs are required; a missing one throws IllegalStateException naming its type, so
         * a forgotten setter fails at build time rather than at first injection.
         */
        public SheetMusicDetailComponent build() {
            if (sheetMusicDetailPresenterModule == null) {
                throw new IllegalStateException(
                        SheetMusicDetailPresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSheetMusicDetailComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException and returns the builder for chaining;
         * calling it twice keeps the last module.
         */
        public Builder sheetMusicDetailPresenterModule(
                SheetMusicDetailPresenterModule sheetMusicDetailPresenterModule) {
            this.sheetMusicDetailPresenterModule = Preconditions.checkNotNull(sheetMusicDetailPresenterModule);
            return this;
        }

        /**
         * Same contract as the module setter: null is rejected immediately and the last value set
         * wins.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
