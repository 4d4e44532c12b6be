/*
 * Builds the object graph that gives a MessageAtActivity its MessageAtPresenter. The Builder
 * collects an AppComponent and a MessageAtPresenterModule, and build refuses to continue until
 * both are set. initialize then chains providers: the Application and ServiceManager come from the
 * AppComponent, two repositories are built on the ServiceManager, and these feed the presenter's
 * member injector along with the view taken from the module. inject hands the activity to an
 * injector that obtains its presenter from the end of that chain.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageAtComponent implements MessageAtComponent
{
    private Provider<Application> ApplicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private MembersInjector<MessageAtPresenter> messageAtPresenterMembersInjector;

    private Provider<MessageAtContract.View> provideViewProvider;

    private Provider<MessageAtPresenter> messageAtPresenterProvider;

    private MembersInjector<MessageAtActivity> messageAtActivityMembersInjector;

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Order matters here: each provider is created from providers assigned above it, so moving a
     * line ahead of its inputs would pass a null provider into a create call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder)
    {

        // The Application is read from the AppComponent on each get, and checkNotNull throws a
        // NullPointerException with this message if the component returns null.
        this.ApplicationProvider = new Factory<Application>()
        {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get()
            {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.serviceManagerProvider = new Factory<ServiceManager>()
        {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get()
            {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Both repositories are built on the same serviceManagerProvider, so each gets its
        // ServiceManager from the AppComponent.
        this.baseDynamicRepositoryProvider = BaseDynamicRepository_Factory.create(serviceManagerProvider);

        this.commentRepositoryProvider = CommentRepository_Factory.create(serviceManagerProvider);

        this.messageAtPresenterMembersInjector = MessageAtPresenter_MembersInjector.create(ApplicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);

        // The view comes from the module instance held by the Builder, which is the fragment the
        // activity passed in.
        this.provideViewProvider = MessageAtPresenterModule_ProvideViewFactory.create(builder.messageAtPresenterModule);

        // The presenter is built from the view provider and the member injector above, which
        // supplies the Application and both repositories.
        this.messageAtPresenterProvider = MessageAtPresenter_Factory.create(messageAtPresenterMembersInjector, provideViewProvider);

        this.messageAtActivityMembersInjector = MessageAtActivity_MembersInjector.create(messageAtPresenterProvider);
    }

    private DaggerMessageAtComponent(Builder builder)
    {
        initialize(builder);
    }

    /**
     * Each call runs the activity injector, which requests a presenter from
     * messageAtPresenterProvider at that moment.
     */
    @Override
    public void inject(MessageAtActivity activity)
    {
        messageAtActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder
    {
        private MessageAtPresenterModule messageAtPresenterModule;

        private AppComponent appComponent;

        private Builder()
        {
        }

        /**
         * A missing input is rejected here with an IllegalStateException naming it, rather than
         * failing later inside initialize or at the first get.
         */
        public MessageAtComponent build()
        {
            if (messageAtPresenterModule == null) {
                throw new IllegalStateException(MessageAtPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageAtComponent(this);
        }

        public Builder messageAtPresenterModule(MessageAtPresenterModule messageAtPresenterModule)
        {
            // Null is rejected at once by checkNotNull, so the null checks in build only catch
            // setters that were never called.
            this.messageAtPresenterModule = Preconditions.checkNotNull(messageAtPresenterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
