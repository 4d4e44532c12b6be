/*
 * Wires the presenter for MyMusicActivity the same way the other component wires its fragment. The
 * Builder takes an AppComponent and a MyMusicPresenterModule, and build() demands both.
 * initialize() chains Application and ServiceManager from the AppComponent through
 * BaseDynamicRepository into the presenter's members, with the module providing the contract view.
 * inject() then passes the presenter provider to the activity's members injector.
 */
package com.evratix.thinksnsplus.modules.home.collect.minequpu;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyMusicComponent implements MyMusicComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MyMusicPresenter> myMusicPresenterMembersInjector;

    private Provider<MyMusicContract.View> provideExchangeContractViewProvider;

    private Provider<MyMusicPresenter> myMusicPresenterProvider;

    private MembersInjector<MyMusicActivity> myMusicActivityMembersInjector;

    private DaggerMyMusicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again and throws NullPointerException if it answers
        // null; the AppComponent reference is fixed when initialize() runs.
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Providers are created bottom-up, since each create call receives the provider objects
        // assigned on the lines above.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(this.serviceManagerProvider);
        this.myMusicPresenterMembersInjector = MyMusicPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider);
        this.provideExchangeContractViewProvider =
                MyMusicPresenterModule_ProvideExchangeContractViewFactory.create(builder.myMusicPresenterModule);
        // This presenter provider is not wrapped in DoubleCheck, so this component does not
        // memoize it; repeated get() calls go straight to MyMusicPresenter_Factory.
        this.myMusicPresenterProvider = MyMusicPresenter_Factory.create(myMusicPresenterMembersInjector, provideExchangeContractViewProvider);
        this.myMusicActivityMembersInjector = MyMusicActivity_MembersInjector.create(myMusicPresenterProvider);
    }

    @Override
    public void inject(MyMusicActivity myMusicActivity) {
        // Delegates to MyMusicActivity_MembersInjector, which rejects a null activity.
        myMusicActivityMembersInjector.injectMembers(myMusicActivity);
    }

    public static final class Builder {
        private MyMusicPresenterModule myMusicPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MyMusicComponent build() {
            // A builder with only one of the two inputs set fails here with IllegalStateException;
            // for example, appComponent(c).build() reports MyMusicPresenterModule as the one that
            // must be set.
            if (myMusicPresenterModule == null) {
                throw new IllegalStateException(MyMusicPresenterModule.class.getCanonicalName()
                        + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyMusicComponent(this);
        }

        public Builder myMusicPresenterModule(MyMusicPresenterModule myMusicPresenterModule) {
            // Null is rejected at once, so the build() check only catches a setter that was never
            // called.
            this.myMusicPresenterModule = Preconditions.checkNotNull(myMusicPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
