/*
 * Assembles a presenter for CreateDrarolioActivity. The presenter's Application, repositories and
 * category DAO all trace back to the AppComponent, and its view comes from
 * CreateDrarolioPresenterModule. initialize wires the providers once, in dependency order, inside
 * the private constructor. inject then hands the activity to an injector built on top of that
 * chain. The Builder is the only way in, and this component adds no caching of its own to any
 * provider.
 */
package com.evratix.thinksnsplus.modules.drarolio.create;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.DrarolioCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DrarolioCategoriesBeanGreenDaoImpl_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository;
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter for CreateDrarolioActivity from the app-wide AppComponent and a
 * CreateDrarolioPresenterModule. Get one only through builder(), which insists on both.
 */
public final class DaggerCreateDrarolioComponent implements CreateDrarolioComponent {
    /**
     * Adapts AppComponent.Application() to a Provider so that provider-taking factories can use
     * it. It feeds both the category DAO and the presenter injector.
     */
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<UpLoadRepository> upLoadRepositoryProvider;

    private Provider<DrarolioCategoriesBeanGreenDaoImpl> drarolioCategoriesBeanGreenDaoImplProvider;

    private Provider<DrarolioRepository> drarolioRepositoryProvider;

    private MembersInjector<CreateDrarolioPresenter> createDrarolioPresenterMembersInjector;

    private Provider<CreateDrarolioContract.View> provideCreateTopicCtractViewProvider;

    private Provider<CreateDrarolioPresenter> createDrarolioPresenterProvider;

    private MembersInjector<CreateDrarolioActivity> createDrarolioActivityMembersInjector;

    /**
     * Private, so a component exists only after Builder.build has checked both inputs.
     */
    private DaggerCreateDrarolioComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any later create call reads it, because create receives the
     * field's current value. Moving the ApplicationProvider block below the DAO block, for
     * example, would pass null into DrarolioCategoriesBeanGreenDaoImpl_Factory.create.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
            new Factory<Application>() {
                // Copied from the builder when this provider is built, so giving the same Builder
                // a new AppComponent afterwards does not change a component already built.
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public Application get() {
                    // Asks the AppComponent on every get. A null answer becomes a
                    // NullPointerException with this message instead of a null reaching a DAO or
                    // the presenter.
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

        this.baseDynamicRepositoryProvider =
            BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.upLoadRepositoryProvider =
            UpLoadRepository_Factory.create(serviceManagerProvider);

        // MembersInjectors.noOp() means nothing is injected into the DAO after its factory creates
        // it. ApplicationProvider is its only input from this component.
        this.drarolioCategoriesBeanGreenDaoImplProvider =
            DrarolioCategoriesBeanGreenDaoImpl_Factory.create(
                MembersInjectors.noOp(),
                ApplicationProvider);

        this.drarolioRepositoryProvider =
            DrarolioRepository_Factory.create(serviceManagerProvider);

        // The presenter's injected members come from these five providers. Its view provider goes
        // separately to CreateDrarolioPresenter_Factory below.
        this.createDrarolioPresenterMembersInjector =
            CreateDrarolioPresenter_MembersInjector.create(
                    ApplicationProvider,
                    baseDynamicRepositoryProvider,
                    upLoadRepositoryProvider,
                    drarolioCategoriesBeanGreenDaoImplProvider,
                    drarolioRepositoryProvider);

        this.provideCreateTopicCtractViewProvider =
            CreateDrarolioPresenterModule_ProvideCreateTopicCtractViewFactory.create(builder.createDrarolioPresenterModule);

        // Not wrapped in DoubleCheck, unlike the presenter in the detail component, so this
        // component keeps no presenter of its own between gets.
        this.createDrarolioPresenterProvider =
            CreateDrarolioPresenter_Factory.create(
                    createDrarolioPresenterMembersInjector, provideCreateTopicCtractViewProvider);

        this.createDrarolioActivityMembersInjector =
            CreateDrarolioActivity_MembersInjector.create(createDrarolioPresenterProvider);
    }

    @Override
    public void inject(CreateDrarolioActivity activity) {
        createDrarolioActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private CreateDrarolioPresenterModule createDrarolioPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public CreateDrarolioComponent build() {
            // The module is checked first, so when neither input was set the exception names
            // CreateDrarolioPresenterModule.
            if (createDrarolioPresenterModule == null) {
                throw new IllegalStateException(CreateDrarolioPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateDrarolioComponent(this);
        }

        /**
         * Null is refused at once with a NullPointerException. A second call replaces the earlier
         * module, and the two setters may be called in either order before build.
         */
        public Builder createDrarolioPresenterModule(CreateDrarolioPresenterModule createDrarolioPresenterModule) {
            this.createDrarolioPresenterModule = Preconditions.checkNotNull(createDrarolioPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
