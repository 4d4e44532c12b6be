/*
 * Builds CustomerServicePresenter for Dagger. get() first constructs the presenter from the view
 * and repository providers, then runs the members injector on it, so the constructor arguments
 * exist before any field injection happens.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomerServicePresenter_Factory implements Factory<CustomerServicePresenter> {
  /**
   * Fills the base presenter's fields after construction; see
   * CustomerServicePresenter_MembersInjector.
   */
  private final MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector;

  private final Provider<CustomerServiceContract.View> rootViewProvider;

  private final Provider<ToolsRepository> toolsRepositoryProvider;

  public CustomerServicePresenter_Factory(
      MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector,
      Provider<CustomerServiceContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    this.customerServicePresenterMembersInjector = customerServicePresenterMembersInjector;
    this.rootViewProvider = rootViewProvider;
    this.toolsRepositoryProvider = toolsRepositoryProvider;
  }

  @Override
  public CustomerServicePresenter get() {
    // Makes one call to each provider and one constructor call per get(), so a new presenter comes
    // back every time unless the component scope caches this factory.
    return MembersInjectors.injectMembers(customerServicePresenterMembersInjector, new CustomerServicePresenter(rootViewProvider.get(), toolsRepositoryProvider.get()));
  }

  public static Factory<CustomerServicePresenter> create(
      MembersInjector<CustomerServicePresenter> customerServicePresenterMembersInjector,
      Provider<CustomerServiceContract.View> rootViewProvider,
      Provider<ToolsRepository> toolsRepositoryProvider) {
    // Just stores the three providers; nothing is resolved until get().
    return new CustomerServicePresenter_Factory(customerServicePresenterMembersInjector, rootViewProvider, toolsRepositoryProvider);
  }
}
