/*
 * Dagger component implementation that wires the make-image screen. Builder collects the required
 * AppComponent and MakeImagePresenterModule, initialize chains providers from application-level
 * objects through the repository and the presenter, and inject hands the resulting presenter to a
 * MakeImageActivity. build fails fast when either dependency is absent. The presenter factory
 * builds a new presenter on every request.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMakeImageComponent implements MakeImageComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MakeImagePresenter> makeImagePresenterMembersInjector;

    private Provider<MakeImageContract.View> provideExchangeContractViewProvider;

    private Provider<MakeImagePresenter> makeImagePresenterProvider;

    private MembersInjector<MakeImageActivity> makeImageActivityMembersInjector;

    private DaggerMakeImageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Application objects are looked up from the AppComponent on each get, and a null from the
        // component is rejected with a NullPointerException.
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The AppComponent is copied from the builder when this factory is made, so
                    // later changes to the builder do not reach this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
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

        // The repository provider takes serviceManagerProvider, so that field must be assigned
        // first; the fields are filled in dependency order.
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.makeImagePresenterMembersInjector =
                MakeImagePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideExchangeContractViewProvider =
                MakeImagePresenterModule_ProvideExchangeContractViewFactory.create(
                        builder.makeImagePresenterModule);

        // Needs both the members injector and the view provider already in place: the view goes
        // into the constructor, the context and repository into fields.
        this.makeImagePresenterProvider =
                MakeImagePresenter_Factory.create(
                        makeImagePresenterMembersInjector, provideExchangeContractViewProvider);

        this.makeImageActivityMembersInjector =
                MakeImageActivity_MembersInjector.create(makeImagePresenterProvider);
    }

    @Override
    public void inject(MakeImageActivity makeImageActivity) {
        // The activity's presenter comes from makeImagePresenterProvider, which builds a new
        // MakeImagePresenter bound to the module's view.
        makeImageActivityMembersInjector.injectMembers(makeImageActivity);
    }

    public static final class Builder {
        private MakeImagePresenterModule makeImagePresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MakeImageComponent build() {
            // Both dependencies are required; a missing one makes build throw
            // IllegalStateException naming its type, not fail later during injection.
            if (makeImagePresenterModule == null) {
                throw new IllegalStateException(MakeImagePresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMakeImageComponent(this);
        }

        public Builder makeImagePresenterModule(MakeImagePresenterModule makeImagePresenterModule) {
            // Null is rejected here at once, so build's checks only catch setters that were never
            // called.
            this.makeImagePresenterModule = Preconditions.checkNotNull(makeImagePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
