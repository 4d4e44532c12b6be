/*
 * Builds the object graph for the vertical practice screen. The Builder collects an AppComponent
 * and a KnowmusicPracticePresenterModule, build checks both, and the constructor wires every
 * provider once in initialize. Application and ServiceManager are read lazily from the
 * AppComponent; both repositories hang off that one ServiceManager provider; the presenter
 * provider joins the presenter members injector, the view from the module and the ToolsRepository.
 * inject passes the activity to the activity members injector, which sets its presenter from that
 * provider.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKnowmusicPracticeComponent implements KnowmusicPracticeComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<KnowmusicPracticePresenter> knowmusicPracticePresenterMembersInjector;

    private Provider<KnowmusicPracticeContract.View>
            provideKnowmusicPracticeContractViewProvider;

    private Provider<ToolsRepository> toolsRepositoryProvider;

    private Provider<KnowmusicPracticePresenter> knowmusicPracticePresenterProvider;

    private MembersInjector<KnowmusicPracticeActivity>
            knowmusicPracticeActivityMembersInjector;

    private DaggerKnowmusicPracticeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider reference held at that moment, so a
     * provider used later must already be assigned, or a null would be wired in.
     */
    private void initialize(final Builder builder) {
        this.ApplicationProvider =
                new Factory<Application>() {
                    // The AppComponent is copied into the factory when it is built, so each get
                    // call goes back to that same component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        // A null from the AppComponent surfaces as a NullPointerException with
                        // this message when a dependency is first requested, not at build time.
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

        this.knowmusicPracticePresenterMembersInjector =
                KnowmusicPracticePresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);

        this.provideKnowmusicPracticeContractViewProvider =
                KnowmusicPracticePresenterModule_ProvideKnowmusicPracticeContractViewFactory
                        .create(builder.knowmusicPracticePresenterModule);

        // ToolsRepository and BaseDynamicRepository are both built on the same
        // serviceManagerProvider.
        this.toolsRepositoryProvider = ToolsRepository_Factory.create(serviceManagerProvider);

        this.knowmusicPracticePresenterProvider =
                KnowmusicPracticePresenter_Factory.create(
                        knowmusicPracticePresenterMembersInjector,
                        provideKnowmusicPracticeContractViewProvider,
                        toolsRepositoryProvider);

        this.knowmusicPracticeActivityMembersInjector =
                KnowmusicPracticeActivity_MembersInjector.create(
                        knowmusicPracticePresenterProvider);
    }

    @Override
    public void inject(KnowmusicPracticeActivity activity) {
        // Injection reaches the activity only through its members injector, which in turn pulls a
        // presenter from knowmusicPracticePresenterProvider.
        knowmusicPracticeActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        private KnowmusicPracticePresenterModule knowmusicPracticePresenterModule;

        private Builder() {
        }

        public KnowmusicPracticeComponent build() {
            // The module is checked first, so if neither part was set the error names
            // KnowmusicPracticePresenterModule.
            if (knowmusicPracticePresenterModule == null) {
                throw new IllegalStateException(
                        KnowmusicPracticePresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerKnowmusicPracticeComponent(this);
        }

        public Builder knowmusicPracticePresenterModule(
                KnowmusicPracticePresenterModule knowmusicPracticePresenterModule) {
            // Both setters reject null at once, so the checks in build only fire when a setter was
            // never called.
            this.knowmusicPracticePresenterModule = Preconditions.checkNotNull(knowmusicPracticePresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
