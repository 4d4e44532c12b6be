/*
 * Builds the object graph of the MIDI play screen from an AppComponent and a
 * MIDIMuSicPlayPresenterModule. It links providers into a chain that ends in a members injector
 * for MIDIMuSicPlayActivity. initialize creates every provider once, in dependency order. inject
 * then hands the activity to the final injector, which takes a presenter from
 * MIDIMuSicPlayPresenter_Factory. No provider in this class is wrapped in a caching provider.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMIDIMuSicPlayComponent implements MIDIMuSicPlayComponent {
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private MembersInjector<MIDIMuSicPlayPresenter> mIDIMuSicPlayPresenterMembersInjector;

    private Provider<MIDIMuSicPlayContract.View> provideExchangeContractViewProvider;

    private MembersInjector<MIDIMuSicPlayActivity> mIDIMuSicPlayActivityMembersInjector;

    private Provider<MIDIMuSicPlayPresenter> mIDIMuSicPlayPresenterProvider;

    private DaggerMIDIMuSicPlayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignment order is required, because each create call reads fields set by the lines
     * above it. For example, baseDynamicRepositoryProvider needs serviceManagerProvider, and the
     * activity injector needs mIDIMuSicPlayPresenterProvider. Swapping two of these lines would
     * pass a null provider into create.
     */
    private void initialize(final Builder builder) {
        // This anonymous factory captures builder.appComponent when it is created and asks it for
        // the Application on every get(). It throws NullPointerException if the component returns
        // null.
        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent =
                            builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same pattern as above, for the ServiceManager that BaseDynamicRepository_Factory
        // consumes.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent =
                            builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.baseDynamicRepositoryProvider =
                BaseDynamicRepository_Factory.create(serviceManagerProvider);
        this.mIDIMuSicPlayPresenterMembersInjector =
                MIDIMuSicPlayPresenter_MembersInjector.create(
                        ApplicationProvider, baseDynamicRepositoryProvider);
        // The view comes from the module given to the builder, so the presenter receives whatever
        // object the caller put into that module.
        this.provideExchangeContractViewProvider =
                MIDIMuSicPlayPresenterModule_ProvideExchangeContractViewFactory.create(builder.mIDIMuSicPlayPresenterModule);
        this.mIDIMuSicPlayPresenterProvider =
                MIDIMuSicPlayPresenter_Factory.create(mIDIMuSicPlayPresenterMembersInjector, provideExchangeContractViewProvider);
        this.mIDIMuSicPlayActivityMembersInjector =
                MIDIMuSicPlayActivity_MembersInjector.create(mIDIMuSicPlayPresenterProvider);
    }

    @Override
    public void inject(MIDIMuSicPlayActivity activity) {
        mIDIMuSicPlayActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private MIDIMuSicPlayPresenterModule mIDIMuSicPlayPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dependencies must be set before build. A missing one raises IllegalStateException
         * naming its class. The setters already reject null through checkNotNull, so these checks
         * only catch a setter that was never called.
         */
        public MIDIMuSicPlayComponent build() {
            if (mIDIMuSicPlayPresenterModule == null) {
                throw new IllegalStateException(
                        MIDIMuSicPlayPresenterModule.class.getCanonicalName()
                                + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMIDIMuSicPlayComponent(this);
        }

        public Builder mIDIMuSicPlayPresenterModule(
                MIDIMuSicPlayPresenterModule mIDIMuSicPlayPresenterModule) {
            this.mIDIMuSicPlayPresenterModule = Preconditions.checkNotNull(mIDIMuSicPlayPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
